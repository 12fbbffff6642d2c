package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.handmark.pulltorefresh.library.i;

/**
 * Forwards the i.e callback and its refresh view to StopConstructRecordFragment.onRefresh for the
 * bound fragment.
 */
final class FragmentRefreshBinder implements i.e {
  private final StopConstructRecordFragment fragment;

  private FragmentRefreshBinder(StopConstructRecordFragment fragment) {
    this.fragment = fragment;
  }

  public static i.e create(
      StopConstructRecordFragment fragment) {
    return new FragmentRefreshBinder(fragment);
  }

  @Override
  public void a(i refreshView) {
    StopConstructRecordFragment.onRefresh(fragment, refreshView);
  }
}

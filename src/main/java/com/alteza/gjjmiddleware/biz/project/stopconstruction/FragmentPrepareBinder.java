package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Forwards the OnPreparedListener callback to StopConstructRecordFragment.onPrepare. It holds a
 * strong reference to the fragment it was created with.
 */
final class FragmentPrepareBinder implements PrepareRelativeLayout.OnPreparedListener {
  private final StopConstructRecordFragment fragment;

  private FragmentPrepareBinder(StopConstructRecordFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This is the only way to build one, since the constructor is private.
   */
  public static PrepareRelativeLayout.OnPreparedListener create(
      StopConstructRecordFragment fragment) {
    return new FragmentPrepareBinder(fragment);
  }

  @Override
  public void onPrepared() {
    fragment.recyclerView.setRefreshing();
  }
}

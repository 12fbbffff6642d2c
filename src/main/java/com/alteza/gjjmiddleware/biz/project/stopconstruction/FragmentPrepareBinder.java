package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.handmark.pulltorefresh.library.internal.PrepareRelativeLayout;

/**
 * Forwards the a_2 callback to StopConstructRecordFragment.onPrepare. It holds a strong reference
 * to the fragment it was created with.
 */
final class FragmentPrepareBinder implements PrepareRelativeLayout.a_2 {
  private final StopConstructRecordFragment fragment;

  private FragmentPrepareBinder(StopConstructRecordFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This is the only way to build one, since the constructor is private.
   */
  public static PrepareRelativeLayout.a_2 create(
      StopConstructRecordFragment fragment) {
    return new FragmentPrepareBinder(fragment);
  }

  @Override
  public void a() {
    fragment.recyclerView.setRefreshing();
  }
}

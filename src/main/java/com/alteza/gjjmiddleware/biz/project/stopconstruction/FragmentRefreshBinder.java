/*
 * Adapts the pull-to-refresh library's refresh callback to a static method on
 * StopConstructRecordFragment. create wraps one fragment, and each onRefresh passes that fragment
 * together with the view that fired the refresh.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Forwards the OnRefreshListener callback and its refresh view to
 * StopConstructRecordFragment.onRefresh for the bound fragment.
 */
final class FragmentRefreshBinder implements PullToRefreshBase.OnRefreshListener {
  private final StopConstructRecordFragment fragment;

  private FragmentRefreshBinder(StopConstructRecordFragment fragment) {
    this.fragment = fragment;
  }

  public static PullToRefreshBase.OnRefreshListener create(
      StopConstructRecordFragment fragment) {
    return new FragmentRefreshBinder(fragment);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    StopConstructRecordFragment.onRefresh(fragment, refreshView);
  }
}

/*
 * Packages a fragment and a loaded StopApplyDetail into a Runnable, so delivering a result can be
 * deferred to whatever executes it. run hands both to StopConstructRecordFragment.handleSuccess.
 */
package com.alteza.gjjmiddleware.biz.project.stopconstruction;

import com.alteza.gjjmiddleware.biz.project.stopconstruction.data.StopApplyDetail;

final class SuccessNotifyTask implements Runnable {

  private final StopConstructRecordFragment fragment;

  private final StopApplyDetail detail;

  private SuccessNotifyTask(StopConstructRecordFragment fragment, StopApplyDetail detail) {
    this.fragment = fragment;
    this.detail = detail;
  }

  public static Runnable create(
      StopConstructRecordFragment fragment, StopApplyDetail detail) {
    return new SuccessNotifyTask(fragment, detail);
  }

  @Override
  public void run() {
    StopConstructRecordFragment.handleSuccess(fragment, detail);
  }
}

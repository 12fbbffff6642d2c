/*
 * Reads the launching intent's extras into a WorkPlanApprovalActivity's fields: "pid" becomes
 * projectId, and "acceptanceId" becomes acceptanceId, which keeps its current value (0 unless set)
 * when that extra is absent.
 */
package com.alteza.workplan.approval;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkPlanApprovalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkPlanApprovalActivity substitute = (WorkPlanApprovalActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("pid");
    substitute.acceptanceId = substitute.getIntent().getIntExtra("acceptanceId", substitute.acceptanceId);
  }
}

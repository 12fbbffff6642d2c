/*
 * Fills WorkPlanPlanListActivity's routed fields from its launching Intent. project_id is read as
 * a string, and is_supervisor falls back to the field's current value when the extra is absent.
 */
package com.alteza.workplan.plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkPlanPlanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkPlanPlanListActivity substitute = (WorkPlanPlanListActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("project_id");
    substitute.isSupervisor = substitute.getIntent().getBooleanExtra("is_supervisor", substitute.isSupervisor);
  }
}

/*
 * Copies the launch Intent's extras into the activity's fields, one key per field. The three
 * string extras become null when absent. node_id and is_supervisor are read with the field's
 * current value as the default, so those fields keep their value when the key is missing.
 */
package com.alteza.workplan.node;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkPlanNodeDetailActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkPlanNodeDetailActivity substitute = (WorkPlanNodeDetailActivity)target;
    substitute.projectId = substitute.getIntent().getStringExtra("project_id");
    substitute.nodeId = substitute.getIntent().getIntExtra("node_id", substitute.nodeId);
    substitute.nodeName = substitute.getIntent().getStringExtra("node_name");
    substitute.isSupervisor = substitute.getIntent().getBooleanExtra("is_supervisor", substitute.isSupervisor);
    substitute.uploadFlagKey = substitute.getIntent().getStringExtra("upload_flag_key");
  }
}

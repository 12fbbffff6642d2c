/*
 * Copies the fragment's argument Bundle into its fields, one key per field. Missing keys give null
 * strings, 0 for node_id and false for is_supervisor, and getArguments() must be non-null or the
 * first read throws.
 */
package com.alteza.workplan.node;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkPlanNodeDetailFragment$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkPlanNodeDetailFragment substitute = (WorkPlanNodeDetailFragment)target;
    substitute.projectId = substitute.getArguments().getString("project_id");
    substitute.nodeId = substitute.getArguments().getInt("node_id");
    substitute.nodeName = substitute.getArguments().getString("node_name");
    substitute.isSupervisor = substitute.getArguments().getBoolean("is_supervisor");
    substitute.uploadFlagKey = substitute.getArguments().getString("upload_flag_key");
  }
}

/*
 * Copies the launch intent's extras into the activity's routed fields: the Bundle under
 * "checkItem", the string "pid", and the int and boolean flags. For checkTermId, isModified and
 * isSevenUploadPhoto, the field's current value is the default, so a missing extra leaves
 * isSevenUploadPhoto false.
 */
package com.alteza.workplan.check;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkPlanCheckTermActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        WorkPlanCheckTermActivity substitute = (WorkPlanCheckTermActivity)target;
        substitute.checkItem = substitute.getIntent().getParcelableExtra("checkItem");
        substitute.pid = substitute.getIntent().getStringExtra("pid");
        substitute.checkTermId = substitute.getIntent().getIntExtra("checkTermId", substitute.checkTermId);
        substitute.isModified = substitute.getIntent().getBooleanExtra("isModified", substitute.isModified);
        substitute.isSevenUploadPhoto = substitute.getIntent().getBooleanExtra("isSevenUploadPhoto", substitute.isSevenUploadPhoto);
    }
}

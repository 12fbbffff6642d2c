/*
 * Injector that ARouter runs from ImUserInfoActivity's inject call. It copies the "im_key_uid" and
 * "im_key_account" intent extras into the activity's uid and account fields. A missing extra
 * leaves that field null.
 */
package com.alteza.imcomponent.contact.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImUserInfoActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ImUserInfoActivity substitute = (ImUserInfoActivity)target;
        substitute.uid = substitute.getIntent().getStringExtra("im_key_uid");
        substitute.account = substitute.getIntent().getStringExtra("im_key_account");
    }
}

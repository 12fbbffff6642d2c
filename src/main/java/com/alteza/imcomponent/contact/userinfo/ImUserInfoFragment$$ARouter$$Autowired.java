/*
 * Injector that ARouter runs when UserInfoFragment calls inject. It copies "im_key_account" and
 * "im_key_uid" from the fragment's arguments, so the fragment must have been created with an
 * arguments bundle.
 */
package com.alteza.imcomponent.contact.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImUserInfoFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserInfoFragment substitute = (UserInfoFragment)target;
        substitute.account = substitute.getArguments().getString("im_key_account");
        substitute.uid = substitute.getArguments().getString("im_key_uid");
    }
}

/*
 * Fills EaseWebAcitivity's routed fields from the launching intent, copying the url extra into
 * easeUrl and is_im into easeIM.
 */
package com.netease.nim.uikit.business.session.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EaseWebAcitivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EaseWebAcitivity substitute = (EaseWebAcitivity)target;
        substitute.easeUrl = substitute.getIntent().getStringExtra("url");
        // A missing is_im extra leaves easeIM at its current value, which is false for a fresh
        // instance.
        substitute.easeIM = substitute.getIntent().getBooleanExtra("is_im", substitute.easeIM);
    }
}

/*
 * Web page activity, reached through the /ease/webactivity/ route, that passes the routed url and
 * is_im flag into the base WebActivity's bundle. copyMsg opens H5CopyMessageFragment in a
 * top-navigation host and waits for a result. When that returns RESULT_OK with request code 1, the
 * data is forwarded as this activity's own result and the activity closes, which is how the edited
 * text reaches the caller.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.common.router.Router;
import com.alteza.gjjwebview.ui.WebActivity;
import com.netease.nim.uikit.R;

@Route(path = "/ease/webactivity/")
public class EaseWebAcitivity extends WebActivity {

    @Autowired(name = "url")
    public String easeUrl;

    @Autowired(name = "is_im")
    public boolean easeIM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the base class's creation code already sees
        // easeUrl and easeIM.
        Router.inject(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取初始化变量
     *
     * @param bundle
     */
    @Override
    protected void initBundle(Bundle bundle) {
        bundle.putString("url", easeUrl);

        //是否发送消息
        bundle.putBoolean("is_im", easeIM);

        bundle.putBoolean("report_title", true);

    }

    @Override
    public void copyMsg(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("back_title", "");
        bundle.putInt("back_res", R.drawable.back_icon);
        bundle.putString("top_title", "编辑板");
        bundle.putString("top_right_title", "发送");
        // H5CopyMessageFragment reads this key back to prefill its editor.
        bundle.putString("key_h5_copy_msg", msg);


        Router.buildPostcard("/pm/topnavsubactivity/").withInt("action_add_page", 1)
                .withString("class_name", H5CopyMessageFragment.class.getName())
                .withBundle("args", bundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withFlags(0x00040000)
                .navigation(this, REQUEST_EDIT_WEB_MSG);
    }

    public static final int REQUEST_EDIT_WEB_MSG = 1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            if (REQUEST_EDIT_WEB_MSG == requestCode){
                setResult(RESULT_OK ,data);
                finish();
            }

        }
    }
}

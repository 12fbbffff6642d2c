/*
 * Hosts an X5WebFragment for the "/web/webactivity/" route and serves as its JSEventI, which the
 * fragment uses for copy and login events. The routed url and flags are copied into the fragment's
 * arguments, and the fragment passes them on to its WebViewController. Here copyMsg and goLogin do
 * nothing and getUserInfo returns null.
 */
package com.alteza.gjjwebview.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.fragment.FragmentHelper;
import com.alteza.gjjwebview.R;
import com.alteza.gjjwebview.util.WebUtil;

import java.util.ArrayList;

import org.json.JSONObject;

@Route(path = "/web/webactivity/")
public class WebActivity extends FragmentActivity implements JSEventI{
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "is_im")
    public boolean fromIm;
    @Autowired(name = "down_to_reflash")
    public boolean downToRefresh;
    @Autowired(name = "key_webview_force_close")
    public boolean forceClose;

    private ArrayList<Fragment> mHistoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initBundle copies the @Autowired fields into the fragment's arguments.
        WebUtil.inject(this);
        setContentView(R.layout.web_activity_web);
        Bundle bundle = new Bundle();
        initBundle(bundle);
        X5WebFragment fragment = new X5WebFragment();
        fragment.setArguments(bundle);
        FragmentHelper.attachFragment(getSupportFragmentManager(), fragment, R.id.content);
    }

    protected void initBundle(Bundle bundle) {
        bundle.putString("url", url);
        bundle.putBoolean("is_im", fromIm);
        // report_title is not routed in; this screen always sets it to true.
        bundle.putBoolean("report_title", true);
        bundle.putBoolean("down_to_reflash", downToRefresh);
        bundle.putBoolean("key_webview_force_close", forceClose);
    }

    public void setTopTitleTV(String s) {
        ((TextView) findViewById(R.id.title)).setText(s);
    }

    @Override
    public void copyMsg(String content) {
    }

    @Override
    public void goLogin(String url) {
    }

    @Override
    public JSONObject getUserInfo() {
        return null;
    }

    public void reloadWebView() {
        // Reloads only when the fragment in the content container is an X5WebFragment; anything
        // else there is left as it is.
        Fragment topFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (topFragment != null && topFragment instanceof X5WebFragment) {
            ((X5WebFragment) topFragment).reload();
        }
    }
}

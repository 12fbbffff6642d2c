/*
 * Hosts a SimpleWebFragment for the "/web/simplewebactivity/" route and hands it the routed URL
 * through the fragment's arguments.
 */
package com.alteza.gjjwebview.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.router.Router;
import com.alteza.gjjwebview.R;

@Route(path = "/web/simplewebactivity/")
public class SimpleWebActivity extends FragmentActivity {
    @Autowired(name = "url")
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initBundle, which copies the @Autowired url into the fragment's arguments.
        Router.inject(this);
        setContentView(R.layout.web_activity_web);
        Bundle bundle = new Bundle();
        initBundle(bundle);
        SimpleWebFragment fragment = new SimpleWebFragment();
        fragment.setArguments(bundle);
        FragmentHelper.attachFragment(getSupportFragmentManager(), fragment, R.id.content);
    }

    /**
     * A subclass can override this to add arguments, but the fragment itself reads only "url".
     */
    protected void initBundle(Bundle bundle) {
        bundle.putString("url", url);
    }
}

/*
 * Shows a page in the Browser view, driven by a WebViewController built from the progress bar, the
 * tappable error text, a SwipeRefreshLayout and the fragment's arguments. onCreateView finds the
 * views, sets up the clients and the user agent, syncs cookies and only then loads the URL. Copy
 * and login callbacks from the Browser are handled here and passed on to the activity when it
 * implements JSEventI. The back button, the title tap and reload all act on the same Browser
 * instance.
 */
package com.alteza.gjjwebview.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alteza.gjjwebview.Browser;
import com.alteza.gjjwebview.DefaultWebChromeClient;
import com.alteza.gjjwebview.DefaultWebViewClient;
import com.alteza.gjjwebview.R;
import com.alteza.gjjwebview.WebViewController;
import com.alteza.gjjwebview.util.WebUtil;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;

public class X5WebFragment extends Fragment{
    private View mRootView;
    Browser mWebView;
    TextView mErrorTip;
    ProgressBar mProgressBar;
    /**
     * Holds the cached app part of the user agent, shared by every instance for the life of the
     * process, so screen size and version come from the first call only.
     */
    private static String sCustomUserAgent;
    SwipeRefreshLayout mSwipeLayout;
    WebViewController mWebViewController;

    public X5WebFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.web_fragment_x5_web, container, false);
        Bundle arguments = getArguments();
        findView();
        // findView has to run first because the controller is built from the views it finds;
        // loading waits until the clients, user agent and cookies are set, so the first request
        // already carries them.
        mWebViewController = new WebViewController(mWebView, mProgressBar, mErrorTip,mSwipeLayout, arguments);
        mWebView.init(getContext(),new DefaultWebViewClient(mWebViewController),new DefaultWebChromeClient(mWebViewController));
        setCustomizedUA(mWebView.getSettings());
        CookieSyncManager.createInstance(getActivity());
        CookieSyncManager.getInstance().sync();
        mWebViewController.loadUrl();
        return mRootView;
    }

    private void findView() {
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.progressBar2);
        mWebView = (Browser) mRootView.findViewById(R.id.webview);
        mSwipeLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.id_swipe_ly);
        mErrorTip = (TextView) mRootView.findViewById(R.id.error_tv);
        mErrorTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error text reloads through the controller rather than through the
                // view directly.
                mWebViewController.reload();
            }
        });

        mWebView.setJsCopyMsgModel(new Browser.JsCopyMsgModelIml() {
            @Override
            public void copy(String text) {
                Toast.makeText(getActivity(),R.string.web_copy_tip,Toast.LENGTH_SHORT).show();
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", text);
                cmb.setPrimaryClip(clip);
                Bundle arguments = getArguments();
                if(arguments.getBoolean("is_im") && getActivity() instanceof JSEventI){
                    ((JSEventI)getActivity()).copyMsg(text);
                }
            }
        });

        mWebView.setOnLoginEventListener(new Browser.OnLoginEventListener() {
            @Override
            public void goLogin(String params){
                FragmentActivity activity = getActivity();
                // A login request is dropped when the activity is gone or does not implement
                // JSEventI.
                if(activity != null && activity instanceof JSEventI){
                    ((JSEventI)activity).goLogin(params);
                }
            }
        });

        View backButton = mRootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through page history while there is any and force close is not set,
                // and otherwise finishes the activity.
                if (!getActivity().isFinishing()) {
                    // A missing key_webview_force_close argument counts as false.
                    if (mWebView.canGoBack()
                            && !getArguments().getBoolean("key_webview_force_close", false)) {
                        mWebView.goBack();
                    } else if(mWebView.canGoBack()
                            && !getArguments().getBoolean("key_webview_force_close", false)) {
                        mWebView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });

        View topTitle = mRootView.findViewById(R.id.title);
        topTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getActivity().isFinishing()) {
                    // Tapping the title scrolls the page back to its top.
                    if (mWebView.getView() != null) mWebView.getView().scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Rebuilds the whole user agent on each call from the WebView's default string, a space, the
     * app part and the current network code, then ")". For example, package com.abc.shop, version
     * 2.1 and a 1080x1920 screen give the app part "GJJ/shop(2.1;1080x1920;", and the network code
     * and ")" follow it.
     */
    public void setCustomizedUA(WebSettings webSetting) {
        StringBuilder strBuilder = WebUtil.getThreadSafeStringBuilder();
        strBuilder.append(webSetting.getUserAgentString()).append(' ');
        // only the app-specific part is cached, the default UA is prepended each time
        int customStart = strBuilder.length();
        if (sCustomUserAgent == null) {
            DisplayMetrics presentDisplay = getActivity().getResources().getDisplayMetrics();
            String pkgName = getActivity().getPackageName();
            // Drops the first eight characters of the package name, e.g. "com.abc." from
            // "com.abc.shop", which leaves "shop".
            String lastNameOfPkg = pkgName.substring(8);
            strBuilder
                    .append("GJJ")
                    .append('/')
                    .append(lastNameOfPkg)
                    .append('(')
                    .append(WebUtil.getVersionName(getActivity()))
                    .append(';')
                    .append(presentDisplay.widthPixels)
                    .append('x')
                    .append(presentDisplay.heightPixels)
                    .append(';');
            // Copies everything appended after the default UA and its trailing space.
            sCustomUserAgent = strBuilder.substring(customStart);
        } else {
            strBuilder.append(sCustomUserAgent);
        }
        // The network code is added outside the cache, so it reflects the network at the time of
        // each call.
        strBuilder.append(WebUtil.getNetworkStateCodeForce(getActivity()));
        strBuilder.append(')');
        webSetting.setUserAgentString(strBuilder.toString());
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }

    /**
     * Reloads by loading the Browser's current URL again, without going through the controller
     * that the error tap uses.
     */
    public void reload() {
        mWebView.loadUrl(mWebView.getUrl());
    }
}

/*
 * Shows the URL from its "url" argument in a plain Android WebView with a back button. The button
 * steps back through the page history and finishes the hosting activity once no history is left.
 * The WebView is destroyed together with the fragment.
 */
package com.alteza.gjjwebview.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alteza.gjjwebview.R;

public class SimpleWebFragment extends Fragment {

    private View mRootView;
    WebView mWebView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.web_simple_fragment, container, false);
        findView();
        Bundle bundle = getArguments();
        String url = bundle.getString("url");
        mWebView.loadUrl(url);
        return mRootView;
    }

    private void findView() {
        mWebView = (WebView) mRootView.findViewById(R.id.web_view);
        View backButton = mRootView.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking isFinishing keeps repeated taps from calling finish again while the
                // activity is already closing.
                if (!getActivity().isFinishing()) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment whose view was never created.
        if (mWebView != null)
            mWebView.destroy();
        super.onDestroy();
    }
}

/*
 * Shows one push message taken from the fragment arguments and marks it read on the server.
 * onCreateView inflates the layout and binds the views, then initViews fills them and calls
 * doRequest, which submits a mark-read request only while readState is 1. On success, readState
 * becomes 2 and mMarkResponseFromServer is set; errors change nothing. The call button dials the
 * same service phone string shown in mPhoneTV.
 */
package com.alteza.pm.biz.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.push.model.PushMessage;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

/**
 * 消息详情
 */
public class NewsDetailFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {
    @BindView(R.id.title_tv)
    TextView mTitleTV;

    @BindView(R.id.msg_text)
    TextView mMsgContentTV;

    @BindView(R.id.msg_date)
    TextView mDateTV;

    @BindView(R.id.phone_number)
    TextView mPhoneTV;

    private PushMessage mMsg;

    private String mStrMobile;

    private Unbinder mUnbinder;

    @OnClick(R.id.call_btn)
    void call() {
        CommonUtils.callPhone(getActivity(), mStrMobile);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_news_detail, container, false);
        // Binding has to come before initViews, which writes to the bound fields. The Unbinder is
        // kept so onDestroyView can release them.
        mUnbinder = ButterKnife.bind(this, mRootView);
        initViews();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so the field is nulled after the
        // first call and checked here.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    private void initViews() {
        // Expects the message under "gjj_push_msg", the key NewsListFragment.onItemClick uses.
        // Without it mMsg is null and the next line throws.
        mMsg = (PushMessage) getArguments().getParcelable("gjj_push_msg");
        mTitleTV.setText(mMsg.msgTitle);
        mMsgContentTV.setText(mMsg.msgContent);
        mDateTV.setText(CommonUtils.formatTime(mMsg.time));
        mStrMobile = getString(R.string.service_phone);
        mPhoneTV.setText(getString(R.string.contact_service, mStrMobile));
        doRequest(2);
    }

    @Override
    public void doRequest(int requestMode) {
        // Only a readState of 1, which the list shows with a red dot, sends a request. The id goes
        // out as a one-element array.
        if (mMsg.readState == 1) {
            DataRequest request = PmRequestFactory.newMarkMsgReadRequest(new int[] { mMsg.msgId });
            RequestManager.getInstance().submit(request, this);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int errorCode, int statusCode) {
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle responseData) {
        // NewsListAdapter shows any value other than 1 as read.
        mMsg.readState = 2;
        mMarkResponseFromServer = true;
    }
}

/*
 * Builds a form for adding one follow-up record to the after-sale case whose id comes from the
 * fragment arguments, and submits it to the server. The list adapter reports edits back through a
 * listener: remark text goes into mComment, the type row opens a bottom popup that sets
 * mFollowType, and the reminder row opens a date picker that sets mFollowTime. The confirm button
 * runs doDataCheck, which calls doPostData only when every check passes. The request callbacks
 * close the loading dialog, then either toast an error or post an event and leave the page.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.followup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.model.EmptyParcelable;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjmiddleware.biz.widget.DatePickerPopup;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import gjj.gplatform.after_sale.after_sale_api.HandleType;

public class AfterSaleFollowUpFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    PullToRefreshRecyclerView mRecyclerView;
    FollowUpAdapter afterSaleFollowUpAdapter;

    Button confirmBtn;

    String mAsid;
    String mComment;

    /**
     * Shared by the adapter, the popup and the submit path. doPostData maps 0 to
     * HANDLE_TYPE_FOLLOW_REMARKS and any other value to HANDLE_TYPE_FOLLOW_REMIND, while
     * doDataCheck and the popup test for 1 explicitly.
     */
    int mFollowType = 0; //追踪记录(0备注，1提醒)
    /**
     * Zero means no reminder time has been picked. doDataCheck compares it with the current time,
     * counted in seconds and taken at the start of the current minute.
     */
    long mFollowTime = 0L; //提醒时间


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is inflated before initData and initView run, because initView finds all of its
        // views through mRootView.
        mRootView = inflater.inflate(MiddlewareR.LayoutRes.fragment_aftersale_followup, container, false);

        initData();
        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData() {
        Bundle bundle = getArguments();

        // Arguments are required: with none, getArguments returns null and this line throws. A
        // missing key leaves mAsid null, and doPostData passes it on unchanged.
        mAsid = bundle.getString("key_after_sale_id");
    }

    private void initView() {
        confirmBtn = (Button) mRootView.findViewById(MiddlewareR.IdRes.confirm_btn);
        mRecyclerView = (PullToRefreshRecyclerView) mRootView.findViewById(MiddlewareR.IdRes.recycler_view);

        //关闭刷新
        mRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);

        //初始化recyclerview
        mRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the starting type and time as plain values. Later changes are
        // pushed to it through setFollowUpType and setRemindTime.
        afterSaleFollowUpAdapter = new FollowUpAdapter(getActivity(), mFollowType, mFollowTime);
        mRecyclerView.getRefreshableView().setAdapter(afterSaleFollowUpAdapter);

        // Every submit goes through validation first; the button never posts directly.
        confirmBtn.setOnClickListener(v -> doDataCheck());
        afterSaleFollowUpAdapter.setListener(new FollowUpAdapter.FollowUpListener() {
            @Override
            public void onRemarkChanged(String comment) {
                // Stored on each edit, so doDataCheck sees the latest text without reading it back
                // from the adapter.
                mComment = comment;
            }

            @Override
            public void onFollowUpClick() {
                showPickupWindow();
            }

            @Override
            public void onReminderClick() {
                // A new picker is created on every tap and is dismissed from its own callback.
                DatePickerPopup datePicker = new DatePickerPopup(AfterSaleFollowUpFragment.this.getContext(), "提醒时间");
                datePicker.setOnDateSetListener(time -> {
                    datePicker.dismiss();
                    mFollowTime = time;
                    afterSaleFollowUpAdapter.setRemindTime(mFollowTime);
                    // Only the item at adapter position 1 is redrawn after the new time has been
                    // handed to the adapter.
                    afterSaleFollowUpAdapter.notifyItemChanged(1);
                });
                datePicker.show();
            }
        });
    }

    private void doDataCheck() {
        // Checks run in order and stop at the first failure: a reminder with no time, then a
        // reminder time not after the current minute, then an empty remark.
        if (mFollowType == 1 && mFollowTime == 0) {
            showToast("请设置提醒时间");
        } else {
            //毫秒转成分钟,并向下取整作比较
            double currentMinute = Math.floor(System.currentTimeMillis() / 1000 / 60.0) * 60.0;
            // currentMinute holds seconds, not minutes. For 1,000,000,123 ms, the integer division
            // gives 1,000,000 s, which is 16666.67 minutes. That is floored to 16666 and
            // multiplied back to 999,960, so any reminder time of 999,960 or less is refused.
            if (mFollowType == 1 && mFollowTime <= currentMinute) {
                showToast("提醒时间不能小于当前时间");
            } else if (TextUtils.isEmpty(mComment)) {
                showToast("请填写备注");
            } else {
                doPostData();
            }
        }
    }

    private void doPostData() {
        // Empty strings are sent when no logged-in user is returned.
        String operateUid = "";
        String operateNick = "";
        UserInfo2 userInfo = AppHelper.getNetHandler().getUser();
        if (userInfo != null) {
            operateUid = userInfo.uid;
            operateNick = userInfo.nickName;
        }

        // Any value other than 0, not only 1, selects the reminder type.
        HandleType followType = mFollowType == 0 ? HandleType.HANDLE_TYPE_FOLLOW_REMARKS : HandleType.HANDLE_TYPE_FOLLOW_REMIND;

        // The loading dialog is closed again at the start of both onRequestFinished and
        // onRequestError.
        showLoadingDialog(MiddlewareR.StringRes.submitting, false);
        // The time is turned into a string and read by Integer.parseInt, so a value outside the
        // int range throws NumberFormatException. For a remark, the current mFollowTime is still
        // sent.
        DataRequest request = AppApiRequests.createErpAfterSaleFollow(mAsid, operateUid, operateNick, followType, Integer.parseInt(mFollowTime+""), mComment);
        // This fragment is the listener, so the outcome arrives in onRequestFinished or
        // onRequestError.
        RequestManager.getInstance().request(request, this);
    }

    /**
     * Created on the first showPickupWindow call and reused after that. Its content view carries
     * the PickupWindowHolder as its tag.
     */
    private PopupWindow mPickUpPopWindow;


    /**
     * 显示选择框
     */
    final void showPickupWindow() {
        View view;
        PickupWindowHolder holder;

        if (mPickUpPopWindow == null) {
            view = LayoutInflater.from(getActivity()).inflate(
                    MiddlewareR.LayoutRes.popup_follow_type_picker, null);
            holder = new PickupWindowHolder(view);
            view.setTag(holder); // 设置view的holder
            view.setOnClickListener(v -> dismissConstructNoticeWindow()); // 设置点击窗口以外区域的消失事件
            // At match-parent size the content view covers the screen, so its own click listener
            // handles taps outside the option rows.
            mPickUpPopWindow = new PopupWindow(view,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT, false);
            mPickUpPopWindow.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            mPickUpPopWindow.setAnimationStyle(MiddlewareR.StyleRes.PopupWindowAnimation);
            mPickUpPopWindow.setOutsideTouchable(true); //点击popwindow以外的区域会关闭popwindow
            mPickUpPopWindow.setFocusable(true);
        } else {
            view = mPickUpPopWindow.getContentView();
            holder = (PickupWindowHolder) view.getTag();
        }

        // The entry animation plays only when the window is not already showing, so a repeated tap
        // does not restart it.
        if (!mPickUpPopWindow.isShowing()) {
            view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    MiddlewareR.AnimRes.popup_show));
        }

        // The check marks follow mFollowType. Any value other than 0 or 1 shows neither mark.
        if(mFollowType == 0){
            holder.remarkCheckIcon.setVisibility(View.VISIBLE);
            holder.remindCheckIcon.setVisibility(View.INVISIBLE);
        }else if(mFollowType == 1){
            holder.remarkCheckIcon.setVisibility(View.INVISIBLE);
            holder.remindCheckIcon.setVisibility(View.VISIBLE);
        }else{
            holder.remarkCheckIcon.setVisibility(View.INVISIBLE);
            holder.remindCheckIcon.setVisibility(View.INVISIBLE);
        }

        mPickUpPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * PickupWindow 关闭
     */
    private void dismissConstructNoticeWindow() {
        // Does nothing when the popup was never created or is already hidden.
        if (mPickUpPopWindow != null && mPickUpPopWindow.isShowing()) {
            mPickUpPopWindow.dismiss();
        }
    }

    /**
     * Holds the popup's option views and handles taps on the two option rows. There is one
     * instance per popup, stored as the content view's tag.
     */
    class PickupWindowHolder implements View.OnClickListener {

        ImageView remarkCheckIcon;
        ImageView remindCheckIcon;
        RelativeLayout remarkOption;
        RelativeLayout remindOption;

        PickupWindowHolder(View view) {
            this.remarkCheckIcon = (ImageView) view
                    .findViewById(MiddlewareR.IdRes.remark_check_icon);
            this.remindCheckIcon = (ImageView) view
                    .findViewById(MiddlewareR.IdRes.remind_check_icon);
            this.remarkOption = (RelativeLayout) view
                    .findViewById(MiddlewareR.IdRes.remark_option);
            this.remindOption = (RelativeLayout) view
                    .findViewById(MiddlewareR.IdRes.remind_option);

            remarkOption.setOnClickListener(this);
            remindOption.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A click on any other view leaves the type unchanged and the popup open, but the
            // adapter is still updated and refreshed below.
            if (view == this.remarkOption) {
                mFollowType = 0;

                dismissConstructNoticeWindow();
            } else if (view == this.remindOption) {
                mFollowType = 1;

                dismissConstructNoticeWindow();
            }
            afterSaleFollowUpAdapter.setFollowUpType(mFollowType);
            // Every row is refreshed here, unlike the reminder callback, which redraws a single
            // position.
            afterSaleFollowUpAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 处理请求回调结果
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle extraData) {
        // Closed before any other check, so the dialog goes away for every response, including one
        // of another request type.
        dismissLoadingDialog();
        if (getActivity() == null) {
            return;
        }
        final String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        // Only the follow-up creation response is acted on. Other request types are ignored once
        // the dialog is closed.
        if ("erp_app.ErpAppCreateAfterSaleFollow".equals(reqType)) {
            showToast(MiddlewareR.StringRes.submit_success);

            // Posts an EmptyParcelable through EventManager before going back, so subscribers to
            // that event type hear of the submit before this page closes.
            EventManager.getInstance().post(new EmptyParcelable());
            onBackPressed();
        }
    }

    /**
     * 处理请求回调异常
     */
    @Override
    public void onRequestError(DataRequest request, Bundle extraData, int error, int exceptionCode) {
        dismissLoadingDialog();
        if (getActivity() == null) {
            return;
        }
        final String reqType = request.getRequestType();
        Logger.log("reqType = " + reqType);
        String errorTip = getString(MiddlewareR.StringRes.request_fail);
        // The three known transport failures each get a specific toast. Any other code is handed
        // to postError with the response extras instead.
        if (error == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
            errorTip = getString(MiddlewareR.StringRes.network_unavailable);
            showToast(errorTip);
        } else if (error == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
            errorTip = getString(MiddlewareR.StringRes.request_time_out);
            showToast(errorTip);
        } else if (error == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
            errorTip = getString(MiddlewareR.StringRes.parse_response_fail);
            showToast(errorTip);
        } else {
            postError(extraData);
        }
    }

    /**
     * The confirm button checks the form and submits it (InitViewClickListener).
     */
    static void onConfirmClick(AfterSaleFollowUpFragment fragment, View v) {
        fragment.doDataCheck();
    }

    /**
     * A tap outside the follow-up type picker closes it (PickupWindowClickListener).
     */
    static void onPickupWindowOutsideClick(AfterSaleFollowUpFragment fragment, View v) {
        fragment.dismissConstructNoticeWindow();
    }

    /**
     * A picked reminder time closes the picker and is shown in row 1 (TimeSelectCallback).
     */
    static void onReminderTimeSet(AfterSaleFollowUpFragment fragment, DatePickerPopup datePicker, long time) {
        datePicker.dismiss();
        fragment.mFollowTime = time;
        fragment.afterSaleFollowUpAdapter.setRemindTime(fragment.mFollowTime);
        fragment.afterSaleFollowUpAdapter.notifyItemChanged(1);
    }
}

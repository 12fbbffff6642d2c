/*
 * Renders an approval-helper notice as a card and turns a tap into navigation toward the matching
 * approval screen. bindContentView takes the CustomInfoHelperApproval from a
 * HelperApprovalAttachment and fills the sender's avatar, name and notice text, plus optional
 * project, subject and reason lines. It then picks the action label by helper text type.
 * onItemClick inspects the same payload, kept in mData, and posts either a typed event or a
 * FragmentLaunchInfo naming a fragment class and its Bundle on EventManager; it opens no screen
 * itself.
 */
package com.alteza.imcomponent.extension;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.biz.approval.OrderFailureApprovalFragment;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.util.AppChecker;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructDetailFragment;
import com.alteza.imcomponent.ResourceIds.ColorRes;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.ResourceIds.IdRes;
import com.alteza.imcomponent.ResourceIds.LayoutRes;
import com.alteza.imcomponent.ResourceIds.StringIds;
import com.alteza.imcomponent.event.ChangeApprovalEvent;
import com.alteza.imcomponent.event.SettlementApprovalEvent;
import com.alteza.imcomponent.event.StopConstructionApprovalEvent;
import com.alteza.imcomponent.event.StringValue;
import com.alteza.imcomponent.event.TaskApprovalEvent;
import com.alteza.imcomponent.net.CustomInfoHelperApproval;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class HelperApprovalViewHolder extends MsgViewHolderBase {

    ImageView itemHelperApprovalAvatar;
    TextView itemHelperApprovalName;
    TextView itemHelperApprovalPosition;
    TextView itemHelperApprovalType;
    private TextView mTvProject;
    private TextView mTvTitle;
    TextView itemHelperApprovalBecause;
    private TextView itemHelperApprovalGotoDetail;

    /**
     * Payload from the last bind that got past the attachment checks; a tap does nothing while it
     * is null.
     */
    CustomInfoHelperApproval mData;

    public HelperApprovalViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutRes.nim_message_item_helper_approval;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    protected void inflateContentView() {
        itemHelperApprovalAvatar = (ImageView) findViewById(IdRes.item_helper_approval_avatar);
        itemHelperApprovalName = (TextView) findViewById(IdRes.item_helper_approval_name);
        itemHelperApprovalPosition = (TextView) findViewById(IdRes.item_helper_approval_position);
        itemHelperApprovalType = (TextView) findViewById(IdRes.item_helper_approval_type);
        mTvProject = (TextView) findViewById(IdRes.item_helper_approval_project);
        mTvTitle = (TextView) findViewById(IdRes.item_helper_approval_title);
        itemHelperApprovalBecause = (TextView) findViewById(IdRes.item_helper_approval_because);
        itemHelperApprovalGotoDetail = (TextView) findViewById(IdRes.item_helper_approval_goto_detail);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof HelperApprovalAttachment)) {
            return;
        }
        mData = ((HelperApprovalAttachment) message.getAttachment()).getApproval();
        if (mData == null) {
            return;
        }
        // Name and notice text are only written when non-null, while the project, subject and
        // reason lines are shown or hidden so that empty values leave no blank labelled line.
        if (mData.getStr_staff_name() != null) {
            itemHelperApprovalName.setText(mData.getStr_staff_name());
        }
        if (mData.getStr_text_content() != null) {
            itemHelperApprovalType.setText(mData.getStr_text_content());
        }
        // Each optional line gets a fixed label prefix; TextUtils.isEmpty treats null and ""
        // alike, so either one hides the line.
        if (!TextUtils.isEmpty(mData.getStr_project_name())) {
            mTvProject.setText("项目: " + mData.getStr_project_name());
            mTvProject.setVisibility(View.VISIBLE);
        } else {
            mTvProject.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mData.getStr_subject())) {
            mTvTitle.setText("主题: " + mData.getStr_subject());
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mData.getStr_reason())) {
            itemHelperApprovalBecause.setText("原因: " + mData.getStr_reason());
            itemHelperApprovalBecause.setVisibility(View.VISIBLE);
        } else {
            itemHelperApprovalBecause.setVisibility(View.GONE);
        }

        // A non-empty photo URL is loaded as a circular image, with the default avatar as
        // placeholder; otherwise the default avatar is set directly.
        if (!TextUtils.isEmpty(mData.getStr_staff_photo())) {
            ImageLoaderFactory.createDefault()
                    .loadCircleImage(itemHelperApprovalAvatar.getContext(), itemHelperApprovalAvatar,
                            mData.getStr_staff_photo(), DrawableRes.default_avatar);
        } else {
            itemHelperApprovalAvatar.setImageResource(DrawableRes.default_avatar);
        }
        // Helper text type "2" selects the view-detail label and color; any other value selects
        // the go-to-detail pair.
        if (mData.getHelper_text_type().equals("2")) {
            itemHelperApprovalGotoDetail.setText(AppHelper.getString2(StringIds.approval_view_detail));
            itemHelperApprovalGotoDetail.setTextColor(AppHelper.getContext().getResources().getColor(ColorRes.approval_view_detail_text));
        } else {
            itemHelperApprovalGotoDetail.setText(AppHelper.getString2(StringIds.approval_goto_detail));
            itemHelperApprovalGotoDetail.setTextColor(AppHelper.getContext().getResources().getColor(ColorRes.approval_goto_detail_text));
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (null == mData) {
            return;
        }
        // Branches are checked in a fixed order and only the first match acts: a work id, then a
        // settlement id, then a change code, then a stop id. Only when none of these is set does
        // the task type decide.
        final String type = mData.getTask_type();
        if (!TextUtils.isEmpty(mData.getStr_wid())) {
            // Only the work id is posted, wrapped in a StringValue event.
            EventManager.getInstance().post(new StringValue(mData.getStr_wid()));
        } else if (!TextUtils.isEmpty(mData.getStr_settleid())) {
            // Settlement events carry the project id, task id, settlement id and record id, in
            // that constructor order.
            SettlementApprovalEvent event = new SettlementApprovalEvent(mData.getStr_pid(), mData.getTask_id(), mData.getStr_settleid(), mData.getStr_recordid());
            EventManager.getInstance().post(event);
        } else if (!TextUtils.isEmpty(mData.getStr_change_code())) {
            ChangeApprovalEvent event = new ChangeApprovalEvent(mData.getStr_project_name(), mData.getStr_pid(), mData.getStr_change_code(),
                    mData.getTask_id(), mData.getHelper_text_type(), mData.getSys_id());
            EventManager.getInstance().post(event);
        } else if (!TextUtils.isEmpty(mData.getStr_sid())) { // 工地停复工
            // The running host app decides the route: a PM app gets a
            // StopConstructionApprovalEvent, an ERP app gets a launch request for
            // StopConstructDetailFragment, and any other app does nothing.
            if (AppChecker.isPmApp()) {
                StopConstructionApprovalEvent event = new StopConstructionApprovalEvent(
                        mData.getStr_sid(), mData.getStr_pid(), mData.getApprove_type()
                );
                EventManager.getInstance().post(event);
            } else if (AppChecker.isErpApp()) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", AppHelper.getContext().getString(StringIds.back));
                bundle.putString("project_id", mData.getStr_pid());
                bundle.putString("key_stop_id", mData.getStr_sid());
                bundle.putString("top_title", AppHelper.getContext().getString(StringIds.stop_construction_detail_title));
                bundle.putBoolean("key_is_approval", true);
                // Task id and approve type must be decimal integer strings; Integer.parseInt
                // throws NumberFormatException for anything else, including null or empty.
                bundle.putInt("task_id", Integer.parseInt(mData.getTask_id()));
                bundle.putInt("key_task_type", Integer.parseInt(mData.getApprove_type()));
                FragmentLaunchInfo stopLaunchInfo = new FragmentLaunchInfo(bundle, StopConstructDetailFragment.class.getName());
                EventManager.getInstance().post(stopLaunchInfo);
            }
        } else if (type.equals("502") || type.equals("510") || type.equals("603")) {
            Bundle bundle = new Bundle();
            bundle.putString("back_title", AppHelper.getContext().getString(StringIds.back));
            bundle.putString("top_title", AppHelper.getContext().getString(StringIds.order_failure_approval_title));
            if (type.equals("502")) {
                bundle.putString(OrderFailureApprovalFragment.STAFF_TYPE, OrderFailureApprovalFragment.STAFF_TYPE_SALSEMAN);
            } else if (type.equals("510")) {
                bundle.putString(OrderFailureApprovalFragment.STAFF_TYPE, OrderFailureApprovalFragment.STAFF_TYPE_SALSEMAN_MANAGER);
            } else if (type.equals("603")) {
                bundle.putString(OrderFailureApprovalFragment.STAFF_TYPE, OrderFailureApprovalFragment.STAFF_TYPE_DESIGN_DIRECTOR);
            }
            bundle.putString("project_id", mData.getStr_pid());
            bundle.putString("key_sponsor_uid", mData.getStr_uid());
            // The creation time is stored under key_sponsor_data as the string the payload holds.
            bundle.putString("key_sponsor_data", mData.getCreate_time());
            bundle.putString("key_order_failure_reason", mData.getStr_reason());
            // Both the task id and the task type are parsed as ints here, so both must be numeric
            // strings.
            bundle.putInt("key_approval_id", Integer.parseInt(mData.getTask_id()));
            bundle.putInt("key_task_type", Integer.parseInt(mData.getTask_type()));
            FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(
                    bundle,
                    OrderFailureApprovalFragment.class.getName()
            );
            EventManager.getInstance().post(launchInfo);
        } else {
            // Only these six task types post a TaskApprovalEvent, and only when the project id,
            // task id and type are all non-empty; any other type makes the tap do nothing beyond
            // the base handling.
            if (type.equals("103") || type.equals("903") || type.equals("1103")
                    || type.equals("1203") || type.equals("1210") || type.equals("1301")) {
                if (!TextUtils.isEmpty(mData.getStr_pid()) && !TextUtils.isEmpty(mData.getTask_id())
                        && !TextUtils.isEmpty(type)) {
                    // The event takes the task id and type as ints, e.g. task id "42" and type
                    // "903" become 42 and 903.
                    TaskApprovalEvent event = new TaskApprovalEvent(mData.getStr_pid(), Integer.parseInt(mData.getTask_id()), Integer.parseInt(type));
                    EventManager.getInstance().post(event);
                }
            }
        }
    }
}

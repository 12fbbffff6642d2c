/*
 * Renders a project-change signing message: the mentioned users, the content and, for decoration
 * company users, a detail button. It posts an event when tapped. bindContentView takes the data
 * from a ProjectChangeUserSignAttachment and keeps it in mData. onItemClick later turns mData into
 * a ProjectChangeUserSignEvent carrying the project id, project name and change code. The event is
 * posted only for decoration company, owner or staff users.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.event.ProjectChangeUserSignEvent;
import com.alteza.imcomponent.net.CustomInfoProjectChangeUserSign;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ProjectChangeUserSignViewHolder extends MsgViewHolderBase {

    TextView mTvAtUser;
    TextView tv_content;
    TextView tv_goto_detail;

    /**
     * Data from the latest bind, read again by onItemClick.
     */
    CustomInfoProjectChangeUserSign mData;

    public ProjectChangeUserSignViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_message_pro_change_user_sign;
    }

    @Override
    protected boolean isShowHeadImage() {
        return true;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.gjj_imcomponent_bg_change_sign_left;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.tv_sign_at_user);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_goto_detail = (TextView) findViewById(R.id.tv_goto_detail);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof ProjectChangeUserSignAttachment) {
            final ProjectChangeUserSignAttachment attachment = (ProjectChangeUserSignAttachment) message.getAttachment();

            mData = attachment.getData();

            if (mData != null) {
                StringBuilder sbAtUserNames = new StringBuilder();

                // Builds one @-prefixed name per mentioned id: ids a and b with names Li and Wang
                // give @Li@Wang. A null id array leaves the builder empty.
                try {
                    String[] atUserIds = mData.getAt_uid_list();

                    if (mData.getAt_uid_list() != null) {
                        for (int i = 0; i < atUserIds.length; i++) {
                            String atUserId = atUserIds[i];
                            String userName = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), atUserId);
                            sbAtUserNames.append("@").append(userName);
                        }
                    }
                } catch (Exception e) {
                    // 忽略获取名称时的异常
                    sbAtUserNames.append("");
                }

                // An empty builder hides the mention line; it is empty when there are no ids or
                // the first lookup fails. A failure on a later lookup keeps the names gathered so
                // far.
                if (!TextUtils.isEmpty(sbAtUserNames)) {
                    mTvAtUser.setText(sbAtUserNames);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }

                // The detail button's visibility is set on both branches below, so a reused row
                // never keeps the button from an earlier message.
                tv_content.setText(mData.getContent());

                // 如果用户不是装饰公司user，则不显示查看变更功能。
                if(CommonUtils.isDecorationCompanyUser()) {
                    tv_goto_detail.setVisibility(View.VISIBLE);
                    tv_goto_detail.setText(mData.getButton_title());
                }
                else{
                    tv_goto_detail.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (mData != null){
            // A user in any of the three roles posts the event with the pid, project name and
            // change code; other users' taps run only the base handling.
            if(CommonUtils.isDecorationCompanyUser() || CommonUtils.isOwnerUser() || CommonUtils.isStaffUser()) {
                String mProjectId = mData.getStr_pid();
                String mProjectName = mData.getStr_project_name();
                String mDetailUrI = mData.getChange_code();

                ProjectChangeUserSignEvent event = new ProjectChangeUserSignEvent(mProjectId, mProjectName, mDetailUrI);

                EventManager.getInstance().post(event);
            }
        }
    }
}

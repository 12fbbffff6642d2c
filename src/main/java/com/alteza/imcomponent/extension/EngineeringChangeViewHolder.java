/*
 * Shows an EngineeringChangeAttachment message as a styled card: an @-mention line, a text body,
 * an optional icon image and a rounded container whose fill color comes from the payload.
 * bindContentView reads the CustomInfoEngineeringChange payload into mData and fills the views
 * looked up in inflateContentView. onItemClick records a click statistic and, when that payload
 * has a change code, opens the project change detail page through PageLauncher with the change
 * code, project id and project name in a Bundle.
 */
package com.alteza.imcomponent.extension;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.change.biz.material.ProjectChangDetailsFragment;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfoEngineeringChange;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class EngineeringChangeViewHolder extends MsgViewHolderBase {
    private TextView mTvAtUser;
    private TextView mTvMessage;
    private FrameLayout mFlMsgContainer;
    private ImageView mIvIcon;
    /**
     * Set during bindContentView and read by onItemClick, so a tap opens the details of the last
     * bound payload.
     */
    CustomInfoEngineeringChange mData;

    public EngineeringChangeViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return true; //显示头像
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_white_selector;
    }

    @Override
    protected int getContentResId() {
        return R.layout.engineering_change_item;
    }

    @Override
    protected void inflateContentView() {
        mTvAtUser = (TextView) findViewById(R.id.tv_at_user);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        mFlMsgContainer = (FrameLayout) findViewById(R.id.fl_msg_container);
        mIvIcon = (ImageView) findViewById(R.id.iv_icon);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof EngineeringChangeAttachment) {
            mData = ((EngineeringChangeAttachment) message.getAttachment()).getCustomInfo();
            if (mData != null) {
                StringBuilder builder = new StringBuilder();
                try {
                    if (null != mData.getAt_uid_list()) {
                        // Display names are appended as "@name" with no separator, such as
                        // "@Ann@Bob"; a failing lookup ends the loop and keeps what was already
                        // built.
                        for (int i = 0; i < mData.getAt_uid_list().length; i++) {
                            String at_uid_ = mData.getAt_uid_list()[i];
                            String nick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), at_uid_);
                            builder.append("@").append(nick);
                        }
                    }
                } catch (Exception ex) {
                    builder.append("");
                }

                // A null or empty account list leaves the builder empty and hides the mention
                // line.
                if (!TextUtils.isEmpty(builder)) {
                    mTvAtUser.setText(builder);
                    mTvAtUser.setVisibility(View.VISIBLE);
                } else {
                    mTvAtUser.setVisibility(View.GONE);
                }
                if (mData.getText() != null) {
                    mTvMessage.setText(mData.getText());
                } else {
                    mTvMessage.setText("");
                }
                // The URL is loaded with pic_mr_rb as the fallback resource. A null URL hides
                // the icon.
                if (mData.getBackgroud_image_url() != null) {
                    String background_image_url = mData.getBackgroud_image_url();
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(AppHelper.getContext(), mIvIcon, background_image_url, R.drawable.pic_mr_rb);
                    mIvIcon.setVisibility(View.VISIBLE);
                } else {
                    mIvIcon.setVisibility(View.GONE);
                }
                // A null color leaves the container's current background in place.
                if (mData.getBackgroud_color() != null) {
                    String backgrounfd_color = mData.getBackgroud_color();
                    GradientDrawable shapeDrawble = new GradientDrawable();
                    // The corner radius is in pixels, so the rounding does not scale with screen
                    // density.
                    shapeDrawble.setCornerRadius(10.0f);
                    try {
                        // Lowercasing first lets both "0x" and "0X" prefixes become "#":
                        // "0xFF3366CC" turns into "#ff3366cc", which Color.parseColor reads as
                        // ARGB. A string it cannot parse is caught and printed, and the shape is
                        // still applied with no fill color set.
                        shapeDrawble.setColor(Color.parseColor(backgrounfd_color.toLowerCase().replace("0x", "#")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mFlMsgContainer.setBackgroundDrawable(shapeDrawble);

                }
            }
        }
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The click is counted before the null check, so taps without a payload are reported too.
        StatReporter.getInstance().addUserClickReport("event_3_9");
        if (mData != null) {
            String change_id = mData.getStr_change_code();
            String change_name = mData.getProject_v2_name();
            // Nothing opens without a change code; the project name becomes the page's bottom
            // title and the fixed detail title string its top title.
            if (!TextUtils.isEmpty(change_id)) {
                Bundle bundle = new Bundle();
                bundle.putString("key_change_id", change_id);
                bundle.putString("project_id", mData.getStr_pid());
                bundle.putString("bottom_title", change_name);
                bundle.putString("back_title", "");
                bundle.putInt("back_res", R.drawable.ic_title_back);
                bundle.putString("top_title", AppHelper.getString(R.string.project_change_detail_title));
                PageLauncher.launch(ProjectChangDetailsFragment.class.getName(), bundle);
            }

        }
    }
}

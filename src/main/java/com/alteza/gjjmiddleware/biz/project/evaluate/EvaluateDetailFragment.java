/*
 * Shows a finished review read-only: the reviewer, time and opinion, plus the star rating and
 * impression tags for the designer and the project manager, with each reviewed person's name and
 * avatar. All data comes from the fragment arguments, and no request is sent. initView fills the
 * views once during onCreateView, and getAdapter turns a comma-separated impression string into
 * tags.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.widget.StarBar;

import gjj.review.review_api.ReviewObjectType;
import gjj.user_app.user_app_api.ReviewObjectInfo;
import gjj.user_app.user_app_api.UserAppReview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查看评价详情
 */
public class EvaluateDetailFragment extends BaseRequestFragment {
    ImageView userHeadIv;
    TextView usernameTv;
    TextView timeTv;
    StarBar starBarDesigner;
    StarBar starBarPm;

    private TagFlowLayout mDesignerFlowLayout;
    private TagFlowLayout mPmFlowLayout;
    private ImageView mDesignerAvatar;
    private ImageView mPmAvatar;
    private TextView mDesignerName;
    private TextView mPmName;


    TextView myAdviceText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_evaluate_detail, container, false);
        findView();

        initView();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        userHeadIv = (ImageView) findViewById(R.id.user_head);
        usernameTv = (TextView) findViewById(R.id.username);
        timeTv = (TextView) findViewById(R.id.time);
        starBarDesigner = (StarBar) findViewById(R.id.star_bar_designer);
        mDesignerFlowLayout = (TagFlowLayout) findViewById(R.id.designer_flow_layout);
        mPmFlowLayout = (TagFlowLayout) findViewById(R.id.pm_flow_layout);

        starBarPm = (StarBar) findViewById(R.id.star_bar_pm);
        myAdviceText = (TextView) findViewById(R.id.my_advice_text);

        mDesignerAvatar = (ImageView) findViewById(R.id.designer_avatar);
        mPmAvatar = (ImageView) findViewById(R.id.pm_avatar);
        mDesignerName = (TextView) findViewById(R.id.designer_name);
        mPmName = (TextView) findViewById(R.id.pm_name);

    }

    private void initView() {
        // The star bars are disabled so the shown ratings cannot be changed.
        starBarDesigner.setEnabled(false);
        starBarPm.setEnabled(false);

        Bundle extras = getArguments();
        if (extras != null) {
            // 评论内容(设计师、项目经理)
            List<UserAppReview> reviewList = (List<UserAppReview>) extras.getSerializable("evaluate_data");
            if (reviewList != null) {
                // Reviewer avatar, name, time and opinion are shared views, so each review
                // overwrites them and the last review in the list is what shows. Stars and tags go
                // to the designer row, or to the project manager row for any other object type.
                for (UserAppReview userAppReview : reviewList) {
                    // 评论者
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(getActivity(),
                            userHeadIv, userAppReview.str_reviewer_avatar_url,
                            R.drawable.default_avatar
                    );
                    usernameTv.setText(userAppReview.str_reviewer_name);
                    // 评论时间
                    timeTv.setText(CommonUtils.formatTime((long) userAppReview.ui_create_time.intValue()));
                    // 评论内容
                    myAdviceText.setText(TextUtils.isEmpty(userAppReview.str_opinion) ?
                            getString(R.string.no_advice) : userAppReview.str_opinion);
                    if (userAppReview.ui_object_type_id == ReviewObjectType.REVIEW_STAFF_DESIGNER.getValue()) {
                        // 评分
                        starBarDesigner.setRating(userAppReview.ui_star.intValue());
                        // 评论chip
                        mDesignerFlowLayout.setAdapter(getAdapter(userAppReview.str_impression, mDesignerFlowLayout));
                    } else {
                        starBarPm.setRating(userAppReview.ui_star.intValue());
                        mPmFlowLayout.setAdapter(getAdapter(userAppReview.str_impression, mPmFlowLayout));
                    }
                }
            }

            // 评论对象(设计师、项目经理)
            List<ReviewObjectInfo> reviewObjectInfoList = (List<ReviewObjectInfo>) extras
                    .getSerializable("evaluate_review_obj_info");

            if (!CommonUtils.isEmpty(reviewObjectInfoList)) {
                Logger.d(getClass().getSimpleName() + "reviewObjectInfoList" + reviewObjectInfoList
                        .size());
                for (ReviewObjectInfo info : reviewObjectInfoList) {
                    // Uses the same designer-or-other split as the reviews above; a later entry of
                    // one type overwrites an earlier one.
                    if (info.ui_object_type_id == ReviewObjectType.REVIEW_STAFF_DESIGNER.getValue()) {
                        mDesignerName.setText(info.str_review_object_name);
                        ImageLoaderFactory.createDefault()
                                .loadImageWithPlaceholder(getActivity(), mDesignerAvatar, info.str_review_object_avatar_url, R.drawable.default_avatar);
                    } else {
                        mPmName.setText(info.str_review_object_name);
                        ImageLoaderFactory.createDefault()
                                .loadImageWithPlaceholder(getActivity(), mPmAvatar, info.str_review_object_avatar_url, R.drawable.default_avatar);
                    }
                }
            } else {
                Logger.d(getClass().getSimpleName() + "ReviewObjectInfo==null");
            }
        }
    }

    private TagAdapter getAdapter(String comment, final TagFlowLayout flowLayout) {
        ArrayList<String> designerContent = new ArrayList<>();
        // Produces one tag per comma-separated part; for example, "a,b" gives tags "a" and "b".
        // String.split drops trailing empty parts, so "a,b," also gives two tags, while an empty
        // or null string gives the single no-impression tag.
        if (TextUtils.isEmpty(comment)) {
            designerContent.add(getString(R.string.no_impression));
        } else {
            Collections.addAll(designerContent, comment.split(","));
        }
        return new TagAdapter<String>(designerContent) {
            @Override
            public View createView(FlowLayout parent, int position, String content) {
                // The tag is inflated against the flow layout for its layout parameters but not
                // attached; the adapter hands it to the layout.
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_evaluate_detail_tag, flowLayout, false);

                tv.setText(content);
                return tv;
            }
        };
    }

}

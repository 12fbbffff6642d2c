/*
 * Lets the user rate a designer and a project manager for one construction phase and submit both
 * reviews together. On creation it reads the project id, phase and reviewed people from its
 * arguments and requests all review labels; onRequestFinished then groups those labels by object
 * type and star count. Moving a star bar stores the star in that person's builder and shows the
 * labels for that star as selectable tags, whose picks are written back to the builder. Submitting
 * checks both ratings, asks for confirmation and sends both builders in one request. On success it
 * leaves the page, first showing a popup when either rating is three stars or fewer.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks.RequestListener;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.event.EvaluateCommittedEvent;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjmiddleware.biz.widget.StarBar;

import gjj.review.review_api.ReviewObjectType;
import gjj.user_app.user_app_api.ReviewObjectInfo;
import gjj.user_app.user_app_api.UserAppConstructPhase;
import gjj.user_app.user_app_api.UserAppGetAllLabelRsp;
import gjj.user_app.user_app_api.UserAppLabel;
import gjj.user_app.user_app_api.UserAppReviewContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommitEvaluateFragment extends BaseRequestFragment implements View.OnClickListener,
        RequestListener {

    TextView stageName;
    private StarBar mDesignerStarBar;
    private StarBar mPmStarBar;

    TagFlowLayout designerFlowLayout;
    TagFlowLayout pmFlowLayout;
    EditText descTv;

    Button submitBtn;
    private ImageView mDesignerAvatar;
    private ImageView mPmAvatar;
    private TextView mDesignerName;
    private TextView mPmName;
    private String projectId;      // 项目id
    private int mUiPhaseId;        // 阶段id

    // 按星级分类的评价标签
    private SparseArray<List<UserAppLabel>> mDesignerAppLabel = new SparseArray<>();
    /**
     * Designer and project manager labels are kept in separate arrays keyed by star count. Both
     * are emptied and refilled on every label response, and a star with no labels has no entry, so
     * get returns null for it.
     */
    private SparseArray<List<UserAppLabel>> mManagerAppLabel = new SparseArray<>();
    // 提交数据
    private UserAppReviewContent.Builder mDesignerBuilder = new UserAppReviewContent.Builder();
    /**
     * Each builder gathers one person's object type, star, labels and opinion across user actions
     * and is built only when the confirmation is accepted. doSubmit treats a ui_star of 0 as not
     * rated.
     */
    private UserAppReviewContent.Builder mPmBuilder = new UserAppReviewContent.Builder();

    private ConfirmDialog mConfirmDialog;

    private EvaluatePopup mConfirmPopWindow; // 提交后的弹窗提醒
    /**
     * Set by doSubmit from the chosen stars. It is read when the submit response arrives to choose
     * between showing the popup and leaving directly, and it is cleared when the popup closes.
     */
    private boolean mShowConfirm;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_commit_evaluate, container, false);
        findView();

        designerFlowLayout.setVisibility(View.VISIBLE);
        pmFlowLayout.setVisibility(View.VISIBLE);

        mDesignerStarBar.setOnRatingChangeListener(new StarBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float mark) {
                // The rating is truncated to a whole star, so with half stars enabled a 3.5
                // selects the labels and stores the star value for 3.
                selectDesignerStar((int) mark);
            }
        });
        mPmStarBar.setOnRatingChangeListener(new StarBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(float mark) {
                selectPmStar((int) mark);
            }
        });

        // 初始化数据
        initData();
        doRequest(4);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findView() {
        stageName = (TextView) findViewById(R.id.stage_name);
        mDesignerStarBar = (StarBar) findViewById(R.id.designer_star_bar);
        mPmStarBar = (StarBar) findViewById(R.id.pm_star_bar);
        mDesignerStarBar.setHalfStar(true);
        mPmStarBar.setHalfStar(true);

        designerFlowLayout = (TagFlowLayout) findViewById(R.id.designer_flow_layout);
        pmFlowLayout = (TagFlowLayout) findViewById(R.id.pm_flow_layout);
        descTv = (EditText) findViewById(R.id.desc_edit);
        submitBtn = (Button) findViewById(R.id.submit_btn);
        submitBtn.setOnClickListener(this);

        mDesignerAvatar = (ImageView) findViewById(R.id.designer_avatar);
        mPmAvatar = (ImageView) findViewById(R.id.pm_avatar);
        mDesignerName = (TextView) findViewById(R.id.designer_name);
        mPmName = (TextView) findViewById(R.id.pm_name);

    }

    private void initData() {
        Bundle extras = getArguments();
        if (extras != null) {
            // Any of these may be absent. A missing phase leaves the stage name unset and
            // mUiPhaseId at 0, and a missing project id is passed as null when the review is
            // created.
            projectId = extras.getString("project_id");
            UserAppConstructPhase phase = (UserAppConstructPhase) extras.getSerializable("evaluate_phase");
            // 评价对象信息（设计师、项目经理）
            List<ReviewObjectInfo> reviewObjectInfoList = (List<ReviewObjectInfo>) extras
                    .getSerializable("evaluate_review_obj_info");
            if (!CommonUtils.isEmpty(reviewObjectInfoList)) {
                for (ReviewObjectInfo info : reviewObjectInfoList) {
                    // Only the designer type is matched, so every other object type fills the
                    // project manager row. A later entry of the same type overwrites an earlier
                    // one.
                    if (info.ui_object_type_id == ReviewObjectType.REVIEW_STAFF_DESIGNER.getValue()) {
                        mDesignerName.setText(info.str_review_object_name);
                        ImageLoaderFactory.createDefault()
                                .loadImageWithPlaceholder(getActivity(), mDesignerAvatar, info.str_review_object_avatar_url, R.drawable
                                        .default_avatar);
                    } else {
                        mPmName.setText(info.str_review_object_name);
                        ImageLoaderFactory.createDefault()
                                .loadImageWithPlaceholder(getActivity(), mPmAvatar, info.str_review_object_avatar_url, R.drawable
                                        .default_avatar);
                    }
                }
            } else {
                Logger.d(getClass().getSimpleName() + "ReviewObjectInfo==null");
            }

            if (phase != null) {
                stageName.setText(phase.str_phase_name);
                mUiPhaseId = phase.ui_phase_id;
            }
        }
    }


    @Override
    public void doRequest(int type) {
        super.doRequest(type);

        // The dialog is closed by onRequestFinished or onRequestError while the fragment is still
        // attached.
        showLoadingDialog(R.string.loading, false);

        // The type argument only goes to the base class; this method always sends the
        // get-all-labels request, which is answered in onRequestFinished.
        DataRequest dataRequest = AppApiRequests.getUserAppAllLabel();
        RequestManager.getInstance().sendRequest(dataRequest, this);
    }

    /**
     * 提交评价内容
     */
    private void doSubmit() {
        // The designer is checked first, so when neither is rated only the designer prompt
        // appears.
        if (mDesignerBuilder.ui_star == 0) {
            showToast(R.string.rate_designer_tip);
            return;
        }
        if (mPmBuilder.ui_star == 0) {
            showToast(R.string.rate_pm_tip);
            return;
        }

        // 任一评分不高于3星时, 提交成功后弹窗提醒
        mShowConfirm = mDesignerBuilder.ui_star <= 3 || mPmBuilder.ui_star <= 3;

        // The single opinion box is copied into both reviews.
        mDesignerBuilder.str_opinion = descTv.getText().toString();
        mPmBuilder.str_opinion = descTv.getText().toString();

        // Any dialog still showing is closed first, so repeated taps replace it rather than stack
        // a second one.
        dismissConfirmDialog();
        mConfirmDialog = new ConfirmDialog(getActivity(), R.style.confirm_dialog);
        // The builders are built only when confirm is pressed, so the request carries their state
        // at that moment. Its response returns to onRequestFinished under the create-review
        // request type.
        mConfirmDialog.setOnConfirmListener((view) -> {
            showLoadingDialog(R.string.loading, false);
            DataRequest dataRequest = AppApiRequests.createUserAppReview(mDesignerBuilder.build(),
                    mPmBuilder.build(), mUiPhaseId, projectId);
            RequestManager.getInstance().sendRequest(dataRequest, CommitEvaluateFragment.this);
            // 上报"确认提交评价"
            StatReporter.getInstance().addUserClickReport("event_4_14");
        });
        mConfirmDialog.setCanceledOnTouchOutside(true);
        mConfirmDialog.show();

        mConfirmDialog.setMessage("设计师：" +
                mDesignerBuilder.ui_star + "星" +
                "\n项目经理：" +
                mPmBuilder.ui_star + "星" +
                "\n您的评价就是对我们的认可及鞭策，提交后无法修改！");
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle data) {
        // A response that arrives after the fragment has left its activity is dropped without
        // touching any views.
        if (getActivity() == null) return;

        dismissLoadingDialog();

        // Responses are routed by request type, because both the label load and the review submit
        // use this fragment as their listener.
        String protocolName = request.getRequestType();
        if ("user_app.UserAppGetAllLabel".equals(protocolName)) {
            UserAppGetAllLabelRsp body = (UserAppGetAllLabelRsp) data.getSerializable("rsp.body");
            if (body != null) {
                List<UserAppLabel> labels = body.rpt_msg_label;
                // 将数据按星级和评价对象归类
                mManagerAppLabel.clear();
                mDesignerAppLabel.clear();
                for (UserAppLabel label : labels) {
                    if (label.ui_object_type_id == ReviewObjectType.REVIEW_STAFF_DESIGNER.getValue()) {
                        // A list is created on the first label seen for a star; for example,
                        // designer labels with stars 5, 5, 3 give key 5 with two labels and key 3
                        // with one.
                        if (mDesignerAppLabel.get(label.ui_star) == null) {
                            ArrayList<UserAppLabel> list = new ArrayList<>();
                            mDesignerAppLabel.put(label.ui_star, list);
                        }
                        mDesignerAppLabel.get(label.ui_star).add(label);
                    } else if (label.ui_object_type_id == ReviewObjectType.REVIEW_STAFF_PM.getValue()) {
                        if (mManagerAppLabel.get(label.ui_star) == null) {
                            ArrayList<UserAppLabel> list = new ArrayList<>();
                            mManagerAppLabel.put(label.ui_star, list);
                        }
                        mManagerAppLabel.get(label.ui_star).add(label);
                    }
                }
            }
        } else if ("user_app.UserAppCreateReview".equals(protocolName)) {
            // The create-review response moves on without reading its data; failures arrive
            // through onRequestError instead.
            if (mShowConfirm) {
                showConfirm();
            } else {
                doPopBack();
            }
        }
    }

    private void doPopBack() {
        // The page is left first, and then an EvaluateCommittedEvent is posted on the
        // EventManager.
        onBackPressed();
        EvaluateCommittedEvent event = new EvaluateCommittedEvent();
        EventManager.getInstance().post(event);
    }

    @Override
    public void onRequestError(DataRequest request, Bundle errorData, int phase, int errType) {
        if (getActivity() == null) return;

        dismissLoadingDialog();
        postError(errorData);
    }

    /**
     * 选择设计师评分
     */
    private void selectDesignerStar(int mark) {
        // Changing the star discards the tags picked for the previous star. A fresh adapter and
        // listener are bound to this star's list, so picked positions map to these labels.
        final List<UserAppLabel> labels = mDesignerAppLabel.get(mark);
        mDesignerBuilder.ui_object_type_id = ReviewObjectType.REVIEW_STAFF_DESIGNER.getValue();
        mDesignerBuilder.ui_star = mark;
        mDesignerBuilder.rpt_str_label = new ArrayList<>();
        designerFlowLayout.setAdapter(getAdapter(labels, designerFlowLayout));
        designerFlowLayout.setOnTagSelectListener((designerSet) -> {
            mDesignerBuilder.rpt_str_label = getMarkList(designerSet, labels);
        });
    }

    /**
     * 选择项目经理评分
     */
    private void selectPmStar(int mark) {
        final List<UserAppLabel> labels = mManagerAppLabel.get(mark);
        mPmBuilder.ui_object_type_id = ReviewObjectType.REVIEW_STAFF_PM.getValue();
        mPmBuilder.ui_star = mark;
        mPmBuilder.rpt_str_label = new ArrayList<>();

        pmFlowLayout.setAdapter(getAdapter(labels, pmFlowLayout));
        pmFlowLayout.setOnTagSelectListener((pmSet) -> {
            mPmBuilder.rpt_str_label = getMarkList(pmSet, labels);
        });

    }

    /**
     * Turns selected tag positions into label names in the set's iteration order. Positions at or
     * past the end of the list are skipped.
     */
    private List<String> getMarkList(Set<Integer> selectedIndex, List<UserAppLabel> labels) {
        List<String> list = new ArrayList<>();
        for (Integer index : selectedIndex) {// 标签下标
            if (index < labels.size()) {
                list.add(labels.get(index).str_name);
            }
        }
        return list;
    }


    /**
     * Each tag is a TextView inflated from the tag item layout against the given flow layout and
     * showing the label's name.
     */
    private TagAdapter getAdapter(List<UserAppLabel> labels, final TagFlowLayout flowLayout) {
        return new TagAdapter<UserAppLabel>(labels) {
            @Override
            public View createView(FlowLayout parent, int position, UserAppLabel label) {
                TextView tv = (TextView) LayoutInflater.from(getActivity())
                        .inflate(R.layout.item_evaluate_tag, flowLayout, false);
                tv.setText(label.str_name);
                return tv;
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_btn) {
            doSubmit();
        }
    }


    private void showConfirm() {
        // The popup is created once and reused. Its callback is set on every show and performs the
        // same leave-and-notify that skipping the popup does right away.
        if (mConfirmPopWindow == null) {
            mConfirmPopWindow = new EvaluatePopup(getActivity());
        }
        mConfirmPopWindow.setCallback(new EvaluatePopup.DismissCallback() {
            @Override
            public void onDismiss() {
                doPopBack();
                mShowConfirm = false;
            }
        });
        mConfirmPopWindow.show();
    }

    private void dismissConfirmDialog() {
        // Only a dialog that is showing is dismissed and released; otherwise the reference stays
        // until the next doSubmit replaces it.
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    /**
     * The submit button (CommitClickListener).
     */
    static void handleSubmitClick(CommitEvaluateFragment fragment, View v) {
        // Delegates to onClick, so only a view with the submit button id leads to doSubmit.
        fragment.onClick(v);
    }

    /**
     * Selected designer tags become the designer review labels (SelectDesignerStarListener).
     */
    static void handleDesignerStarSelected(CommitEvaluateFragment fragment, List<UserAppLabel> labels, Set<Integer> selectPosSet) {
        // Same assignment as the tag listener set in selectDesignerStar; the caller supplies the
        // labels list that the positions refer to.
        fragment.mDesignerBuilder.rpt_str_label = fragment.getMarkList(selectPosSet, labels);
    }

    /**
     * Selected project manager tags become the project manager review labels
     * (SelectPmStarListener).
     */
    static void handlePmStarSelected(CommitEvaluateFragment fragment, List<UserAppLabel> labels, Set<Integer> selectPosSet) {
        fragment.mPmBuilder.rpt_str_label = fragment.getMarkList(selectPosSet, labels);
    }
}

/*
 * Shows a newly assigned project and lets the manager accept it. onCreateView reads the arguments
 * and sends the project info request. onRequestFinished and onRequestError route each reply by its
 * request type string, either binding the project or opening the result pop-up. bindProject fills
 * mDesignImages and the pager adapter in the same loop, so onPageSelected can label the current
 * page from the list by position. mAccepted links a successful accept to closePop, which then
 * leaves the page.
 */
package com.alteza.pm.biz.project;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.project.trend.TrendPhoto;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.pm_app.pm_app_api.PmAppDesignImage;
import gjj.pm_app.pm_app_api.PmAppGetAssignmentProjectInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * A project newly assigned to the manager (task CONFIRM_ASSIGN_PROJECT): its design pictures in a
 * slide pager, the project and contract details and the assignment time, and a button that
 * accepts the assignment (pm_app.PmAppAcceptAssignment). The task page passes "project_id",
 * "task_id" and "task_create_time".
 */
public class AssignProjHomeFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener,
        ViewPager.OnPageChangeListener {

    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.proj_slide_viewpager)
    ViewPager mSlidePager;
    @BindView(R.id.proj_style_layout_tv1)
    TextView mProjectStyleLayoutTV1;
    @BindView(R.id.proj_style_layout_tv2)
    TextView mProjectStyleLayoutTV2;
    @BindView(R.id.proj_pic_index_tv)
    TextView mPicIndexTV;
    @BindView(R.id.proj_address_tv)
    TextView mProjectAddressTV;
    @BindView(R.id.assign_proj_time_tv)
    TextView mAssignProjectTimeTV;
    @BindView(R.id.confirm_assign_btn)
    Button mCheckupBtn;
    @BindView(R.id.contract_amount_tv)
    TextView mContractAmountTV;
    @BindView(R.id.project_type_tv)
    TextView mProjectTypeTV;
    @BindView(R.id.construct_style_tv)
    TextView mConstructStyleTV;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    @BindView(R.id.pop_layout)
    View mPopLayout;
    @BindView(R.id.pop_text)
    TextView mPopTextView;
    @BindView(R.id.confirm_assign_tip_tv)
    TextView mConfirmAssignTipTV;
    @BindView(R.id.proj_name_tv)
    TextView mProjectNameTV;

    /**
     * Read once from the arguments; both the info request and the accept request use it.
     */
    private String mProjectId;
    private List<PmAppDesignImage> mDesignImages = new ArrayList<>();
    /**
     * Set once the assignment is accepted; closing the result pop-up then leaves the page.
     */
    private boolean mAccepted = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_assign_proj_home, container, false);
        ButterKnife.bind(this, mRootView);
        Bundle args = getArguments();
        mProjectId = args.getString("project_id");
        int assignTime = args.getInt("task_create_time");
        mAssignProjectTimeTV.setText(getString(R.string.assign_proj_time, CommonUtils.formatDateTime(assignTime)));
        mSlidePager.addOnPageChangeListener(this);
        // Content, error text and pop-up stay hidden until the first reply decides which one to
        // show.
        mScrollView.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
        mPopLayout.setVisibility(View.GONE);
        // The request type is handed to the factory unchanged; errorReload sends 4 instead of 2.
        doRequest(2);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void doRequest(int requestType) {
        showLoadingDialog(R.string.loading, true);
        DataRequest request = PmRequestFactory.newAssignmentProjectInfoRequest(mProjectId, requestType);
        // The reply comes back to onRequestFinished or onRequestError of this fragment, as it is
        // passed as the listener.
        RequestManager.getInstance().execute(request, this);
    }

    void errorReload() {
        // The error text is hidden before the retry; a new failure shows it again through
        // showError.
        mErrorTextView.setVisibility(View.GONE);
        doRequest(4);
    }

    void confirmAssign() {
        showLoadingDialog(R.string.submitting, false);
        // Only the project id is sent; on success onRequestFinished sets mAccepted and shows the
        // pop-up.
        DataRequest request = PmRequestFactory.newAcceptAssignmentRequest(mProjectId);
        RequestManager.getInstance().execute(request, this);
    }

    void closePop() {
        mPopLayout.setVisibility(View.GONE);
        if (mAccepted) {
            onBackPressed();
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle resultData) {
        // A reply that arrives after the fragment left its activity is dropped, since getString
        // and the views need it.
        if (getActivity() == null) {
            return;
        }
        // The dialog is closed for every reply, before the type is checked.
        dismissLoadingDialog();
        String command = request.getRequestType();
        if ("pm_app.PmAppGetAssignmentProjectInfo".equals(command)) {
            PmAppGetAssignmentProjectInfoRsp rsp = (PmAppGetAssignmentProjectInfoRsp) resultData.getSerializable("rsp.body");
            Logger.log("AssignProjHomeFragment rsp %s", rsp);
            // A body without the project abstract counts as a load failure, since bindProject
            // reads it without a null check.
            if (rsp == null || rsp.msg_project_abstract == null) {
                showError(getString(R.string.load_fail));
                return;
            }
            bindProject(rsp);
        } else if ("pm_app.PmAppAcceptAssignment".equals(command)) {
            mAccepted = true;
            // Disabling the button stops a second accept being sent for the same project.
            mCheckupBtn.setEnabled(false);
            mPopTextView.setText(R.string.assign_proj_accept_success);
            mPopLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int responseCode) {
        if (getActivity() == null) {
            return;
        }
        dismissLoadingDialog();
        Header header = (Header) resultData.getSerializable("rsp.header");
        // The server prompt is preferred; a missing header or empty prompt falls back to the local
        // text.
        String prompt = header != null ? header.str_prompt : null;
        String command = request.getRequestType();
        if ("pm_app.PmAppGetAssignmentProjectInfo".equals(command)) {
            // A failed load replaces the page with the error text, while a failed accept only
            // toasts, so the page stays usable for another try.
            showError(TextUtils.isEmpty(prompt) ? getString(R.string.load_fail) : prompt);
        } else if ("pm_app.PmAppAcceptAssignment".equals(command)) {
            showToast(TextUtils.isEmpty(prompt) ? getString(R.string.submit_failed) : prompt);
        }
    }

    private void showError(String error) {
        mScrollView.setVisibility(View.GONE);
        mErrorTextView.setText(error);
        mErrorTextView.setVisibility(View.VISIBLE);
    }

    private void bindProject(PmAppGetAssignmentProjectInfoRsp rsp) {
        ProjectAbstract project = rsp.msg_project_abstract;
        mScrollView.setVisibility(View.VISIBLE);
        mProjectNameTV.setText(project.str_name);
        mProjectAddressTV.setText(getString(R.string.assign_proj_owner, project.str_customer_name));
        // Missing amounts or areas show as empty text rather than a formatted zero.
        mContractAmountTV.setText(project.d_contract_amount == null ? "" : CommonUtils.formatAmount(project.d_contract_amount));
        mProjectTypeTV.setText(rsp.str_quoted_name);
        mConstructStyleTV.setText(project.d_house_area == null ? "" : getString(R.string.assign_proj_area,
                CommonUtils.formatNumber(project.d_house_area)));

        // Cleared first so a reload does not append to the images of the last reply.
        mDesignImages.clear();
        List<TrendPhoto> photos = new ArrayList<>();
        if (!CommonUtils.isEmpty(rsp.rpt_msg_design_image)) {
            for (PmAppDesignImage image : rsp.rpt_msg_design_image) {
                mDesignImages.add(image);
                TrendPhoto photo = new TrendPhoto();
                photo.url = image.str_image_url;
                photos.add(photo);
            }
        }
        mSlidePager.setAdapter(new PhotoPagerAdapter(getActivity(), photos));
        // With no design images the pager is hidden; the labels are still cleared by the call
        // below.
        mSlidePager.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // The first page is labelled here directly; with no images, 0 is not below size 0 and the
        // labels are cleared.
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        // The labels name the design picture shown: its type and its own name.
        if (position < mDesignImages.size()) {
            PmAppDesignImage image = mDesignImages.get(position);
            mProjectStyleLayoutTV1.setText(image.str_type_name);
            mProjectStyleLayoutTV2.setText(image.str_name);
            // The index is one-based: position 0 of 3 images shows 1/3.
            mPicIndexTV.setText((position + 1) + "/" + mDesignImages.size());
            mPicIndexTV.setVisibility(View.VISIBLE);
        } else {
            // Reached when the list is empty, so stale labels from an earlier reply do not stay.
            mProjectStyleLayoutTV1.setText("");
            mProjectStyleLayoutTV2.setText("");
            mPicIndexTV.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll callbacks are not needed; only page selection updates the labels.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

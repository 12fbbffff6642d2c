/*
 * Shows the construction stage of one project: owner and house details, days built, predicted
 * delay, the nodes now pending, and a grid of features that open related pages. onCreateView fills
 * labels from the passed project_data and queries the project abstract. When the abstract arrives,
 * updateDataAndView stores status and details, and then the empty plan view is shown or the
 * construct plan is requested. Plan responses from the request, the event bus or saved state go to
 * handleConstructPlayRsp on a worker thread, which posts view changes to the UI thread. Request
 * results return through onRequestFinished and onRequestError, keyed by request type name.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.change.biz.material.ProjectChangeV2Fragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.event.EventOfUploadImage;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.page.PageLauncher;
import com.alteza.gjjmiddleware.biz.menu.MenuAdapter;
import com.alteza.gjjmiddleware.biz.menu.MenuItem;
import com.alteza.gjjmiddleware.biz.project.adjusttime.AdjustConstructionFragment;
import com.alteza.gjjmiddleware.biz.project.cabinet.CabinetListFragment;
import com.alteza.gjjmiddleware.biz.project.checkthunder.CheckThunderDetailFragment;
import com.alteza.gjjmiddleware.biz.project.design.DesignPhotoV2Fragment;
import com.alteza.gjjmiddleware.biz.project.design.FileListFragment;
import com.alteza.gjjmiddleware.biz.project.evaluate.EvaluateFragment;
import com.alteza.gjjmiddleware.biz.project.material.MaterialSelectionFragment;
import com.alteza.gjjmiddleware.biz.project.personality.PersonalityQuotedPriceFragment;
import com.alteza.gjjmiddleware.biz.project.price.QuotedPriceFragment;
import com.alteza.gjjmiddleware.biz.project.stopconstruction.StopConstructRecordFragment;
import com.alteza.gjjmiddleware.biz.project.supply.MainMaterialRecordFragment;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.parcel.ConfirmMaterialEvent;
import com.alteza.pm.biz.parcel.UpdateProcessEvent;
import com.alteza.pm.biz.pay.ProjectFundInfoFragment;
import com.alteza.pm.biz.project.construct.more.MaterialPlanFragment;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.workplan.WorkPlanRouter;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppQueryProjectRsp;
import gjj.gplatform.construct_v2.construct_v2_api.ConstructStatus;
import gjj.gplatform.designer_v2.DesignFileType;
import gjj.gplatform.project_v2.project_v2_api.ProjectAbstract;
import gjj.gplatform.project_v2.project_v2_api.ProjectStatus;
import gjj.pm_app.pm_app_api.PmAppConstructNode;
import gjj.pm_app.pm_app_api.PmAppConstructPhase;
import gjj.pm_app.pm_app_api.PmAppDesignImage;
import gjj.pm_app.pm_app_api.PmAppGetProjectConstructPlanRsp;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanRsp;
import gjj.pm_app.pm_app_api.PmAppPrepareGetQuoterRsp;
import gjj.pm_app.pm_app_api.PmAppProjectInfo;
import gjj.pm_app.pm_app_api.PrepareQuoterType;
import gjj.quoter_combo_comm.ComboTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工阶段
 */
public class ConstructFragment extends BaseRequestFragment implements DataRequestCallbacks.RequestListener {

    @BindView(R.id.item_date_tv)
    TextView mProgressDate;
    @BindView(R.id.item_date_tv2)
    TextView mPredictPostPoneDate;
    @BindView(R.id.task_list_ll)
    LinearLayout mCurrentTaskListLayout;
    @BindView(R.id.project_top_title_tv)
    TextView mProjectTopTitleTv;
    @BindView(R.id.owner_name_tv)
    TextView mOwnerNameTV;
    @BindView(R.id.owner_phone_tv)
    TextView mOwnerPhoneTV;
    @BindView(R.id.house_space_tv)
    TextView mHouseSpaceTV;
    @BindView(R.id.effect_style)
    TextView mStyleTV;
    @BindView(R.id.layout_tv)
    TextView mLayoutTV;
    @BindView(R.id.error_tv)
    TextView mErrorTextView;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.features_grid)
    UnScrollableGridView featuresGrid;
    @BindView(R.id.stuff_pai)
    TextView stuffPai;
    @BindView(R.id.content_ll)
    LinearLayout mContentLayout;
    @BindView(R.id.project_info_dy)
    TextView mProjectInfoDy;

    /**
     * Read from the arguments under project_data; onCreateView reads its fields without a null
     * check, so callers must supply it.
     */
    private PmAppProjectInfo mProjectData;

    /**
     * Set from the first entry of the project query response; handleConstructPlayRsp and several
     * feature handlers read its fields, so they rely on that response having arrived.
     */
    private ProjectAbstract mProjectAbstract;

    /**
     * Latest parsed construct plan; saved in onSaveInstanceState and read by the acceptance report
     * feature for its page URL.
     */
    private PmAppGetProjectConstructPlanRsp mPmAppGetProjectConstructPlanRsp;
    /**
     * Index of the last phase whose status equals CONSTRUCTING; phases with statuses FINISHED,
     * CONSTRUCTING, PREPARE give 1.
     */
    private int mCateNum;
    private PmAppConstructPhase mCurrentConstructPhase;
    private int mProjectStatus;

    /**
     * Id of the first pending node of the latest plan; while it is null the next parse also sends
     * addStat(301), and addStat writes it as the third report field.
     */
    private Integer mCurrentConstructNoteId;
    /**
     * Rebuilt on each plan parse, with one CateItem for each phase whose node list is not empty.
     */
    private ArrayList<CateItem> mCateDataList;

    /**
     * Status enums are unwrapped once so they can be compared with the integer status fields of
     * the plan.
     */
    private final int CONSTRUCT_STATUS_CONSTRUCTING = ConstructStatus.CONSTRUCT_STATUS_CONSTRUCTING.getValue();
    private final int CONSTRUCT_STATUS_FINISHED = ConstructStatus.CONSTRUCT_STATUS_FINISHED.getValue();
    private final int CONSTRUCT_STATUS_PREPARE = ConstructStatus.CONSTRUCT_STATUS_PREPARE.getValue(); // 准备施工

    private int mProjectType;

    private int mColorOrange;

    private int mColorGray;

    /**
     * Quote type from the last quoter response; goQuotedPrice picks the page from it, and a null
     * value opens no page.
     */
    PrepareQuoterType type;

    /**
     * Quotation file names and URLs, set from the abstract's simple info and replaced by each
     * quoter response; goQuotedPrice copies both lists.
     */
    List<String> rpt_str_name_quotation;

    List<String> rpt_str_url_quotation;

    /**
     * Design file names and URLs from the abstract's simple info, read by goDesignPlan only when
     * ui_is_simple is 1.
     */
    List<String> rpt_str_name_designing_plan;

    List<String> rpt_str_url_designing_plan;

    private int ui_is_simple; // 1:简单设计师

    /**
     * Read from the arguments under project_id; every request and every page bundle in this class
     * passes it on.
     */
    private String mProjectId;

    @OnClick(R.id.error_tv)
    void errorReload() {
        // Hides the error text and asks for the plan again with request type 4; the result comes
        // back through onRequestFinished.
        showLoadingDialog(R.string.ptr_refreshing, true);
        mErrorTextView.setVisibility(View.GONE);
        doRequest(4);
    }

    @OnClick(R.id.project_call_iv)
    public void onClick() {
        contact();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_construct, container, false);
        // Binds the annotated view fields against the inflated layout, so it must run before any
        // of them is touched below.
        ButterKnife.bind(this, mRootView);

        mErrorTextView.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectId = bundle.getString("project_id");
            mProjectData = (PmAppProjectInfo) bundle.getSerializable("project_data");
        }

        Resources resources = getResources();
        mColorOrange = resources.getColor(R.color.orange);
        mColorGray = resources.getColor(R.color.secondary_gray);
        String node = "";
        // With no node names the label follows the abstract status: up to PREPARE gives the
        // pre-start text, above SETUP the finished text, anything between stays empty. Otherwise
        // the last name is formatted, so names ["A","B"] give project_build_unit with "B".
        if (CommonUtils.isEmpty(mProjectData.rpt_str_node_name)) {
            if (mProjectData.msg_project_abstract.ui_status.intValue() <= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE.getValue()) {
                node = "开工前准备";
            } else if (mProjectData.msg_project_abstract.ui_status.intValue() > ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
                node = "已完工";
            }
        } else {
            node = getStringSafe(R.string.project_build_unit, mProjectData.rpt_str_node_name.get(mProjectData.rpt_str_node_name.size() - 1));
        }
        mProjectInfoDy.setText(node);
        String styleName = mProjectData.str_quoted_name;

        mLayoutTV.setText(mProjectData.str_layout_name);
        mStyleTV.setText(styleName);

        // A plan response saved in onSaveInstanceState is restored, and rendered again on a worker
        // thread when the project abstract is already available.
        if (savedInstanceState != null && savedInstanceState.containsKey("mPmAppGetProjectConstructPlanRsp")) {
            mPmAppGetProjectConstructPlanRsp = (PmAppGetProjectConstructPlanRsp) savedInstanceState.getSerializable("mPmAppGetProjectConstructPlanRsp");
            if (mProjectAbstract != null) {
                TaskExecutor.execute(() -> handleConstructPlayRsp(mPmAppGetProjectConstructPlanRsp));
            }
        }

        // 获取基本数据
        getProjectAbstract(mProjectId);

        // The grid is built before any response arrives; its click handlers read fields that the
        // responses fill in later.
        initFeatures();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void getProjectAbstract(String project_id) {
        // The dialog is dismissed in onRequestFinished or onRequestError when the project query
        // returns.
        showLoadingDialog(R.string.loading, true);
        DataRequest request = PmRequestFactory.newQueryErpProjectRequest(project_id);
        RequestManager.getInstance().execute(request, this);
    }

    /**
     * 更新数据，并更新页面
     *
     * @param pa 数据
     */
    private void updateDataAndView(ProjectAbstract pa) {
        // A null abstract leaves every view and field unchanged.
        if (null != pa) {
            // ui_is_simple and the simple info lists feed goDesignPlan and goQuotedPrice; when
            // msg_simple_info is null the lists keep their earlier values.
            ui_is_simple = pa.ui_is_simple;
            if (pa.msg_simple_info != null) {
                rpt_str_name_designing_plan = pa.msg_simple_info.rpt_str_name_designing_plan;
                rpt_str_url_designing_plan = pa.msg_simple_info.rpt_str_url_designing_plan;
                rpt_str_name_quotation = pa.msg_simple_info.rpt_str_name_quotation;
                rpt_str_url_quotation = pa.msg_simple_info.rpt_str_url_quotation;
            }
            mProjectTopTitleTv.setText(pa.str_name);

            // Recomputes the stage label from the abstract status and overwrites the one set in
            // onCreateView, including with an empty text when the status lies above PREPARE and up
            // to SETUP.
            String node = "";
            if (pa.ui_status.intValue() <= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE.getValue()) {
                node = "开工前准备";
            } else if (pa.ui_status.intValue() > ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
                node = "已完工";
            }
            mProjectInfoDy.setText(node);

            Double house_area = pa.d_house_area;
            Integer ui_type = pa.ui_type;
            Integer ui_status = pa.ui_status;

            // mProjectStatus later decides whether the plan is requested, whether goProjectPlan
            // opens and whether goStopConstruct shows its right icon.
            mProjectType = ui_type;
            mProjectStatus = ui_status;

            // Double.toString formats the area as is, so 89.5 is passed to house_space_m2 as
            // "89.5".
            mHouseSpaceTV.setText(getStringSafe(R.string.house_space_m2, Double.toString(house_area)));

            // Owner name and phone are shown only when the mobile value is non-null and made only
            // of digits; otherwise both views keep their layout text.
            if (pa.str_customer_mobile != null && TextUtils.isDigitsOnly(pa.str_customer_mobile)) {
                mOwnerNameTV.setText(pa.str_customer_name);
                mOwnerPhoneTV.setText(pa.str_customer_mobile);
            }

        }
    }

    @Override
    public void doRequest(int requestType) {
        // The request type is passed to the factory unchanged; the result returns under
        // PmAppGetProjectConstructPlan to onRequestFinished or onRequestError.
        DataRequest request = PmRequestFactory.newProjectConstructPlanRequest(mProjectId, requestType);
        RequestManager.getInstance().execute(request, this);
    }

    private void initFeatures() {
        Resources resources = AppHelper.getResources();
        // Names, icons and ids are paired by index; size comes from the string array, so both int
        // arrays (14 entries each) must be at least that long.
        String[] name = resources.getStringArray(R.array.construct_pager_str_2);
        int[] drawable = {R.drawable.details_icon_selector_2,
                R.drawable.details_icon_selector_changes, R.drawable.details_icon_selector_4,
                R.drawable.details_icon_selector_5, R.drawable.details_icon_selector_6,
                R.drawable.details_icon_selector_8,
                R.drawable.details_icon_selector_evaluate, R.drawable.details_icon_selector_7,
                R.drawable.selector_acceptance_report,
                R.drawable.selector_cabinet, R.drawable.selector_mian_material_dispatching,
                R.drawable.task_icon_check_thunder_normal, R.drawable.task_icon_stop_work,
                R.drawable.selector_set_construction};
        // These ids, not grid positions, are matched in selectFeature: position 1 carries 310 and
        // opens the change page.
        int[] id = {301, 310, 302, 303, 304, 305, 308, 309, 311, 312, 313, 314, 315, 316};
        int size = name.length;

        final ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
        for (int i = 0; i < size; i++) {
            MenuItem item = new MenuItem();
            item.setItemId(id[i]);
            item.setIconResId(drawable[i]);
            item.setTitle(name[i]);
            menuItems.add(item);
        }
        // A transparent selector replaces the default pressed highlight of the grid.
        featuresGrid.setSelector(new ColorDrawable(0));
        featuresGrid.setAdapter(new MenuAdapter(getActivity(), menuItems));

        featuresGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the item list are ignored rather than indexed.
                if (position < menuItems.size()) {
                    MenuItem item = menuItems.get(position);
                    selectFeature(item.getItemId());
                }
            }
        });
    }

    /**
     * Most ids open a page at once; 304 first requests quoter data and the page opens later
     * through goQuotedPrice, and 311 needs a loaded plan with an acceptance URL.
     */
    private void selectFeature(int itemId) {
        switch (itemId) {
            case 316:
                goAdjustTime();
                break;
            case 305:
                goMaterialPlan();
                break;
            case 303:
                goDesignPlan();
                break;
            case 302:
                goProjectPlan();
                break;
            case 301:
                goProjectPayment();
                break;
            case 304:
                // No cache is used, so the quote type is read from a fresh response each time.
                DataRequest request = PmRequestFactory.newPrepareQuoterRequest(mProjectId, DataRequest.CACHE_POLICY_NO_CACHE);
                RequestManager.getInstance().execute(request, this);
                break;
            case 308:
                goEvaluate();
                break;
            case 309:
                goMaterialSelection();
                break;
            case 310:
                goChangeProject();
                break;
            case 311:
                if (mPmAppGetProjectConstructPlanRsp != null && mPmAppGetProjectConstructPlanRsp.str_acceptance_list_h5_url != null) {
                    WebViewRouteTab.go(getActivity(), mPmAppGetProjectConstructPlanRsp.str_acceptance_list_h5_url);
                } else {
                    showToast("暂无验收报告");
                }
                break;
            case 312:
                goCabinet();
                break;
            case 313:
                goMainMaterial();
                break;
            case 314:
                goCheckThunder();
                break;
            case 315:
                goStopConstruct();
                break;
            default:
                break;
        }
    }

    /**
     * 设置开工
     */
    private void goAdjustTime() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);

        PageNavigator.startPageWithTopRight(getActivity(), AdjustConstructionFragment.class, bundle,
                getStringSafe(R.string.back), getStringSafe(R.string.set_construction), null, null);
    }

    /**
     * 停工审批列表
     */
    private void goStopConstruct() {
        // The right add icon is shown only while the status lies from BASIC to SETUP inclusive;
        // otherwise the flag is false and resource 0 is passed.
        int addImgInt = 0;
        boolean isShowRight = false;
        Logger.debug("Kim mProjectStatus=" + mProjectStatus, new Object[0]);
        if (mProjectStatus >= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_BASIC.getValue()
                && mProjectStatus <= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
            isShowRight = true;
            addImgInt = R.drawable.add_team;
        }

        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        bundle.putBoolean("key_is_show_righticon", isShowRight);
        PageNavigator.startPageWithRightRes(getActivity(), StopConstructRecordFragment.class, bundle,
                getStringSafe(R.string.back), getStringSafe(R.string.stopwork_approve), "", addImgInt);
    }

    private void goCheckThunder() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        PageNavigator.startPageWithTopRight(getActivity(), CheckThunderDetailFragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.check_thunder_tip), null, null);
    }

    /**
     * 主材分料记录
     */
    private void goMainMaterial() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        PageNavigator.startPageWithTopRight(getActivity(), MainMaterialRecordFragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.mian_material_dispatching), null, null);
    }

    /**
     * 橱柜列表
     */
    private void goCabinet() {
        // Reads mProjectAbstract, so it depends on the project query having completed; status and
        // quote type go to the cabinet page.
        int status = mProjectAbstract.ui_status;
        int type = mProjectAbstract.ui_type;
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        bundle.putInt("key_project_status", status);
        bundle.putInt("key_quote_type", type);
        PageNavigator.startPageWithTopRight(getActivity(), CabinetListFragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.cabinet), null, null);
    }

    /**
     * 变更
     */
    private void goChangeProject() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        // The project name comes from mProjectAbstract, so this also needs the project query to
        // have completed.
        bundle.putString("project_name", mProjectAbstract.str_name);
        PageNavigator.startPageWithTopRight(getActivity(), ProjectChangeV2Fragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.project_change), null, null);
    }

    /**
     * 材料选型
     */
    private void goMaterialSelection() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        PageNavigator.startPageWithTopRight(getActivity(), MaterialSelectionFragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.material_selection_title), null, null);
    }

    /**
     * 材料计划
     */
    private void goMaterialPlan() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        // The project name is passed as the third text of the page, and click report 802 is sent
        // after navigation.
        PageNavigator.startPageWithTopRight(getActivity(), MaterialPlanFragment.class, bundle, getStringSafe(R.string.back),
                getStringSafe(R.string.material), mProjectAbstract.str_name, null);
        StatReporter.getInstance().addSimpleClickReport(802);
    }

    /**
     * 查看管家评价
     */
    private void goEvaluate() {
        Bundle bundle = new Bundle();
        bundle.putString("project_name", mProjectAbstract.str_name);
        // Crew names are read from msg_crew, so both the abstract and its crew must be present;
        // evaluateType 1 is passed unchanged.
        bundle.putString("supervisor_name", mProjectAbstract.msg_crew.str_supervisor);
        bundle.putString("pm_name", mProjectAbstract.msg_crew.str_manager);
        bundle.putString("image_url", mProjectAbstract.str_thumbnail);
        bundle.putString("project_id", mProjectId);
        bundle.putInt("evaluateType", 1);
        PageNavigator.startPageWithTopRight(getActivity(), EvaluateFragment.class, bundle,
                getStringSafe(R.string.back), getStringSafe(R.string.my_evaluate), null, null);
    }

    /**
     * Subscriber registered with EventManager: update, material confirmation and upload events
     * re-request the plan with type 3, while a plan response event is parsed directly on the
     * background thread.
     */
    private Object mEventConstructUpdate = new Object() {

        /**
         * 步骤更新状态事件
         */
        public void onEventBackgroundThread(UpdateProcessEvent msg) {
            Logger.debug("ProjectInfoFragment EventOfUpdateProcess", new Object[0]);

            // 更新施工阶段
            doRequest(3);

        }

        public void onEventBackgroundThread(PmAppGetProjectConstructPlanRsp rsp) {
            Logger.debug("ConstructFragment onEventBackgroundThread rsp: %s", rsp);
            handleConstructPlayRsp(rsp);
        }

        /**
         * 确认选材
         */
        public void onEventBackgroundThread(ConfirmMaterialEvent msg) {
            Logger.debug("ProjectInfoFragment EventOfConfirmMaterial", new Object[0]);
            // 更新施工阶段
            doRequest(3);

        }

        /**
         * 图片上传完成的消息
         */
        public void onEventBackgroundThread(EventOfUploadImage msg) {
            Logger.debug("ProjectInfoFragment EventOfUploadImage", new Object[0]);
            doRequest(3);
        }

    };

    @Override
    protected void registerMessage() {
        // Registration and unsubscription are paired, so events reach this fragment only between
        // registerMessage and unRegisterMessage.
        super.registerMessage();
        EventManager.getInstance().register(mEventConstructUpdate);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventConstructUpdate);
    }

    @Override
    public void onRequestFinished(DataRequest request, final Bundle resultData) {
        // Results arriving after the fragment has left its activity are dropped before any view is
        // touched.
        if (getActivity() == null) {
            return;
        }
        String requestName = request.getRequestType();
        // The loading dialog is dismissed and the error text hidden for every request type before
        // branching.
        dismissLoadingDialog();
        mErrorTextView.setVisibility(View.GONE);
        if ("pm_app.PmAppGetProjectConstructPlan".equals(requestName)) { // 查询施工计划
            Bundle data = resultData;
            int resultCode = data.getInt("resultCode");
            // Until a server plan has been marked, every result is parsed; afterwards only results
            // whose resultCode is not 1 are.
            if (!mMarkResponseFromServer || resultCode != 1) {
                // A plan is marked as handled here as well, on the UI thread, so a result with
                // resultCode 1 that arrives before the worker has run is skipped.
                if (resultData.getSerializable("rsp.body") != null) {
                    mMarkResponseFromServer = true;
                }
                TaskExecutor.execute(() -> {
                    // The local copy hides the field; handleConstructPlayRsp stores it into the
                    // field only when it is non-null.
                    PmAppGetProjectConstructPlanRsp mPmAppGetProjectConstructPlanRsp = (PmAppGetProjectConstructPlanRsp) resultData.getSerializable("rsp.body");
                    Logger.debug("ConstructFragment PmAppGetProjectConstructPlanRsp ： %s" + mPmAppGetProjectConstructPlanRsp, new Object[0]);
                    handleConstructPlayRsp(mPmAppGetProjectConstructPlanRsp);
                    runOnUiThread(() -> {
                        // The plan's layout name replaces the abstract's layout text only when
                        // non-empty, while the content is shown and the error hidden even for a
                        // null body.
                        if (mPmAppGetProjectConstructPlanRsp != null && !TextUtils.isEmpty
                                (mPmAppGetProjectConstructPlanRsp.str_proj_layout_name)) {
                            mLayoutTV.setText(mPmAppGetProjectConstructPlanRsp.str_proj_layout_name);
                        }
                        mContentLayout.setVisibility(View.VISIBLE);
                        mErrorTextView.setVisibility(View.GONE);
                    });

                });
            }

        } else if ("pm_app.PmAppPrepareGetQuoter".equals(requestName)) { // 查询报价
            TaskExecutor.execute(() -> {
                PmAppPrepareGetQuoterRsp rsp = (PmAppPrepareGetQuoterRsp) resultData.getSerializable("rsp.body");
                if (rsp != null) {
                    // Type and quotation lists are stored on the worker thread before
                    // goQuotedPrice reads them on the UI thread.
                    type = rsp.e_type;
                    rpt_str_name_quotation = rsp.rpt_str_name_quotation;
                    rpt_str_url_quotation = rsp.rpt_str_url_quotation;
                    runOnUiThread(() -> {
                        goQuotedPrice();
                    });
                } else {
                    // tip is a shared field, also written by the error handlers, and the toast
                    // shows its value when the posted task runs.
                    tip = "暂无数据";
                    runOnUiThread(() -> {
                        showToast(tip);
                    });
                }
            });

        } else if ("pm_app.PmAppGetProjectDesignPlan".equals(requestName)) {
            doGetDesignDataSuccess(resultData);
        } else if ("erp_app.ErpAppQueryProject".equals(requestName)) {
            TaskExecutor.execute(() -> {
                ErpAppQueryProjectRsp queryProjectRsp = (ErpAppQueryProjectRsp) resultData.getSerializable("rsp.body");
                // Only the first abstract is used; a null or empty list leaves the page with the
                // dialog already dismissed and no further request.
                if (null != queryProjectRsp && queryProjectRsp.rpt_msg_abstract != null && queryProjectRsp.rpt_msg_abstract.size() > 0) {
                    mProjectAbstract = queryProjectRsp.rpt_msg_abstract.get(0);

                    runOnUiThread(() -> {
                        updateDataAndView(mProjectAbstract);

                        if (mPmAppGetProjectConstructPlanRsp == null) {
                        }
                        // A project still in PREPARE gets the empty plan view without a plan
                        // request; any other status requests the plan with type 5.
                        if (ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE.getValue() == mProjectStatus) {
                            emptyProjectPlanView();
                        } else {
                            doRequest(5);
                        }

                    });
                }
            });
        }

    }

    /**
     * 添加统计数
     */
    public void addStat(int id) {

        // Builds "uid|projectId|nodeId", for example uid 12, project p1 and node 7 give "12|p1|7";
        // a missing user or node leaves its field empty, giving "|p1|".
        StringBuilder sb = CommonUtils.getStringBuilder();
        PMUserInfo userInfo = (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (userInfo != null) {
            sb.append(userInfo.uid);
        }
        sb.append('|').append(mProjectId).append('|');
        if (mCurrentConstructNoteId != null) {
            sb.append(mCurrentConstructNoteId);
        }

        StatReporter.getInstance().addReport(id, sb.toString());
    }

    @Override
    public void onRequestError(DataRequest request, Bundle resultData, int errorCode, int ttErrorCode) {
        if (getActivity() == null) {
            return;
        }
        Logger.error(getClass().getSimpleName() + "resultData:" + resultData);
        String requestName = request.getRequestType();
        Logger.debug("ConstructFragment onRequestError resultCode: %s", resultData.getInt("resultCode"));
        dismissLoadingDialog();
        if ("pm_app.PmAppGetProjectConstructPlan".equals(requestName)) { // 查询施工计划
            // On plan errors the content is hidden and the error text shown, and clicking it calls
            // errorReload.
            Header rspHeader = (Header) resultData.getSerializable("rsp.header");

            mErrorTextView.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
            if (rspHeader != null) {
                // A header code of 214520 selects project_old_hint; any other header code shows
                // load_fail.
                if (214520 == rspHeader.i_code) {
                    mErrorTextView.setText(R.string.project_old_hint);
                } else {
                    mErrorTextView.setText(R.string.load_fail);
                }

            } else {
                // Without a header the text follows the transport error code, defaulting to
                // empty_no_data for codes not listed.
                String error_empty = getString(R.string.empty_no_data);
                if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                    error_empty = getString(R.string.network_error_tip);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                    error_empty = getString(R.string.load_fail_timeout);
                } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                    error_empty = getString(R.string.load_fail_data_parser_error);
                }

                mErrorTextView.setText(error_empty);
            }

        } else if ("pm_app.PmAppPrepareGetQuoter".equals(requestName)) { // 查询报价
            Header rspHeader = (Header) resultData.getSerializable("rsp.header");

            // A non-empty server prompt is preferred over the generic load_fail text.
            if (rspHeader != null && !TextUtils.isEmpty(rspHeader.str_prompt)) {
                tip = rspHeader.str_prompt;
            } else {
                tip = getString(R.string.load_fail);
            }
            runOnUiThread(() -> {
                showToast(tip);
            });
        } else if ("pm_app.PmAppGetProjectDesignPlan".equals(requestName)) {
            doGetDesignDataError(resultData, errorCode);
        } else if ("erp_app.ErpAppQueryProject".equals(requestName)) {
            // Project query failures only show a toast, so the labels keep the values set in
            // onCreateView.
            Header header = (Header) resultData.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                tip = header.str_prompt;
            } else {
                tip = getString(R.string.load_fail);
            }
            runOnUiThread(() -> {
                showToast(tip);
            });
        }
    }

    /**
     * Runs off the UI thread and posts every view change through runOnUiThread; a null plan is
     * ignored. Nodes are read through mProjectAbstract, so the project query must have completed
     * first.
     */
    private void handleConstructPlayRsp(PmAppGetProjectConstructPlanRsp mPmAppGetProjectConstructPlanRsp) {
        if (mPmAppGetProjectConstructPlanRsp != null) {
            // Marking here makes onRequestFinished skip later results whose resultCode is 1.
            mMarkResponseFromServer = true;
            this.mPmAppGetProjectConstructPlanRsp = mPmAppGetProjectConstructPlanRsp;
            List<PmAppConstructPhase> cate = mPmAppGetProjectConstructPlanRsp.rpt_msg_phase;
            if (!CommonUtils.isEmpty(cate)) {
                int size = cate.size();
                Resources resources = AppHelper.getResources();
                List<PmAppConstructNode> noteDatas = new ArrayList<>();
                mCateDataList = new ArrayList<>();
                for (int i = 0; i < size; i++) {

                    PmAppConstructPhase item = cate.get(i);
                    // When several phases are CONSTRUCTING, the last one wins both fields.
                    if (item.ui_status.intValue() == CONSTRUCT_STATUS_CONSTRUCTING) {
                        mCateNum = i;
                        mCurrentConstructPhase = item;
                    }
                    CateItem cateItem = new CateItem();
                    cateItem.id = item.ui_phase_id;
                    cateItem.name = item.str_phase_name;
                    cateItem.status = item.ui_status;
                    ArrayList<ConstructNodeItem> nodeDatas = new ArrayList<>();

                    // Ids of the nodes pending now; nodes matching them are gathered into
                    // noteDatas across all phases.
                    List<Integer> rpt_ui_note_id = mPmAppGetProjectConstructPlanRsp.rpt_ui_node_id;

                    if (!CommonUtils.isEmpty(item.rpt_msg_node)) {
                        for (int j = 0; j < item.rpt_msg_node.size(); j++) {
                            PmAppConstructNode note = item.rpt_msg_node.get(j); // rpt_msg_note 里面的 note 永远是在 PmAppConstructPhase 里面
                            // Null nodes are skipped, but j still advances, so nodeIndex stays
                            // equal to the node's position in rpt_msg_node.
                            if (null != note) {

                                ConstructNodeItem noteItem = new ConstructNodeItem();
                                noteItem.id = note.ui_node_id;
                                noteItem.name = note.str_node_name;
                                noteItem.status = note.ui_status;
                                noteItem.phaseId = cateItem.id;
                                noteItem.phaseName = cateItem.name;
                                noteItem.phaseStatus = cateItem.status;
                                noteItem.cateIndex = i;
                                noteItem.nodeIndex = j;
                                nodeDatas.add(noteItem);

                                // 设置当前待处理流程
                                if (mProjectAbstract.ui_status.intValue() < ProjectStatus
                                        .PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {
                                    for (Integer integer : rpt_ui_note_id) {
                                        if (note.ui_node_id.equals(integer)) {
                                            noteDatas.add(note);
                                        }
                                    }

                                }
                            }
                            cateItem.nodes = nodeDatas;
                        }
                        mCateDataList.add(cateItem);
                    }

                    // Delay days come from the last gathered node; zero or no nodes leaves the
                    // delay view as it was.
                    int delayDay = 0;
                    if (!CommonUtils.isEmpty(noteDatas)) {
                        delayDay = noteDatas.get(noteDatas.size() - 1).ui_delay_day;
                    }
                    if (0 != delayDay) {
                        SpannableString postPoneStr;
                        ForegroundColorSpan colorSpan_gray = new ForegroundColorSpan(mColorGray);
                        ForegroundColorSpan colorSpan_orange = new ForegroundColorSpan(mColorOrange);
                        if (mProjectAbstract.ui_status.intValue() >= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP
                                .getValue()) {//判断工程是否已经完工
                            postPoneStr = new SpannableString(resources.getString(R.string
                                    .project_predict_postpone_day_finish, delayDay));
                            // Span ends are offsets from the string length: a 12-character result
                            // gives length 9, gray on [0,1), orange on [2,9) and a zero-width gray
                            // span at 9. The unfinished branch uses gray on [0,3) and orange from
                            // 4.
                            int length = postPoneStr.length() - 3;
                            postPoneStr.setSpan(colorSpan_gray, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            postPoneStr.setSpan(colorSpan_orange, 1 + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            postPoneStr.setSpan(colorSpan_gray, length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            postPoneStr = new SpannableString(resources.getString(R.string
                                    .project_predict_postpone_day, delayDay));
                            int length = postPoneStr.length() - 3;
                            postPoneStr.setSpan(colorSpan_gray, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            postPoneStr.setSpan(colorSpan_orange, 3 + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            postPoneStr.setSpan(colorSpan_gray, length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                        runOnUiThread(() -> {
                            mPredictPostPoneDate.setText(postPoneStr);
                            mPredictPostPoneDate.setVisibility(View.VISIBLE);
                        });
                    }

                    // This part runs once per phase, and noteDatas keeps growing, so each pass
                    // redraws the rows with the nodes gathered so far and the final pass shows the
                    // full list.
                    SpannableString progressStr;
                    ForegroundColorSpan colorSpan_gray = new ForegroundColorSpan(mColorGray);
                    ForegroundColorSpan colorSpan_orange = new ForegroundColorSpan(mColorOrange);
                    if (mProjectAbstract.ui_status.intValue() >= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP.getValue()) {//判断工程是否已经完工
                        progressStr = new SpannableString(resources.getString(R.string
                                .category_already_construct_days_finish, mPmAppGetProjectConstructPlanRsp.ui_constructed_days));
                        int length = progressStr.length() - 3;
                        progressStr.setSpan(colorSpan_gray, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        progressStr.setSpan(colorSpan_orange, 0 + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        progressStr.setSpan(colorSpan_gray, length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        progressStr = new SpannableString(resources.getString(R.string
                                .category_already_construct_days, mPmAppGetProjectConstructPlanRsp.ui_constructed_days));
                        int length = progressStr.length() - 3;
                        // For a 12-character result length is 9, so gray covers [0,2) and orange
                        // [3,9).
                        progressStr.setSpan(colorSpan_gray, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        progressStr.setSpan(colorSpan_orange, 2 + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        progressStr.setSpan(colorSpan_gray, length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The first parse sets the id and then sends report 301 with it; later parses
                    // only move the id when nodes were found.
                    if (mCurrentConstructNoteId == null) {
                        if (noteDatas.size() > 0) {
                            mCurrentConstructNoteId = noteDatas.get(0).ui_node_id;
                        }
                        addStat(301);
                    } else {
                        if (noteDatas.size() > 0) {
                            mCurrentConstructNoteId = noteDatas.get(0).ui_node_id;
                        }
                    }
                    // A final copy is needed because progressStr is assigned in two branches and
                    // the lambda captures it.
                    SpannableString finalProgressStr = progressStr;
                    runOnUiThread(() -> {
                        mProgressDate.setText(finalProgressStr);
                        LinearLayout mCurrentTaskListLayout = this.mCurrentTaskListLayout;
                        // Old rows are removed first, so repeated parses never stack duplicate
                        // rows.
                        mCurrentTaskListLayout.removeAllViews();
                        LayoutInflater inflater = getActivity().getLayoutInflater();

                        if (!CommonUtils.isEmpty(noteDatas)) {
                            for (PmAppConstructNode note : noteDatas) {
                                ConstructingViewHolder constructingViewHolder = inflateConstructingView(inflater);
                                constructingViewHolder.projNameTV.setText(note.str_node_name.trim());
                                constructingViewHolder.timeTV.setText(getString(R.string.category_current_days, note
                                        .ui_actual_the_days));
                                // The overdue line is filled and shown only for a positive overdue
                                // count; otherwise it keeps its layout state.
                                if (note.ui_overdue_day > 0) {
                                    constructingViewHolder.exceedTV.setText(getString(R.string.project_exceed_day,
                                            note.ui_overdue_day));
                                    constructingViewHolder.exceedTV.setVisibility(View.VISIBLE);
                                }
                                mCurrentTaskListLayout.addView(constructingViewHolder.itemView);
                            }
                        } else {
                            // With no pending nodes a single placeholder row shows the status
                            // label in gray at 14sp, without its time line or compound drawables.
                            ConstructingViewHolder constructingViewHolder = inflateConstructingView(inflater);
                            TextView projNameTV = constructingViewHolder.projNameTV;
                            if (mProjectAbstract.ui_status.intValue() <= ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE
                                    .getValue()) {
                                projNameTV.setText(("开工前准备"));
                            } else if (mProjectAbstract.ui_status.intValue() > ProjectStatus.PROJECT_STATUS_CONSTRUCTING_SETUP
                                    .getValue()) {
                                projNameTV.setText("已完工");
                            } else {
                                projNameTV.setText("");
                            }
                            constructingViewHolder.timeTV.setVisibility(View.GONE);
                            projNameTV.setTextColor(resources.getColor(R.color.secondary_gray));
                            projNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen
                                    .textsize_14sp));
                            projNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            mCurrentTaskListLayout.addView(constructingViewHolder.itemView);
                        }
                    });
                }

            }
        }

    }

    /**
     * 空的项目计划view
     */
    private void emptyProjectPlanView() {
        // Called on the UI thread from the project query branch; it shows zero built days and a
        // single no-constructing row.
        dismissLoadingDialog();

        SpannableString progressStr;
        progressStr = new SpannableString(AppHelper.getFormattedString(R.string
                .category_already_construct_days, new Object[]{0}));
        ForegroundColorSpan colorSpan_gray = new ForegroundColorSpan(mColorGray);
        ForegroundColorSpan colorSpan_orange = new ForegroundColorSpan(mColorOrange);
        // The text is formatted with 0 days; for a 12-character result gray covers [0,2) and
        // orange [3,9).
        int length = progressStr.length() - 3;
        progressStr.setSpan(colorSpan_gray, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressStr.setSpan(colorSpan_orange, 2 + 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressStr.setSpan(colorSpan_gray, length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mProgressDate.setText(progressStr);

        mContentLayout.setVisibility(View.VISIBLE);

        Resources resources = getResources();
        LinearLayout mCurrentTaskListLayout = this.mCurrentTaskListLayout;
        mCurrentTaskListLayout.removeAllViews();
        ConstructingViewHolder mConstructingViewHolder = inflateConstructingView(getActivity().getLayoutInflater());
        TextView constructNameTV;


        constructNameTV = mConstructingViewHolder.projNameTV;
        mConstructingViewHolder.timeTV.setVisibility(View.GONE);
        constructNameTV.setText(R.string.category_no_constructing);
        constructNameTV.setTextColor(resources.getColor(R.color.secondary_gray));
        constructNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_14sp));
        constructNameTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mCurrentTaskListLayout.addView(mConstructingViewHolder.itemView);

        // Converts 12 dp to pixels with the screen density, so density 2.0 gives 24 px of bottom
        // padding.
        mCurrentTaskListLayout.setPadding(0, 0, 0, (int) (12 * resources.getDisplayMetrics().density));

    }

    private ConstructingViewHolder inflateConstructingView(LayoutInflater inflater) {
        // Each call inflates a fresh row with no parent; the caller adds it to the task list.
        View view = inflater.inflate(R.layout.view_project_progress, null);
        return new ConstructingViewHolder(view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a loaded plan is saved, under the key that onCreateView checks when restoring.
        if (mPmAppGetProjectConstructPlanRsp != null) {
            outState.putSerializable("mPmAppGetProjectConstructPlanRsp", mPmAppGetProjectConstructPlanRsp);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Shared message for toasts, written by the quoter and project query handlers and shown by
     * goQuotedPrice for unknown quote types.
     */
    String tip = "";

    void contact() {
        // Calls only when a loaded abstract has a digits-only mobile; otherwise a toast says the
        // phone was not found.
        if (mProjectAbstract != null && mProjectAbstract.str_customer_mobile != null && TextUtils.isDigitsOnly(mProjectAbstract.str_customer_mobile)) {
            CommonUtils.callPhone(getActivity(), mProjectAbstract.str_customer_name, mProjectAbstract.str_customer_mobile);
        } else {
            showToast(R.string.customer_phone_not_found);
        }

    }

    /**
     * 进入项目资金页面
     */
    void goProjectPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("project_id", mProjectId);
        // Opens the fund page and then sends report 304 with the current node id.
        PageNavigator.startPageWithRightResAndTitle(getActivity(), ProjectFundInfoFragment.class, bundle, getString(R.string.back_str),
                getString(R.string.project_payment), null, 0, null);
        addStat(304);
    }

    /**
     * 进入工作计划页面
     */
    void goProjectPlan() {
        // A project in PREPARE gets a toast instead of the work plan; report 305 is sent either
        // way.
        if (ProjectStatus.PROJECT_STATUS_CONSTRUCTING_PREPARE.getValue() == mProjectStatus) {
            AppHelper.showToast(R.string.project_plan_hint);
        } else {
            WorkPlanRouter.openWorkPlan(mProjectId);
        }
        addStat(305);
    }

    /**
     * 进入报价页面
     */
    void goQuotedPrice() {
        // A null type opens nothing; report 306 is still sent after the branches.
        if (type != null) {
            Bundle bundle = new Bundle();
            if (type == PrepareQuoterType.PREPARE_QUOTER_TYPE_URL) { //显示网络文件列表
                ArrayList<String> name = new ArrayList<String>();
                // The lists are copied into ArrayLists because the bundle stores string lists only
                // as ArrayList.
                name.addAll(rpt_str_name_quotation);
                ArrayList<String> url = new ArrayList<String>();
                url.addAll(rpt_str_url_quotation);
                bundle.putStringArrayList("key_filelist_name", name);
                bundle.putStringArrayList("key_filelist_url", url);
                PageNavigator.startPage(getActivity(), FileListFragment.class, bundle, getStringSafe(R.string.back),
                        getStringSafe(R.string.quotation_price_title_tv), null);
            } else if (type == PrepareQuoterType.PREPARE_QUOTER_TYPE_COMBO) { // 显示套餐报价
                bundle.putString("project_id", mProjectId);
                if (mProjectData != null) {
                    // Two combo ids map to style strings; other combo ids add no quote_type_id,
                    // while price and style id are always added. style_id reads mProjectAbstract.
                    int ui_combo_type_id = mProjectData.ui_combo_type_id;
                    if (ui_combo_type_id == ComboTypeEnum.COMBO_TYPE_ENUM_ZPJ_PLUS.getValue()) {
                        bundle.putString("quote_type_id", getStringSafe(R.string.house_plus_style));
                    } else if (ui_combo_type_id == ComboTypeEnum.COMBO_TYPE_ENUM_ZPJ_PLUS_MINI.getValue()) {
                        bundle.putString("quote_type_id", getStringSafe(R.string.house_plus_small_style));
                    }
                    bundle.putString("quote_pricie", getStringSafe(R.string.pricie));
                    bundle.putInt("style_id", mProjectAbstract.ui_deco_style);
                }
                PageNavigator.startPageFromResIds(getActivity(), QuotedPriceFragment.class, bundle, R.string.back_str, R.string.quotation_price_title_tv, 0);
            } else if (type == PrepareQuoterType.PREPARE_QUOTER_TYPE_CUSTOMIZE) { //个性化
                bundle.putString("project_id", mProjectId);
                PageNavigator.startPageFromResIds(getActivity(), PersonalityQuotedPriceFragment.class, bundle, R.string.back_str, R.string.quotation_price_title_tv, 0);
            } else {
                // Any other quote type shows the current tip text.
                showToast(tip);
            }
        }
        addStat(306);
    }

    /**
     * 进入设计图页面
     */
    void goDesignPlan() {
        Bundle bundle = new Bundle();
        // Simple designers get a file list from the abstract's simple info; others request the
        // design plan, and the page opens from doGetDesignDataSuccess. Report 307 is sent in both
        // cases.
        if (ui_is_simple == 1) { // 1 表示 简单设计师
            ArrayList<String> name = new ArrayList<String>();
            name.addAll(rpt_str_name_designing_plan);
            ArrayList<String> url = new ArrayList<String>();
            url.addAll(rpt_str_url_designing_plan);

            bundle.putStringArrayList("key_filelist_name", name);
            bundle.putStringArrayList("key_filelist_url", url);
            PageNavigator.startPage(getActivity(), FileListFragment.class, bundle, getStringSafe(R.string.back), getStringSafe(R.string.design_plan_title), null);
        } else { // 如果不是简单设计师
            doGetDesignData();
        }
        addStat(307);
    }

    private void makeCall2Proprietor(final String name, final String phone) {
        // Confirming sends report 309 and starts ACTION_CALL, which dials at once and needs the
        // CALL_PHONE permission.
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog, true);
        confirmDialog.setCancelable(true);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setContent(name + "\n" + phone);
        confirmDialog.setConfirmText(R.string.call);
        confirmDialog.setConfirmListener(v -> {
            addStat(309);
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        });
        confirmDialog.show();
    }

    /**
     * One row of the current task list; ButterKnife fills the three TextViews from the row view at
     * construction.
     */
    class ConstructingViewHolder {

        @BindView(R.id.view_project_progress_tv1)
        TextView projNameTV;
        @BindView(R.id.view_project_progress_tv2)
        TextView timeTV;
        @BindView(R.id.view_project_progress_tv3)
        TextView exceedTV;

        View itemView;

        public ConstructingViewHolder(View itemView) {
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The bundle must hold project_id and project_data, which onCreateView reads.
     */
    public static ConstructFragment newConstructFragment(Bundle bundle) {
        ConstructFragment fragment = new ConstructFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void doGetDesignData() {
        showLoadingDialog(R.string.loading, true);
        // The factory gets the project id and the value 2 unchanged; the result returns under
        // PmAppGetProjectDesignPlan.
        DataRequest request = AppApiRequests.getPmAppProjectDesignPlan(mProjectId, 2);
        RequestManager.getInstance().execute(request, this);
    }

    private void doGetDesignDataSuccess(final Bundle data) {
        dismissLoadingDialog();
        TaskExecutor.execute(() -> {
            ArrayList<PhotoData> imgList = new ArrayList<PhotoData>();
            ArrayList<String> name = new ArrayList<String>();
            ArrayList<String> url = new ArrayList<String>();
            PmAppGetProjectDesignPlanRsp rsp = (PmAppGetProjectDesignPlanRsp) data.get("rsp.body");
            if (rsp != null && !CommonUtils.isEmpty(rsp.rpt_msg_design_image)) {
                List<PmAppDesignImage> designImgList = rsp.rpt_msg_design_image;

                String hasPdfUrl = null;
                // The first PDF entry decides the mode; only its URL is checked for being
                // non-empty afterwards.
                for (PmAppDesignImage design : designImgList) {
                    if (design.ui_file_type != null && design.ui_file_type == DesignFileType
                            .DESIGN_FILE_TYPE_PDF.getValue()) {
                        hasPdfUrl = design.str_image_url;
                        break;
                    }
                }
                // With a PDF every entry becomes a name and URL pair for a file list; otherwise
                // every entry becomes a photo. Entries [PDF, JPG] give two files, entries [JPG,
                // JPG] two photos.
                if (!TextUtils.isEmpty(hasPdfUrl)) {
                    for (PmAppDesignImage design : designImgList) {
                        String _url = design.str_image_url;
                        name.add(design.str_name);
                        url.add(_url);
                    }
                } else {
                    for (PmAppDesignImage design : designImgList) {

                        PhotoData model = new PhotoData();
                        model.title = design.str_type_name;
                        model.photoDescription = design.str_comment;
                        model.photoUrl = CommonUtils.getPhotoUrl(design.str_image_url);
                        model.thumbUrl = CommonUtils.getThumbUrl(design.str_image_url);
                        imgList.add(model);
                    }
                }

                // Photos are preferred; the file list is used when no photos were built, which is
                // the PDF case.
                if (imgList != null && !CommonUtils.isEmpty(imgList)) {
                    runOnUiThread(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("key_photo_data_list", imgList);
                        bundle.putInt("back_res", R.drawable.back_btn);
                        bundle.putString("top_title", getStringSafe(R.string.mid_design_photo_plan));
                        PageLauncher.launch(DesignPhotoV2Fragment.class, bundle);
                    });

                } else if (url != null && url.size() > 0) {
                    runOnUiThread(() -> {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("key_filelist_name", name);
                        bundle.putStringArrayList("key_filelist_url", url);
                        bundle.putInt("back_res", R.drawable.back_btn);
                        bundle.putString("top_title", getStringSafe(R.string.mid_design_photo_plan));
                        PageLauncher.launch(FileListFragment.class, bundle);
                    });
                }
            } else {
                // A null response or empty image list shows a toast and opens no page.
                runOnUiThread(() -> {
                    showToast("目前无设计图纸");
                });
            }
        });
    }

    private void doGetDesignDataError(Bundle data, int errorCode) {
        dismissLoadingDialog();
        Header mRspHeader = (Header) data.getSerializable("rsp.header");
        // A non-empty server prompt is shown as is; otherwise the error code chooses the text,
        // defaulting to load_fail_click_reload.
        if (mRspHeader != null && !TextUtils.isEmpty(mRspHeader.str_prompt)) {
            showErrorView(mRspHeader.str_prompt);
        } else {
            String error_empty = getString(R.string.load_fail_click_reload);
            if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                error_empty = getString(R.string.network_error_tip);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                error_empty = getString(R.string.load_fail_timeout);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                error_empty = getString(R.string.load_fail_data_parser_error);
            }
            showErrorView(error_empty);
        }
    }
}

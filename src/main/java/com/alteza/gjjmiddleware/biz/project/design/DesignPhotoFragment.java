/*
 * Loads a project's design plan for whichever app variant is running (user, PM or ERP) and shows
 * it either as a photo grid or, when the response holds a PDF-type entry, as a file list or an
 * opened document. doRequest builds the variant's request. onRequestFinished matches the request
 * type and hands the result to a static process method on a TaskExecutor thread. That method
 * parses the response, which also fills mPdfUrl, mfileNames and mfileUrls, and then posts the view
 * change back with runOnUiThread. mMarkResponseFromServer lets a result with resultCode 1 be
 * dropped once a result with resultCode 0 has been shown. A PhotoSelectEvent received in IM mode
 * closes the page on the next onResume.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.ApiConstants;
import com.alteza.common.module.net.request.RequestManager;
import gjj.erp_app.erp_app_api.ErpAppGetProjectDesignPlanRsp;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.page.PageLauncher;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.request.AppApiRequests;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.workplan.event.PhotoSelectEvent;

import gjj.common.Header;
import gjj.erp_app.erp_app_api.ErpAppDesignImage;
import gjj.gplatform.designer_v2.DesignFileType;
import gjj.pm_app.pm_app_api.PmAppDesignImage;
import gjj.pm_app.pm_app_api.PmAppGetProjectDesignPlanRsp;
import gjj.user_app.user_app_api.UserAppDesignImage;
import gjj.user_app.user_app_api.UserAppGetProjectDesignPlanRsp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with RequestManager in doRequest, so the request outcome comes back through
 * onRequestFinished or onRequestError.
 */
public class DesignPhotoFragment extends BaseRequestFragment implements com.alteza.common.module.net.request.RequestManager.RequestListener {

    /**
     * Possible values of the ACCESS_FLAG argument, read into mFlag; FROM_IM is the value the event
     * receiver compares against.
     */
    public static final int FROM_USER_CENTER = 1;

    public static final int FROM_IM = 2;

    /**
     * Argument key for mFlag; when the key is absent, getInt falls back to 0.
     */
    public static final String ACCESS_FLAG = "access_flag";

    private PhotoGridAdapter mAdapter;

    private GridView mDesignGrid;

    private String mProjectId;

    private int mFlag = 0;

    /**
     * Display names of every design entry, index-aligned with mfileUrls. Both lists are recreated
     * by each parse and filled only when a PDF URL is set; they are then passed to
     * FileListFragment.
     */
    private ArrayList<String> mfileNames;

    private ArrayList<String> mfileUrls;

    /**
     * URL of the first entry whose file type is PDF. When it is set, the parse returns no photos
     * and the PDF or file-list path is taken instead of the grid.
     */
    String mPdfUrl;

    /**
     * Passed as the third argument of every goOpenFile call in this class.
     */
    String fileName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid is looked up in this root view right after inflation, so it must be assigned
        // before findViewById runs.
        mRootView = inflater.inflate(R.layout.gjm_mw_fragment_design_photo, container, false);

        findViewById();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void findViewById() {
        mDesignGrid = (GridView) findViewById(R.id.design_grid);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData uses mDesignGrid, which is set in onCreateView, so it must run after the view
        // exists.
        initData();

        // Retrying from the error page sends the request with source 3, distinct from the 2 used
        // for the first load, and only when a project id is known.
        setErrorPageListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mProjectId)) {
                    doRequest(3);
                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getArguments();
        // Missing arguments are treated as a programming error and throw, rather than showing the
        // empty view.
        if (bundle == null) {
            throw new IllegalStateException("DesignPhotoFragment bundle 等于 null！");
        }

        mProjectId = bundle.getString("project_id");

        mFlag = bundle.getInt(ACCESS_FLAG, 0);
        // The adapter starts empty; each successful parse replaces its contents through setPhotos.
        mAdapter = new PhotoGridAdapter(getActivity(), new ArrayList<PhotoData>(), mFlag);
        mDesignGrid.setAdapter(mAdapter);

        Logger.debug("mProjectId = " + mProjectId + ",mFlag = " + mFlag);
        // Without a project id, no request is ever sent and the page shows only the empty view.
        if (!TextUtils.isEmpty(mProjectId)) {
            doRequest(2);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void doRequest(int requestSource) {
        // The dialog is dismissed in onRequestFinished or onRequestError.
        showLoadingDialog(R.string.loading, true);

        // At most one of the three app checks builds a request. If none matches, request stays
        // null and nothing is sent.
        DataRequest request = null;
        if (CommonUtils.isUserApp()) {
            request = AppApiRequests.getUserAppProjectDesignPlan(mProjectId, requestSource);
        } else if (CommonUtils.isPmApp()) {
            request = AppApiRequests.getPmAppProjectDesignPlan(mProjectId, requestSource);
        } else if (CommonUtils.isErpApp()) {
            request = AppApiRequests.getErpAppProjectDesignPlan(mProjectId, requestSource);
        }

        if (request != null) {
            RequestManager.getInstance().request(request, this);
        }
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle result) {
        // A result that arrives after the fragment has left its activity is dropped before any
        // view is touched.
        if (getActivity() == null) {
            return;
        }

        dismissLoadingDialog();

        // These type strings are the ones the three doRequest requests report; each branch parses
        // the body with its own response class.
        String reqType = request.getRequestType();
        Logger.debug("DesignPhotoFragment onRequestFinished reqType: %s", reqType);

        if ("user_app.UserAppGetProjectDesignPlan".equals(reqType)) { // 用户端请求处理
            // Once a resultCode-0 result has been shown, mMarkResponseFromServer is true and
            // resultCode-1 results stop here. Example: 0 then 1 shows only the first; 1 then 0
            // shows both, with the second replacing the first.
            int source = result.getInt("resultCode");

            if (mMarkResponseFromServer && source == 1) {
                return;
            }

            // The parse runs off the main thread. Every view change it causes is posted back
            // through runOnUiThread.
            TaskExecutor.execute(() -> processUserDesignPlan(this, result, source));

        } else if ("pm_app.PmAppGetProjectDesignPlan".equals(reqType)) { // PM端请求处理
            int source = result.getInt("resultCode");
            if (mMarkResponseFromServer && source == 1) {
                return;
            }

            TaskExecutor.execute(() -> processPmDesignPlan(this, result, source));

        } else if ("erp_app.ErpAppGetProjectDesignPlan".equals(reqType)) { // ERP端请求处理
            int source = result.getInt("resultCode");

            if (mMarkResponseFromServer && source == 1) {
                return;
            }

            TaskExecutor.execute(() -> processErpDesignPlan(this, result, source));

        }

    }

    /**
     * The data getter returns an empty list either when there are no images or when a PDF URL is
     * set; in the second case it fills the file lists as a side effect. Example: entries [pdf,
     * jpg] give no photos and two URLs, so the file list opens; [pdf] alone gives one URL, so the
     * PDF is opened. This empty branch neither checks nor updates mMarkResponseFromServer.
     */
    static void processUserDesignPlan(DesignPhotoFragment mine, Bundle result, int source) {
        ArrayList<PhotoData> data = mine.getUserDesignPlanData(result);
        if (data == null || CommonUtils.isEmpty(data)) {
            if (mine.mfileUrls != null && mine.mfileUrls.size() > 1) {
                mine.runOnUiThread(() -> openUserFileList(mine));
            } else {
                mine.runOnUiThread(() -> showUserPdfOrEmpty(mine));
            }
            return;
        }

        // Checked again and written on the main thread, where the results are shown in order.
        mine.runOnUiThread(() -> {
            if (mine.mMarkResponseFromServer && source == 1) {
                return;
            }
            // A result with resultCode 0 sets the flag; any other value clears it, so a later 0
            // can still replace what is shown.
            mine.mMarkResponseFromServer = (source == 0 ? true : false);
            showUserDesignPlan(mine, data);
        });
    }

    static void showUserDesignPlan(DesignPhotoFragment mine, ArrayList<PhotoData> data) {
        // The content view is switched in before the adapter is refilled.
        mine.showContentView();
        mine.mAdapter.setPhotos(data);
    }

    static void openUserFileList(DesignPhotoFragment mine) {
        // This page is left first; FileListFragment then receives the names and URLs as two
        // index-aligned lists.
        mine.onBackPressed();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_filelist_name", mine.mfileNames);
        bundle.putStringArrayList("key_filelist_url", mine.mfileUrls);
        bundle.putInt("back_res", R.drawable.back_icon);
        bundle.putString("top_title", mine.getStringSafe(R.string.design_file_title));
        PageLauncher.launch(FileListFragment.class, bundle);
    }

    /**
     * Reached when the parse returned no photos and at most one URL. A set mPdfUrl is opened or
     * downloaded; otherwise the empty view is shown.
     */
    static void showUserPdfOrEmpty(DesignPhotoFragment mine) {
        if (!TextUtils.isEmpty(mine.mPdfUrl)) {
            mine.initPdf();
        } else {
            mine.showEmptyView();
        }
    }

    /**
     * Same flow as processUserDesignPlan, but with the PM response classes and helpers.
     */
    static void processPmDesignPlan(DesignPhotoFragment mine, Bundle result, int source) {
        ArrayList<PhotoData> data = mine.getPmDesignPlanData(result);

        if (data == null || CommonUtils.isEmpty(data)) {
            if (mine.mfileUrls != null && mine.mfileUrls.size() > 1) {
                mine.runOnUiThread(() -> openPmFileList(mine));
            } else {
                mine.runOnUiThread(() -> showPmPdfOrEmpty(mine));
            }
            return;
        }

        mine.runOnUiThread(() -> {
            if (mine.mMarkResponseFromServer && source == 1) {
                return;
            }
            mine.mMarkResponseFromServer = (source == 0 ? true : false);
            showPmDesignPlan(mine, data);
        });
    }

    static void showPmDesignPlan(DesignPhotoFragment mine, ArrayList<PhotoData> data) {
        mine.showContentView();
        mine.mAdapter.setPhotos(data);
    }

    static void openPmFileList(DesignPhotoFragment mine) {
        mine.onBackPressed();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_filelist_name", mine.mfileNames);
        bundle.putStringArrayList("key_filelist_url", mine.mfileUrls);
        bundle.putInt("back_res", R.drawable.back_icon);
        bundle.putString("top_title", mine.getStringSafe(R.string.design_file_title));
        PageLauncher.launch(FileListFragment.class, bundle);
    }

    static void showPmPdfOrEmpty(DesignPhotoFragment mine) {
        if (!TextUtils.isEmpty(mine.mPdfUrl)) {
            mine.initPdf();
        } else {
            mine.showEmptyView();
        }
    }

    /**
     * Same flow as processUserDesignPlan, but with the ERP response classes and helpers.
     */
    static void processErpDesignPlan(DesignPhotoFragment mine, Bundle result, int source) {
        ArrayList<PhotoData> data = mine.getErpDesignPlanData(result);

        if (data == null || CommonUtils.isEmpty(data)) {
            if (mine.mfileUrls != null && mine.mfileUrls.size() > 1) {
                mine.runOnUiThread(() -> openErpFileList(mine));
            } else {
                mine.runOnUiThread(() -> showErpPdfOrEmpty(mine));
            }
            return;
        }

        mine.runOnUiThread(() -> {
            if (mine.mMarkResponseFromServer && source == 1) {
                return;
            }
            mine.mMarkResponseFromServer = (source == 0 ? true : false);
            showErpDesignPlan(mine, data);
        });
    }

    static void showErpDesignPlan(DesignPhotoFragment mine, ArrayList<PhotoData> data) {
        mine.showContentView();
        mine.mAdapter.setPhotos(data);
    }

    /**
     * Unlike the user and PM versions, this launches FileListFragment before calling
     * onBackPressed.
     */
    static void openErpFileList(DesignPhotoFragment mine) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_filelist_name", mine.mfileNames);
        bundle.putStringArrayList("key_filelist_url", mine.mfileUrls);
        bundle.putInt("back_res", R.drawable.back_icon);
        bundle.putString("top_title", mine.getStringSafe(R.string.design_file_title));
        PageLauncher.launch(FileListFragment.class, bundle);
        mine.onBackPressed();
    }

    static void showErpPdfOrEmpty(DesignPhotoFragment mine) {
        if (!TextUtils.isEmpty(mine.mPdfUrl)) {
            mine.initPdf();
        } else {
            mine.showEmptyView();
        }
    }

    /**
     * Looks for the name in the FileUtils download directory. Any exception while building the
     * path, such as from a detached fragment, counts as not present.
     */
    private boolean fileIsAlready(String name) {

        try {
            File pdfPath = new File(FileUtils.getFileDir(getActivity()), name);
            if (pdfPath.exists()) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * A mPdfUrl without a '/' is taken whole as the name. The name
     * keeps the leading slash, e.g. "a/b/plan.pdf" gives "/plan.pdf", which File(dir, name) still
     * places inside dir.
     */
    public void initPdf() {

        String pdfFileName = mPdfUrl.substring(Math.max(0, mPdfUrl.lastIndexOf("/", mPdfUrl.length())));
        // Three cases are tried in order: mPdfUrl is itself an existing local path, a copy was
        // already downloaded under pdfFileName, or the file must be downloaded. The first case
        // opens the file and closes this page.
        if (new File(mPdfUrl).exists()) {
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), mPdfUrl, fileName);

            onBackPressed();
        } else if (fileIsAlready(pdfFileName)) {

            // A cached .dwg goes to openPdf and an external viewer, and this page stays open. Any
            // other type opens through WebViewRouteTab, and the page closes.
            if (pdfFileName.endsWith(".dwg")) {
                openPdf(pdfFileName);
            } else {
                String filePath = new File(FileUtils.getFileDir(getActivity()), pdfFileName).getAbsolutePath();
                WebViewRouteTab.goOpenFile(getContext(), filePath, fileName);
                onBackPressed();
            }

        } else {
            try {
                // The download target is the same directory and name that fileIsAlready checks, so
                // a later call finds the cached copy and skips the download.
                File pdfFile = new File(FileUtils.getFileDir(getActivity()), pdfFileName);
                showLoadingDialog(R.string.downloading, false);
                DownloadManager.getInstance().download(new StatusCallback() {

                    @Override
                    public void onProgress(long max, long now) {
                    }

                    @Override
                    public void onResult(String url, String path) {
                        DelayUtils.post(() -> {
                            dismissLoadingDialog();
                            // This tests mPdfUrl, whereas the cached branch tests pdfFileName.
                            // pdfFileName is the tail of mPdfUrl, so both give the same answer.
                            if (mPdfUrl.endsWith(".dwg")) {
                                openPdf(pdfFileName);
                            } else {
                                // Opens the path reported by the download callback, not the
                                // pdfFile that was requested.
                                WebViewRouteTab.goOpenFile(getContext(), path, fileName);
                                onBackPressed();
                            }
                        });
                    }

                    @Override
                    public void onError(String url, int status) {
                        DelayUtils.post(() -> {
                            dismissLoadingDialog();
                            // A failed download shows an error view instead of closing the page.
                            showErrorView(getStringSafe(R.string.download_fail));
                        });
                    }
                }, mPdfUrl, pdfFile.getAbsolutePath());

            } catch (Exception e) {
                // An exception while starting the download is logged and shown as a generic load
                // error.
                Logger.error(e);
                showErrorView(getStringSafe(R.string.load_error));
            }
        }

    }

    /**
     * Asks another app to show the file through ACTION_VIEW with a file Uri, always typed
     * application/pdf whatever the extension. Any exception from startActivity, such as no
     * matching app, shows an error view.
     */
    final void openPdf(String pdfFileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File pdfPath = new File(FileUtils.getFileDir(getActivity()), pdfFileName);
        intent.setDataAndType(Uri.fromFile(pdfPath), "application/pdf");
        try {
            getActivity().startActivity(intent);
        } catch (Exception e) {
            showErrorView(getStringSafe(R.string.open_pdf_error));
        }
    }

    /**
     * Each call recreates mfileNames and mfileUrls. The result is empty when the body or its image
     * list is missing, or when a PDF URL is set; otherwise it holds one PhotoData per entry, in
     * response order.
     */
    private ArrayList<PhotoData> getUserDesignPlanData(Bundle result) {
        ArrayList<PhotoData> data = new ArrayList<PhotoData>();

        mfileNames = new ArrayList<String>();
        mfileUrls = new ArrayList<String>();

        // The response body is stored under "rsp.body" and cast to the user-app response type.
        UserAppGetProjectDesignPlanRsp order = (UserAppGetProjectDesignPlanRsp) result.get("rsp.body");

        if (order == null || CommonUtils.isEmpty(order.rpt_msg_design_image)) {
            return data;
        }
        List<UserAppDesignImage> listOrder = order.rpt_msg_design_image;

        for (UserAppDesignImage designImage : listOrder) {
            // Entries with no file type are skipped; the first PDF entry wins and ends the scan.
            if (designImage.ui_file_type != null && designImage.ui_file_type.intValue() == DesignFileType.DESIGN_FILE_TYPE_PDF.getValue()) {
                mPdfUrl = designImage.str_image_url;
                break;
            }
        }

        if (!TextUtils.isEmpty(mPdfUrl)) {
            // Every entry is listed here, not only PDFs, with names and URLs at matching indexes;
            // no PhotoData is built.
            for (UserAppDesignImage designImage : listOrder) {

                String photoUrl = designImage.str_image_url;
                String fileName = designImage.str_name;
                mfileNames.add(fileName);
                mfileUrls.add(photoUrl);
            }
            return data;
        }

        for (UserAppDesignImage designImage : listOrder) {
            PhotoData photoData = new PhotoData();
            photoData.title = designImage.str_type_name;
            photoData.photoDescription = designImage.str_comment;
            // Full-size and thumbnail URLs are both derived from the same image URL through
            // CommonUtils.
            photoData.photoUrl = CommonUtils.getPhotoUrl(designImage.str_image_url);
            photoData.thumbUrl = CommonUtils.getThumbUrl(designImage.str_image_url);

            data.add(photoData);
        }

        return data;
    }

    /**
     * Same parsing rules as getUserDesignPlanData, applied to the PM response classes.
     */
    private ArrayList<PhotoData> getPmDesignPlanData(Bundle result) {
        ArrayList<PhotoData> data = new ArrayList<PhotoData>();
        mfileNames = new ArrayList<String>();
        mfileUrls = new ArrayList<String>();

        PmAppGetProjectDesignPlanRsp order = (PmAppGetProjectDesignPlanRsp) result.get("rsp.body");

        if (order == null || CommonUtils.isEmpty(order.rpt_msg_design_image)) {
            return data;
        }
        List<PmAppDesignImage> listOrder = order.rpt_msg_design_image;

        for (PmAppDesignImage designImage : listOrder) {
            if (designImage.ui_file_type != null && designImage.ui_file_type.intValue() == DesignFileType.DESIGN_FILE_TYPE_PDF.getValue()) {
                mPdfUrl = designImage.str_image_url;
                break;
            }
        }

        if (!TextUtils.isEmpty(mPdfUrl)) {
            for (PmAppDesignImage designImage : listOrder) {

                String photoUrl = designImage.str_image_url;
                String fileName = designImage.str_name;
                mfileNames.add(fileName);
                mfileUrls.add(photoUrl);
            }
            return data;
        }

        for (PmAppDesignImage designImage : listOrder) {
            PhotoData photoData = new PhotoData();
            photoData.title = designImage.str_type_name;
            photoData.photoDescription = designImage.str_comment;
            photoData.photoUrl = CommonUtils.getPhotoUrl(designImage.str_image_url);
            photoData.thumbUrl = CommonUtils.getThumbUrl(designImage.str_image_url);

            data.add(photoData);
        }

        return data;
    }

    /**
     * Same parsing rules as getUserDesignPlanData, applied to the ERP response classes.
     */
    private ArrayList<PhotoData> getErpDesignPlanData(Bundle result) {
        ArrayList<PhotoData> data = new ArrayList<PhotoData>();
        mfileNames = new ArrayList<String>();
        mfileUrls = new ArrayList<String>();

        ErpAppGetProjectDesignPlanRsp order = (ErpAppGetProjectDesignPlanRsp) result.get("rsp.body");

        if (order == null || CommonUtils.isEmpty(order.rpt_msg_design_image)) {
            return data;
        }

        Logger.info(getClass().getSimpleName() + "rsp.rpt_msg_design_image" + order.rpt_msg_design_image);

        List<ErpAppDesignImage> listOrder = order.rpt_msg_design_image;
        for (ErpAppDesignImage designImage : listOrder) {
            if (designImage.ui_file_type != null && designImage.ui_file_type.intValue() == DesignFileType.DESIGN_FILE_TYPE_PDF.getValue()) {
                mPdfUrl = designImage.str_image_url;
                break;
            }
        }

        if (!TextUtils.isEmpty(mPdfUrl)) {
            for (ErpAppDesignImage designImage : listOrder) {

                String photoUrl = designImage.str_image_url;
                String fileName = designImage.str_name;
                mfileNames.add(fileName);
                mfileUrls.add(photoUrl);
            }
            return data;
        }

        for (ErpAppDesignImage designImage : listOrder) {
            PhotoData photoData = new PhotoData();
            photoData.title = designImage.str_type_name;
            photoData.photoDescription = designImage.str_comment;
            photoData.photoUrl = CommonUtils.getPhotoUrl(designImage.str_image_url);
            photoData.thumbUrl = CommonUtils.getThumbUrl(designImage.str_image_url);

            data.add(photoData);
        }
        return data;
    }

    @Override
    public void onRequestError(DataRequest request, Bundle result, int errorCode, int errorSubCode) {
        if (getActivity() == null) {
            return;
        }

        dismissLoadingDialog();

        String reqType = request.getRequestType();

        if ("user_app.UserAppGetProjectDesignPlan".equals(reqType) || "pm_app.PmAppGetProjectDesignPlan".equals(reqType) || "erp_app.ErpAppGetProjectDesignPlan".equals(reqType)) {

            Header header = (Header) result.getSerializable("rsp.header");
            if (header != null && !TextUtils.isEmpty(header.str_prompt)) {
                showErrorView(header.str_prompt);
                return;
            }

            String error = getString(R.string.load_error);
            if (errorCode == ApiConstants.ErrorCode.ERROR_NETWORK_UNAVAILABLE.getCode()) {
                error = getString(R.string.network_unavailable);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_REQUEST_TIME_OUT.getCode()) {
                error = getString(R.string.request_timeout);
            } else if (errorCode == ApiConstants.ErrorCode.ERROR_PARSE_RESPONSE_FAIL.getCode()) {
                error = getString(R.string.parse_response_fail);
            }
            showErrorView(error);
        }
    }

    /**
     * Set by the PhotoSelectEvent handler. The page is then closed in onResume rather than while
     * the event is being handled.
     */
    private boolean needBack = false;

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("needBack = " + needBack);

        if (needBack) {
            onBackPressed();
        }
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        // The receiver is registered here and removed in unRegisterMessage, so the event
        // subscription follows this fragment's message registration.
        EventManager.getInstance().register(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Handler object for EventManager. A PhotoSelectEvent marks the page to close only when the
     * fragment is attached and was opened with FROM_IM.
     */
    private Object mEventReceiver = new Object() {
        @SuppressWarnings("unused")
        public void onEventMainThread(PhotoSelectEvent event) {
            Logger.debug("getActivity() = " + getActivity());

            if (getActivity() != null && mFlag == FROM_IM) {
                needBack = true;
            }
        }
    };
}

/*
 * Drives the settings screen: it shows the app version and an upgrade badge, and turns taps into
 * navigation, a support call, logout, an upgrade check, log upload and a local log viewer. The
 * generated binding attaches views and click handlers after onCreateView inflates the layout.
 * Network results come back through the DataRequestCallbacks and UpgradeListener methods, which
 * act only while the fragment still has an activity. A subscribed event receiver updates the badge
 * and stores its state in the fragment arguments. Tapping the version row six times reveals a
 * button that lists log files in a popup and opens one in an external viewer.
 */
package com.alteza.pm.biz.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.parcel.ByteFlagParcel;
import com.alteza.common.parcel.ConnectRequestEvent;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.AppInfo;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.DataCleaner;
import com.alteza.common.module.count.CountReporter;
import com.alteza.common.module.log.LogFileHelper;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.module.storage.db.DaoFactory;
import com.alteza.common.module.storage.db.MessageDao;
import com.alteza.common.module.storage.db.UploadFileDao;
import com.alteza.common.module.storage.db.UploadTaskDao;
import com.alteza.common.module.upgrade.UpgradeChecker;
import com.alteza.common.module.upgrade.UpgradeListener;
import com.alteza.common.page.BaseRequestFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.imcomponent.core.ImCore;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.main.MainActivity;
import com.alteza.pm.biz.request.PmRequestFactory;
import com.alteza.pm.biz.test.TestFragment;

import gjj.monitor.monitor_api.AppLogFileMsg;
import gjj.upload.upload_api.UploadAppId;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class SettingFragment extends BaseRequestFragment implements DataRequestCallbacks.Callback, UpgradeListener
{

    /**
     * Whether the show-log button is revealed. The version-row tap counter sets it to true, and
     * nothing in this class sets it back to false, so it also stops further counting.
     */
    private boolean mIsOpenShowLog = false;

    @BindView(R.id.setting_version_tv)
    TextView mVersionTV;

    @BindView(R.id.setting_version_rl)
    RelativeLayout setting_version_rl;

    @BindView(R.id.btn_go_test_tv)
    TextView mGoTestTV;

    @BindView(R.id.btn_go_upload_log_tv)
    TextView mBtnGoSaveLogTV;

    @BindView(R.id.setting_upgrade_result_tip_tv)
    TextView mUpgradeResultTipTV;

    @BindView(R.id.btn_go_show_log_tv)
    TextView mBtnGoShowLogTV;

    /**
     * Taps on the version row counted so far while the show-log button is hidden. It is reset to 0
     * when the button is revealed.
     */
    private int mClickCount;


    @OnClick(R.id.user_agreement)
    void userAgreement()
    {
        WebViewRouteTab.go(AppHelper.getContext(), "http://m.company.example/userapp/treaty");
    }

    @OnClick(R.id.privacy_policy)
    void privacyPolicy()
    {
        WebViewRouteTab.go(AppHelper.getContext(), "http://m.company.example/userapp/policy");
    }

    /**
     * Starts a call to a fixed support number through CommonUtils.callPhone. No account data is
     * touched here.
     */
    @OnClick(R.id.clear_account)
    void clearAccount()
    {
        CommonUtils.callPhone(getActivity(), "400-000-0000");
    }

    /**
     * Does nothing when the log directory is missing, unreadable or empty. getFlies can return
     * null as well as an empty array, so both are checked.
     */
    @OnClick(R.id.btn_go_show_log_tv)
    void onClickShowLog()
    {
        File[] flies = getFlies();
        if (flies != null && flies.length > 0)
        {
            showSelectLogFileWindow(flies);

        }

    }

    /**
     * Trace from mClickCount 0: because the test is > 4, taps one to five raise the count to 5.
     * The sixth tap reveals the show-log button and resets the count, and once the button is
     * revealed, further taps are ignored.
     */
    @OnClick(R.id.setting_version_rl)
    void onClickOpenlog()
    {
        if (!mIsOpenShowLog)
        {
            if (mClickCount > 4)
            {
                mIsOpenShowLog = true;
                mClickCount = 0;
                openOrCloseShowLog();
            }
            else
            {
                mClickCount++;
            }
        }
    }

    /**
     * Hands a log file to another app to view as plain text. The content URI comes from
     * FileProvider with the authority package name + ".fileprovider". A provider with that
     * authority that covers the log directory must be declared, or getUriForFile throws.
     */
    private void openFile(File file)
    {
        Uri uri = FileProvider.getUriForFile(getActivity(), getContext().getPackageName() + ".fileprovider", file);

        // 打开文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "text/plain");
        // The NEW_TASK flag plus the read grant let the viewer open the content URI without
        // holding a storage permission of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * Lists the log directory. It returns null when the path is empty, when the directory does not
     * exist, or when listFiles itself returns null, for example when the path is not a directory.
     */
    private File[] getFlies()
    {

        File[] flies = null;
        String logPath = LogFileHelper.getLogDirPath();
        if (!TextUtils.isEmpty(logPath))
        {
            File file = new File(logPath);
            if (file.exists())
            {
                flies = file.listFiles();
            }
        }
        return flies;
    }

    @OnClick(R.id.setting_feedback_tv)
    void goFeedback()
    {
        PageNavigator.startPageFromResIds(getActivity(), FeedbackFragment.class, null, R.string.back_str, R.string.advice, R.string.submit);
    }

    @OnClick(R.id.btn_go_test_tv)
    void goTest()
    {

        // The test page opens only while Logger.isTestEnvironment() is false.
        if(!Logger.isTestEnvironment()){
            PageNavigator.startPageFromResIds(getActivity(), TestFragment.class, null, R.string.back_str, R.string.test, 0);
        }
    }

    /**
     * Same gate as goTest: in a test environment this tap does nothing.
     */
    @OnClick(R.id.setting_logout_btn)
    void functionLogout()
    {
        if(!Logger.isTestEnvironment()){
            logout();
        }
    }

    /**
     * Static, so it can be called without a settings screen. The calling-thread steps run first:
     * the usage report is closed, the logout request is sent with no callback so its result is
     * ignored, and the IM data store and network session are cleared. Cache, files, three
     * preference keys and the upload-file, upload-task and message tables are then wiped on a
     * background thread. The main activity is finished right away, without waiting for that work.
     */
    public static void logout()
    {

        CountReporter.getInstance().reportClose();
        DataRequest request = PmRequestFactory.logoutRequest();
        RequestManager.getInstance().execute(request, null);
        ImCore.getInstance().getDataStore().clear();
        AppHelper.getNetHandler().logout();

        BackgroundExecutor.execute(() -> {
            Context context = AppHelper.getContext();
            DataCleaner.clearCache(context);
            DataCleaner.clearFiles(context);
            // commit() blocks until the keys are removed, so the ConnectRequestEvent below is sent
            // only after they are gone.
            AppHelper.getSharedPreferences().edit().remove("pref_key_aid")
                    .remove("pref_key_company")
                    .remove("pref_key_test")
                    .commit();
            EventManager.getInstance().sendParcelable(new ConnectRequestEvent(), true);
            DaoFactory.getDao(UploadFileDao.class).deleteAll();
            DaoFactory.getDao(UploadTaskDao.class).deleteAll();
            DaoFactory.getDao(MessageDao.class).deleteAll();
        });


        // getInstance can return null when no main activity exists, and finish is then skipped.
        MainActivity mainActivity = MainActivity.getInstance();
        if (mainActivity != null)
        {
            mainActivity.finish();
        }

    }


        /**
         * The loading dialog shown here is dismissed in onUpgradeSuccess or onUpgradeError, which
         * the checker reaches through the listener set below.
         */
        @OnClick(R.id.setting_upgrade_rl)
    void checkUpdate()
    {
        showLoadingDialog(R.string.checking_upgrade, true);
        final UpgradeChecker checker = new UpgradeChecker(getActivity());
        checker.setListener(this);
        checker.requestCheckUpgrade();
    }

    @OnClick(R.id.btn_go_upload_log_tv)
    void onClickUploadLog()
    {
        // File checks and request building run on TaskExecutor. Toasts are posted back with
        // runOnUiThread because they touch the UI.
        TaskExecutor.execute(() -> {
            File file = LogFileHelper.getCurrentLogFile();

            // A missing or zero-length current log is reported as nothing to upload.
            if (file != null && file.length() > 0)
            {
                // fileTime is the file name with every ".log" removed, e.g. "app_3.log" gives
                // "app_3". The fragment itself receives the result through onRequestFinished or
                // onRequestError.
                RequestManager.getInstance().execute(getLogUploadRequest(file.getName().replace(".log", "")),
                        this);

                // This toast only confirms that the request was dispatched. The success or failure
                // toast comes later from the callbacks.
                runOnUiThread(() -> {
                    showToast(R.string.test_upload_tv);
                });
            }
            else
            {
                runOnUiThread(() -> {
                    showToast(R.string.test_upload_null_tv);
                });
            }
        });

    }

    @Override
    public boolean goBack(boolean fromSysBack)
    {
        return super.goBack(fromSysBack);
    }

    /**
     * Builds the upload request from several parts: one AppLogFileMsg per log path (none if
     * getLogFilePaths returns null), the log-upload app id, and the fileTime tag. It also adds the
     * path of the zip for that tag, or an empty string when getZipFile returns null. The request
     * type "upload.Upload" is what the request callbacks test for.
     */
    private DataRequest getLogUploadRequest(String fileTime)
    {
        String[] paths = LogFileHelper.getLogFilePaths();
        ArrayList<AppLogFileMsg> list = new ArrayList<>();
        if (paths != null)
        {
            for (String path : paths)
            {
                list.add(new AppLogFileMsg(path, null, null));
            }
        }

        DataRequest fileRequest = new DataRequest("upload.Upload");
        fileRequest.setCommand("upload.Upload");
        fileRequest.put("appId", UploadAppId.E_UPLOAD_APP_LOG.getValue());
        // The cast passes the list as a Serializable value; ArrayList implements Serializable.
        fileRequest.put("fileNameList", (Serializable) list);
        fileRequest.put("fileTime", fileTime);

        String fileUrl = "";
        File fileZip = LogFileHelper.getZipFile(fileTime);
        if (fileZip != null)
        {
            fileUrl = fileZip.getPath();
        }
        fileRequest.put("fileUrl", fileUrl);
        Logger.log("upload log fileRequest.fileUrl " + fileUrl);
        return fileRequest;
    }

    /**
     * Subscribes the same mEventReceiver object that unRegisterMessage removes, so the two calls
     * always refer to one instance.
     */
    @Override
    protected void registerMessage()
    {
        super.registerMessage();
        EventManager.getInstance().subscribe(mEventReceiver);
    }

    @Override
    protected void unRegisterMessage()
    {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mEventReceiver);
    }

    /**
     * Inflates into mRootView, which the log popup uses later, then binds the views before any of
     * them is touched. getArguments() must be non-null here. A missing "new_version" key reads as
     * false and shows the up-to-date style.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mRootView = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, mRootView);
        // The test button is only ever made visible here. When logging is off, it keeps whatever
        // visibility the layout gives it.
        if (Logger.isEnabled())
        {
            mGoTestTV.setVisibility(View.VISIBLE);
        }

        // Reapplies the reveal flag, so a recreated view keeps the show-log button's state.
        openOrCloseShowLog();

        String version = AppInfo.getVersionName(getActivity());
        mVersionTV.setText("V" + version);
        updateNewVersionUI(getArguments().getBoolean("new_version"));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space in the layout.
     */
    private void openOrCloseShowLog()
    {
        if (mIsOpenShowLog)
        {
            mBtnGoShowLogTV.setVisibility(View.VISIBLE);
        }
        else
        {
            mBtnGoShowLogTV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Switches the tip between the new-version style (white 12sp text on new_version_bg) and the
     * up-to-date style (gray 16sp text, no background). getDimension already returns pixels, so
     * the size is set with COMPLEX_UNIT_PX to avoid scaling it twice.
     */
    private void updateNewVersionUI(boolean newVersion)
    {
        // 更新界面
        if (newVersion)
        {
            mUpgradeResultTipTV.setText(R.string.upgrade_has_new);
            mUpgradeResultTipTV.setTextColor(getResources().getColor(android.R.color.white));
            mUpgradeResultTipTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_12sp));
            mUpgradeResultTipTV.setBackgroundResource(R.drawable.new_version_bg);
        }
        else
        {
            mUpgradeResultTipTV.setText(R.string.upgrade_is_already_new);
            mUpgradeResultTipTV.setTextColor(getResources().getColor(R.color.secondary_gray));
            mUpgradeResultTipTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_16sp));
            // Resource id 0 removes the background that the other branch sets.
            mUpgradeResultTipTV.setBackgroundResource(0);
        }
    }

    @Override
    public void doRequest(int action)
    {

    }

    /**
     * Uploads are the only requests this screen reacts to. The activity check skips the toast when
     * the callback arrives after the fragment has been detached.
     */
    @Override
    public void onRequestFinished(DataRequest request, Bundle loader)
    {
        if (getActivity() != null)
        {
            if ("upload.Upload".equals(request.getRequestType()))
            {

                showToast(R.string.test_upload_succ);
            }
        }
    }

    @Override
    public void onRequestError(DataRequest request, Bundle loader, int errorCode, int errorType)
    {
        if (getActivity() != null)
        {
            if ("upload.Upload".equals(request.getRequestType()))
            {

                showToast(R.string.test_upload_fail);
            }
        }
    }

    @Override
    public void onRequestProgress(DataRequest request, Bundle loader, int current, int total)
    {

    }

    /**
     * When shouldUpgrade is true, only the dialog is dismissed and no toast is shown here.
     */
    @Override
    public void onUpgradeSuccess(boolean shouldUpgrade)
    {
        if (getActivity() != null)
        {
            dismissLoadingDialog();
            if (!shouldUpgrade)
            {
                AppHelper.showToast(R.string.check_upgrade_none);
            }
        }
    }

    @Override
    public void onUpgradeError()
    {
        if (getActivity() != null)
        {
            dismissLoadingDialog();
            AppHelper.showToast(R.string.check_upgrade_fail);
        }
    }
    /**
     * Handles ByteFlagParcel events while subscribed. It writes the flag into the arguments as
     * well as the UI, so the next onCreateView shows the same badge.
     */
    private Object mEventReceiver = new Object()
    {
        public void onEventMainThread(ByteFlagParcel parcel)
        {
            if (getActivity() != null)
            {
                getArguments().putBoolean("new_version", parcel.enabled);
                updateNewVersionUI(parcel.enabled);
            }
        }
    };

    /**
     * Created on first use and reused afterwards. Only its list adapter and item listener are
     * replaced on each call.
     */
    private PopupWindow mFileListWindow;
    /**
     * Any window already showing is dismissed first. The item listener indexes into flies, so both
     * branches attach a listener over the array passed to this call. Because the adapter is built
     * from the same array, position n opens flies[n]. A tap on the content view outside the list
     * also dismisses the window.
     */
    private void showSelectLogFileWindow( final File[] flies)
    {
        dismissSelectLogFileWindow();
        View contentView;
        if (mFileListWindow == null)
        {
            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.showlog_layout, null);
            contentView.setOnClickListener( (v) ->
            {
                dismissSelectLogFileWindow();
            });

            ListView showlog = (ListView) contentView.findViewById(R.id.showloglist);
            showlog.setOnItemClickListener((parent,  view,  position,
                                                      id)->
            {
                openFile(flies[position]);
                dismissSelectLogFileWindow();

            });

            ShowLogAdapter adapter = new ShowLogAdapter(getActivity(), flies);
            showlog.setAdapter(adapter);
            Rect rect = new Rect();
            mRootView.getWindowVisibleDisplayFrame(rect);
            int[] arrayOfInt = new int[2];
            mRootView.getLocationOnScreen(arrayOfInt);
            // The window is full screen with a transparent background, allows outside touches and
            // is focusable, so taps outside it and the back key can dismiss it.
            mFileListWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, false);
            mFileListWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mFileListWindow.setAnimationStyle(R.style.popwin_anim_style);
            mFileListWindow.setOutsideTouchable(true);
            mFileListWindow.setFocusable(true);
        }
        else
        {
            contentView = mFileListWindow.getContentView();
            ListView showlog = (ListView) contentView.findViewById(R.id.showloglist);
            // Item clicks have to open entries of the current file list
            showlog.setOnItemClickListener((parent, view, position, id) ->
            {
                openFile(flies[position]);
                dismissSelectLogFileWindow();
            });
            ShowLogAdapter adapter = new ShowLogAdapter(getActivity(), flies);
            showlog.setAdapter(adapter);
        }
        mFileListWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }
    /**
     * Returns true whenever a window has been created, even if it was not showing, because only
     * the reference is checked.
     */
    private boolean dismissSelectLogFileWindow()
    {
        if (mFileListWindow != null)
        {
            mFileListWindow.dismiss();
            return true;
        }
        else
        {
            return false;
        }
    }
}

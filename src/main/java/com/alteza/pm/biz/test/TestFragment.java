/*
 * Runs a debug screen that shows the app version, the API and upload server IPs, the user id and a
 * stored area code, and lets a tester change them. Taps on the labels open a shared choice dialog
 * from showDialog. Typed or picked IPs pass ipCheck before being committed to shared preferences,
 * and the label is then rebuilt from ServerAddressManager. Other taps start a monkey stress run
 * through a shell, toggle the FxService monitor, or open three more test pages. onCreateView must
 * run first, because it fills the labels and seeds the monitor button's Boolean tag that
 * clickMonitorCPU flips on every tap.
 */
package com.alteza.pm.biz.test;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ChoiceDialog;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.test.FxService;
import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.shell.Shell;
import com.alteza.common.module.net.ServerAddresses;
import com.alteza.common.module.net.CityCodes;
import com.alteza.common.module.net.ServerAddressManager;
import com.alteza.common.module.user.UserInfo2;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.EmptyParcel;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.R;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class TestFragment extends BaseFragment {

    @BindView(R.id.test_version_tv)
    TextView mVersionTV;

    @BindView(R.id.test_server_address_tv)
    TextView mServerAddressTV;

    @BindView(R.id.test_upload_server_address_tv)
    TextView mUploadServerAddressTV;
    /**
     * Its tag holds a Boolean that is true while the monitor is shown; onCreateView sets it, and
     * the cast in clickMonitorCPU relies on that.
     */
    @BindView(R.id.btn_go_monitor)
    TextView btn_go_show_monitor;
    @BindView(R.id.test_userid_tv)
    TextView mUserIdTV;

    @OnClick(R.id.btn_go_monitor)
    void clickMonitorCPU()
    {
        // Unboxing the tag throws if it was never set, so this handler must not fire before
        // onCreateView.
        boolean pre = (boolean) btn_go_show_monitor.getTag();
        boolean now  = !pre;
        // A false tag means the monitor is off, so this branch starts it and switches the label to
        // the close text.
        if (!pre) {
            btn_go_show_monitor.setText(R.string.test_monitor_close);
            Intent intent = new Intent(getActivity(),FxService.class);
            // From API 26 the platform restricts plain startService for apps in the background, so
            // startForegroundService is used there.
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O){
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }

        } else {
            btn_go_show_monitor.setText(R.string.test_monitor);
            Intent intent = new Intent(getActivity(),FxService.class);
            getActivity().stopService(intent);
            // Stopping the service alone leaves the separate ":test" process alive, so killTest
            // ends it as well.
            killTest();
        }

        // The flipped value is stored so that the next tap takes the other branch.
        btn_go_show_monitor.setTag(now);

    }

    /**
     * On a background thread, it scans the running processes for one named package name plus
     * ":test" and kills the first match by pid; if there is no match, nothing happens.
     */
    private  void killTest(){
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ActivityManager mActivityManager = (ActivityManager) AppHelper.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
                String  processName = AppHelper.getPackageName()+":test";
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
                    String pn = runningAppProcessInfo.processName;
                    if (pn != null && pn.equals(processName)) {
                        android.os.Process.killProcess(runningAppProcessInfo.pid);
                        break;
                    }
                }

            }
        });
    }
    @BindView(R.id.test_aid_tv)
    TextView mAidTV;

    /**
     * A picked item and a typed entry both end in setServerAddress, which keeps the dialog open
     * when the IP is invalid so the tester can retry.
     */
    @OnClick(R.id.test_server_address_tv)
    void onClickSetAddress() {
        final String ipItems[] = ServerAddresses.getServerAddressArray();
        final ChoiceDialog dialog = showDialog(ipItems);
        dialog.setConfirmListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                String address = dialog.getEditText().getText().toString().trim().replaceAll(" ", "");
                setServerAddress(dialog, address);
            }
        });
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

                String length[] = ipItems[pos].split("-");
                String address = length[1];

                setServerAddress(dialog, address);
            }
        });

    }


    /**
     * Mirrors onClickSetAddress, with the same parsing of typed and picked values, but routes the
     * result to setServerAddressUpload.
     */
    @OnClick(R.id.test_upload_server_address_tv)
    void onClickSetAddressUpload() {

        final String ipItems[] = ServerAddresses.getServerAddressArray();
        final ChoiceDialog dialog = showDialog(ipItems);
        dialog.setConfirmListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                String address = dialog.getEditText().getText().toString().trim().replaceAll(" ", "");
                setServerAddressUpload(dialog, address);
            }
        });
        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

                String length[] = ipItems[pos].split("-");
                String address = length[1];
                setServerAddressUpload(dialog, address);
            }
        });

    }

    /**
     * The dialog is already visible when this returns, and callers attach their confirm and item
     * listeners afterwards.
     */
    private ChoiceDialog showDialog(String ipItems[]) {
        ChoiceDialog dialog = new ChoiceDialog(getActivity(), R.style.white_bg_dialog,ipItems);
        dialog.show();
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); // 允许对话框获取焦点并弹出输入法
        dialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // 显示键盘
        dialog.setupItemsAndButtons(0, R.string.confirm, R.string.cancel);
        return dialog;
    }

    /**
     * The label is disabled so a second run cannot start while one is pending; it is re-enabled
     * only when the shell reports an error.
     */
    @OnClick(R.id.test_monkey_tv)
    void goMonkey() {
        mMonkeyTV.setEnabled(false);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The shell command sends monkey events only to this package, with 100 ms between
                // events and 4,000,000 events in all, and it carries on after crashes; the verbose
                // log is redirected to a file in the app directory named monkey_ plus a formatted
                // timestamp.
                final Shell.Result result = new Shell().executor.run(new String[]{"monkey -p "+ getActivity().getPackageName()+" --throttle 100 -v 4000000 --ignore-crashes > " + FileUtils.getAppDir(getActivity())+"/monkey_" + CommonUtils.formatTime(System.currentTimeMillis())}, true);
                // The Result is produced on the worker thread, so the toast and the view update
                // are posted back to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(result.stderr)) {
                            showToast(result.stderr);
                            mMonkeyTV.setEnabled(true);
                        } else {
                            showToast("启动成功");
                        }
                    }
                });
            }
        });
    }

    @BindView(R.id.test_monkey_tv)
    TextView mMonkeyTV;

    /**
     * It offers four preset codes, each labelled with its name from CityCodes, or takes a typed
     * code.
     */
    @OnClick(R.id.test_aid_tv)
    void onClickSetAid() {
        String aidItems[] = {"440305007027(" + CityCodes.getCityName("440305007027") + ")","533421001001(" + CityCodes.getCityName("533421001001") + ")"
                , "420106012000(" + CityCodes.getCityName("420106012000") + ")",
                "441900000000(" + CityCodes.getCityName("441900000000") + ")"};
        final ChoiceDialog dialog = showDialog(aidItems);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String aid = dialog.getEditText().getText().toString().trim().replaceAll(" ", "");
                // A typed code is saved only when it is non-empty and all digits; otherwise a
                // toast appears and the dialog stays open.
                if(!TextUtils.isEmpty(aid) && TextUtils.isDigitsOnly(aid)) {
                    AppHelper.getPreferences().edit().putString("pref_key_aid", aid).commit();
                    mAidTV.setText("aid: " + aid);
                    dialog.cancel();
                } else {
                    AppHelper.showToast("请检查是否全是数字");
                }
            }
        });
        dialog.getEditText().setHint("输入地区编号");

        dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {

                // The position maps to the same four codes in the same order as aidItems, so both
                // lists must change together.
                String aid = null;
                if(pos == 0) {
                    aid = "440305007027";
                } else if(pos == 1) {
                    aid = "533421001001";
                } else if(pos == 2){
                    aid = "420106012000";
                }else if(pos == 3){
                    aid = "441900000000";
                }
                // commit writes synchronously, so the value is stored before the label changes and
                // the dialog closes.
                AppHelper.getPreferences().edit().putString("pref_key_aid", aid).commit();
                mAidTV.setText("aid: " + aid);
                dialog.cancel();
            }
        });

    }

    @OnClick(R.id.test_upload)
    void onClickTestUpload() {
        PageNavigator.startPageFromResIds(getActivity(), TestUploadV2Fragment.class, null, R.string.back_str, R.string.test, 0);
    }

    @OnClick(R.id.btn_show_config)
    void onClickShowConfig() {
        PageNavigator.startPageFromResIds(getActivity(), TestConfigFragment.class, null, R.string.back_str, R.string.test_show_config, 0);
    }

    @OnClick(R.id.test_count_open)
    void onClickShowCountOpen() {
        PageNavigator.startPageFromResIds(getActivity(), TestCountOpenFragment.class, null, R.string.back_str, R.string.test_count_open, 0);
    }

    /**
     * The layout is inflated into mRootView and bound before any field is used, and the view that
     * is returned comes from BaseFragment.onCreateView, which runs after this setup.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_test, container, false);

        ButterKnife.bind(this, mRootView);

        mVersionTV.setText(R.string.about);
        mServerAddressTV.setText(getString(R.string.test_server_address) + "-" + ServerAddressManager.getServerIp());
        mUploadServerAddressTV.setText(getString(R.string.test_server_address_upload) + "-" + ServerAddressManager.getUploadServerIp());
        UserInfo2 userInfo = AppHelper.getUserManager().getUser();
        // When there is no current user, the fallback text is shown instead of a uid.
        mUserIdTV.setText(getString(R.string.test_userid) +"-"+ (userInfo != null ? userInfo.uid : "获取不到"));
        String aid = AppHelper.getPreferences().getString("pref_key_aid", null);
        // If no code is stored, string concatenation shows "aid: null".
        mAidTV.setText("aid: " + aid );
        boolean isMon = AppHelper.isMonitorShown();
        if(isMon)
        {
            btn_go_show_monitor.setText(R.string.test_monitor_close);
        }else{
            btn_go_show_monitor.setText(R.string.test_monitor);
        }
        btn_go_show_monitor.setTag(isMon);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * On valid input, it saves the IP, drops the cached app config, posts an event, closes the
     * dialog and refreshes the label; on invalid input, it shows a toast and leaves the dialog
     * open.
     */
    private void setServerAddress(ChoiceDialog dialog, String address) {
        if (ipCheck(address)) {

            AppHelper.getPreferences().edit().putString("pref_key_server_ip", address).commit();
            // 切换服务器后清除缓存的配置
            AppHelper.getPreferences().edit().remove("pref_key_app_config").commit();

            // The EmptyParcel is sent only after both preference commits, so any receiver sees the
            // new IP already stored.
            EventManager.getInstance().sendParcelable(new EmptyParcel(), true);
            dialog.cancel();
            mServerAddressTV.setText(getString(R.string.test_server_address) + "-" + ServerAddressManager.getServerIp());
        } else {
            AppHelper.showToastRes(R.string.test_input_correct_ip);
        }
    }


    /**
     * Unlike setServerAddress, it neither clears the cached config nor posts an event.
     */
    private void setServerAddressUpload(ChoiceDialog dialog, String address) {
        if (ipCheck(address)) {
            AppHelper.getPreferences().edit().putString("pref_key_server_ip_upload", address).commit();

            dialog.cancel();
            mUploadServerAddressTV.setText(getString(R.string.test_server_address_upload) + "-" + ServerAddressManager.getUploadServerIp());
        } else {
            AppHelper.showToastRes(R.string.test_input_correct_ip);
        }
    }
    private static boolean ipCheck(String text) {
        if (text != null && !text.isEmpty()) {
            // 定义正则表达式
            String regex = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
                    + "(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
            // 判断ip地址是否与正则表达式匹配
            if (text.matches(regex)) {
                // 返回判断信息
                return true;
            } else {
                // 返回判断信息
                return false;
            }
        }
        // Null or empty text is rejected without running the regex.
        return false;
    }
}

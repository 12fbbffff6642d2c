/*
 * Runs a repeated upload benchmark over folders of photos and shows per-folder statistics.
 * scanPhoto lists the subfolders of /sdcard/uploadtest on a background thread and posts message 1
 * to mHandler, which shows the groups it found. A button tap validates the numeric inputs and
 * sends one upload request for the first group. Each finished or failed callback goes through
 * result(), which records the figures and sends the next request: it repeats the current group
 * repeatCount times, then moves to the next group, until done or cancelled. While requests run, a
 * second thread copies logcat lines containing "Upload#" into tvLog.
 */
package com.alteza.pm.biz.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.LoadingDialog;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.BackgroundExecutor;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.upload.UploadTaskStats;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.upload.upload_api.UploadAppId;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements DataRequestCallbacks.Callback itself, so onRequestFinished, onRequestError and
 * onRequestProgress all report on mCurrentReq and drive the request chain.
 */
public class TestUploadFragment extends BaseFragment implements DataRequestCallbacks.Callback {
    /**
     * Carries the same "Upload#" marker that viewLog filters logcat lines by, so debug lines
     * tagged with it can show in the on-screen log.
     */
    private static final String TAG_UPLOAD = "Upload#" + TestUploadFragment.class.getSimpleName();
    @BindView(R.id.test_files)
    TextView filesDesc;
    @BindView(R.id.test_project_id)
    EditText projectId;
    @BindView(R.id.test_construct_id)
    EditText constructId;
    @BindView(R.id.test_cagetory_id)
    EditText categoryId;

    @BindView(R.id.test_result)
    TextView uploadResult;

    @BindView(R.id.test_repeat_count)
    EditText test_repeat_count;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.test_progress)
    TextView progressTv;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    @BindView(R.id.tv_log)
    TextView tvLog;

    /**
     * Static, so it is shared by every instance. It is overwritten from test_repeat_count on each
     * start, and progress text reads it.
     */
    public static int repeatCount = 50;
    private LoadingDialog mLoadingDialog;
    private ConfirmDialog mConfirmDialog;

    /**
     * Group (folder) names in scan order; currentTask indexes this list.
     */
    private ArrayList<String> taskList = new ArrayList<>();
    /**
     * Group name to the absolute paths of the files directly inside that folder; filled together
     * with taskList, so both hold the same keys.
     */
    private HashMap<String, ArrayList<String>> uploadList = new HashMap<>();
    /**
     * Per-run results keyed by group name, cleared on each start. resultTaskTime gets one entry
     * per finished or failed request, and resultSucceed counts only finished ones.
     */
    private HashMap<String, ArrayList<FileUploadStatistics>> resultStat = new HashMap<>();
    private HashMap<String, ArrayList<Long>> resultTaskTime = new HashMap<>();
    private HashMap<String, Integer> resultSucceed = new HashMap<>();
    /**
     * Both stay -1 until the first start. currentCount is the number of requests already completed
     * in the current group.
     */
    private int currentTask = -1;
    private int currentCount = -1;
    private int succeedCount = 0;
    /**
     * Set by the stop tap; result() checks it so no further request is chained after a cancel.
     */
    private boolean isCancel = false;
    /**
     * Collects the result text and any response header code and message of each failed request;
     * reset on each start.
     */
    private String errorLog = "";

    @BindView(R.id.test_upload)
    Button uploadBtn;
    private boolean isUpload = false;

    /**
     * Toggles between stop and start. Stop sets isCancel before cancelling, so a callback that
     * still arrives for the cancelled request ends the run instead of sending another.
     */
    @OnClick(R.id.test_upload)
    void onTestUpload() {
        if (isUpload) {
            Logger.debug("%s isUpload, so cancel request", TAG_UPLOAD);
            isCancel = true;
            RequestManager.getInstance().cancelRequest(mCurrentReq, this);
            destroyLog();
            uploadBtn.setText("点击开始上传测试");
            progressBar.setVisibility(View.GONE);
            isUpload = false;
        } else {
            if (uploadList.size() == 0) {
                AppHelper.showToast("没有图片");
            } else {
                try {
                    // The construct and category values are only parsed here to check them;
                    // uploadRequest parses them again, so a bad entry is caught with a toast
                    // before any state is reset. projectId is passed on as text and is not
                    // checked.
                    repeatCount = Integer.parseInt(test_repeat_count.getText().toString());
                    Integer.parseInt(constructId.getText().toString());
                    Integer.parseInt(categoryId.getText().toString());
                } catch (NumberFormatException e) {
                    AppHelper.showToast("请输入数字");
                    return;
                }
                // Reset before the first request so statistics from an earlier run do not mix into
                // this one.
                currentTask = 0;
                currentCount = 0;
                succeedCount = 0;
                resultStat.clear();
                resultTaskTime.clear();
                resultSucceed.clear();
                isCancel = false;
                errorLog = "";
                // Only the first request is sent here; every later one is started from result().
                uploadRequest(currentTask, currentCount);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_test_upload, container, false);
        ButterKnife.bind(this, mRootView);

        // Lets the result and log text views scroll through text longer than their height.
        uploadResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Until the scan's message is handled, uploadList is empty and a start tap only shows the
        // no-images toast.
        scanPhoto();
    }

    /**
     * Builds one request carrying every file path of group i. It is kept in mCurrentReq so a stop
     * tap or the back dialog can cancel it.
     */
    private void uploadRequest(int i, int count) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
        }
        uploadBtn.setText("点击停止上传");
        progressBar.setVisibility(View.VISIBLE);
        isUpload = true;
        mCurrentReq = PmRequestFactory.newUploadRequest(uploadList.get(taskList.get(i)),
                UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO.getValue(), "上传测试", projectId.getText().toString(), Integer.parseInt(constructId.getText().toString()),
                Integer.parseInt(categoryId.getText().toString()), -1L);
        // Marks the request as a test run; the callbacks read uploadTestData and uploadTestTime
        // from the returned bundle.
        mCurrentReq.put("isUploadTest", true);

        RequestManager.getInstance().sendRequest(mCurrentReq, this);

        // A fresh logcat reader is started for each request; viewLog interrupts the previous one
        // first.
        viewLog();
    }

    /**
     * Receives the scan's completion message on the main thread. For folders a with 3 files and b
     * with 2, it shows "a(3张);b(2张);" after the prefix, then closes the dialog scanPhoto opened.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // photo scan finished
                case 1:
                    StringBuilder builder = CommonUtils.newStringBuilder().append("图片：");
                    for (String key : uploadList.keySet()) {
                        builder.append(key).append("(").append(uploadList.get(key).size()).append("张);");
                    }
                    filesDesc.setText(builder.toString());
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Only one level is read: files directly in the root, and folders nested below a group, are
     * ignored. Folders with no files are skipped, so every group has at least one path.
     * File.listFiles gives no defined order, so group order can differ between scans.
     */
    private void scanPhoto() {
        showLoadingDialog("扫描上传图片...", false);
        BackgroundExecutor.execute(() -> {
            taskList.clear();
            uploadList.clear();
            File file = new File("/sdcard/uploadtest/");
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File file1 : files) {
                        if (file1.isDirectory()) {
                            File[] files1 = file1.listFiles();
                            if (files1 == null) {
                                continue;
                            }
                            ArrayList<String> files2 = new ArrayList<>();
                            for (File file2 : files1) {
                                if (file2.isFile()) {
                                    files2.add(file2.getAbsolutePath());
                                }
                            }
                            if (files2.size() > 0) {
                                uploadList.put(file1.getName(), files2);
                                taskList.add(file1.getName());
                            }
                        }
                    }
                }
            }
            // sendEmptyMessage queues the message on the handler's looper, so handleMessage runs
            // on the main thread.
            mHandler.sendEmptyMessage(1);
        });
    }

    /**
     * Shared between the logcat thread, which appends, and the UI post that displays it. It is not
     * cleared between requests or runs.
     */
    StringBuilder log = new StringBuilder();

    private void viewLog() {
        if (thread != null) {
            thread.interrupt();
        }
        isRun = true;
        // logcat -d dumps the current buffer and exits. The loop appends each line it reads; once
        // readLine returns null it posts the text to tvLog and sleeps 30 ms, repeating until isRun
        // turns false. An interrupt during the sleep throws and ends the thread through the catch.
        thread = new Thread() {
            @Override
            public void run() {
                Process logcatProcess = null;
                BufferedReader reader = null;

                try {
                    //-d 转储日志后结束
                    //-c 清理日志并退出
                    //-v 显示内容格式：time代表时间：日志级别/TAG(PID)： 日志详细信息
                    logcatProcess = Runtime.getRuntime().exec("logcat -d -v time");
                    reader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
                    while (isRun) {
                        String line;
                        if ((line = reader.readLine()) != null) {
                            Runtime.getRuntime().exec("logcat -c ");
                            // Keeps only upload-tagged lines. Once the buffer passes 3000
                            // characters, a prefix as long as the new line is removed before
                            // appending, which keeps its size roughly bounded.
                            if (line.contains("Upload#")) {
                                if (log.length() > 3000) {
                                    log.replace(0, line.length(), "");
                                }
                                log.append("\n").append(line);
                            }
                            continue;
                        }
                        // TextView must be updated on the main thread, so the text is posted
                        // there.
                        runOnUiThread(() -> {
                            tvLog.setText(log);
                        });
                        Thread.sleep(30);
                    }
                } catch (Exception e) {
                    // interrupted or logcat failed; resources are released below
                } finally {
                    // Closes the reader and destroys the logcat process however the loop ended.
                    try {
                        if (reader!=null){
                            reader.close();
                        }
                        if (logcatProcess != null) {
                            logcatProcess.destroy();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }
        };
        thread.start();
    }

    @Override
    public void onRequestFinished(DataRequest dataRequest, Bundle data) {
        // When the fragment is detached, nothing is recorded and result() is not called, so no
        // further request is chained.
        if (getActivity() != null) {
            UploadTaskResult result = (UploadTaskResult) data.getSerializable("uploadResult");
            ArrayList<FileUploadStatistics> testData = (ArrayList)data.getSerializable("uploadTestData");
            long time = data.getLong("uploadTestTime");
            // Only finished requests count as successes; resultJ uses the per-group count for the
            // success ratio.
            succeedCount++;
            // Credits the success to the group currently running; currentTask has not yet been
            // advanced for this request.
            String succeedKey = taskList.get(currentTask);
            Integer succeedGroup = resultSucceed.get(succeedKey);
            resultSucceed.put(succeedKey, succeedGroup == null ? 1 : succeedGroup + 1);
            result(result, testData, time);
        }
    }

    @Override
    public void onRequestError(DataRequest dataRequest, Bundle data, int bizErr, int netErr) {
        // The bundle must carry uploadResult, since its toString is called without a null check. A
        // failure is recorded and chained through result() like a success, but resultSucceed is
        // not incremented.
        Serializable oHeader_ = data.getSerializable("rsp.header");
        ArrayList<FileUploadStatistics> testData = (ArrayList)data.getSerializable("uploadTestData");
        UploadTaskResult result = (UploadTaskResult) data.getSerializable("uploadResult");
        long time = data.getLong("uploadTestTime");
        errorLog += "\n" + result.toString() + "\n";
        if (oHeader_ != null) {
            Header oHeader = (Header) oHeader_;
            errorLog += oHeader.i_code + ":" + oHeader.str_msg + "\n";
        }
        result(result, testData, time);
    }

    @Override
    public void onRequestProgress(DataRequest dataRequest, Bundle data, int total, int progress) {
        // Shows the number of the file now uploading: successCount + 1, capped at the total. With
        // 2 of 5 done it shows 3/5; with 5 of 5 done it stays at 5/5.
        UploadTaskResult result1 = (UploadTaskResult) data.getSerializable("uploadResult");
        int size = result1.getSuccessCount();
        if (size<result1.getTotalCount()){
            size += 1;
        }
        progressTv.setText("上传组：" + taskList.get(currentTask) + "," + currentCount + "/" + repeatCount
                + ", " + size + "/" + result1.getTotalCount());
    }

    /**
     * Stores one request's figures under the current group and chooses what runs next. With
     * repeatCount 3 and groups [a, b]: after a's third result currentCount is 3, so the second
     * branch moves to b with count 0; after b's third result the run ends. resultJ runs after each
     * request so the screen updates as it goes.
     */
    private void result(UploadTaskResult result, ArrayList<FileUploadStatistics> stat, long totalTime) {

        String taskKey = taskList.get(currentTask);
        ArrayList<FileUploadStatistics> list = resultStat.get(taskKey);
        if (list == null) {
            list = new ArrayList<>();
            resultStat.put(taskKey, list);
        }
        // When a request brings no per-file data, its time is still added, so resultTaskTime
        // counts attempts even without statistics.
        if (stat!=null)
        list.addAll(stat);

        ArrayList<Long> timeList = resultTaskTime.get(taskKey);
        if (timeList == null) {
            timeList = new ArrayList<>();
            resultTaskTime.put(taskKey, timeList);
        }
        timeList.add(totalTime);

        currentCount++;
        if (!isCancel && currentCount < repeatCount) {
            uploadRequest(currentTask, currentCount);
        } else if (!isCancel && currentTask < taskList.size() - 1) {
            currentTask++;
            currentCount = 0;
            uploadRequest(currentTask, currentCount);
        } else {
            uploadBtn.setText("点击开始上传测试");
            progressBar.setVisibility(View.GONE);
            isUpload = false;
            destroyLog();
        }
        resultJ();
    }

    /**
     * Rebuilds the summary of every group from scratch. Per-file figures are averaged over all
     * file entries of the group across its requests; success ratio and per-request time are
     * averaged over requests.
     */
    private void resultJ() {
        StringBuilder builder = CommonUtils.newStringBuilder();
        for (String key : resultStat.keySet()) {
            builder.append(key).append("\n图片尺寸压缩比:");
            float scaleRadio = 0;
            float allRadio = 0;
            float uploadFileRadio = 0;

            int prepareTime = 0;
            float memUsage = 0;
            float util = 0;

            int uploadTimeSum = 0;
            int fileTimeSum = 0;
            int connectDuration = 0;
            int connectCount = 0;
            long uploadSize = 0;
            int compressDuration = 0;

            int size = resultStat.get(key).size();
            if (size==0){
                // A group with no per-file statistics is skipped; later groups are still shown.
                continue;
            }
            for (FileUploadStatistics data : resultStat.get(key)) {
                scaleRadio += data.scale;
                // Each ratio divides by the original file size; as float arithmetic, a zero size
                // gives Infinity or NaN rather than an exception.
                allRadio += ((float) data.afterScaleFileSize) / data.oriFileSize;
                uploadFileRadio += ((float) data.uploadFileSize) / data.oriFileSize;
                prepareTime += data.endPrepareTime - data.startPrepareTime;
                memUsage += (float) (data.maxMemory - data.initMemory);
                float cpu = 0;
                for (int i = 0; i < data.cpuList.size(); i++) {
                    cpu += data.cpuList.get(i);
                }
                util += cpu;
                compressDuration += data.compressDuration;
                // Only positive connection times are summed and counted, so files without one do
                // not pull the average down.
                if (data.connectDuration>0) {
                    connectDuration += data.connectDuration;
                    connectCount++;
                }
                uploadTimeSum += data.endUploadTime - data.startUploadTime;
                fileTimeSum += data.endFileTime - data.startFileTime;
                uploadSize += data.uploadFileSize;

                Logger.info("%s", data);
            }
            int taskTime = 0;
            for (Long t : resultTaskTime.get(key)) {
                taskTime += t;
            }

            if (taskTime>0) {
                UploadTaskStats.calcRate(uploadSize, taskTime);
            }
            float speedAvg = 0;
            if (uploadTimeSum > 0) {
                speedAvg = UploadTaskStats.calcRate(uploadSize, uploadTimeSum);
            }
            // size is the number of file entries across all requests of the group, and the group
            // was skipped above when it is 0, so these divisions are by a positive count.
            scaleRadio = scaleRadio / size;
            allRadio = allRadio / size;
            uploadFileRadio = uploadFileRadio / size;
            // CPU usage is not reported
            util = 0;
            memUsage = memUsage / size;
            // Turns the average memory growth into a share of total memory.
            memUsage = memUsage / UploadTaskStats.readMemTotal();
            compressDuration = compressDuration / size;
            if (connectCount>0)
                connectDuration = connectDuration/connectCount;
            prepareTime = prepareTime / size;
            uploadTimeSum = uploadTimeSum / size;
            Integer groupSucceed = resultSucceed.get(key);
            // Finished requests divided by all recorded requests: 48 finished out of 50 gives
            // 0.96.
            float successRatio = ((float) (groupSucceed == null ? 0 : groupSucceed)) / resultTaskTime.get(key).size();
            // With 3 requests of 6000 each and 12 file entries, taskTime is 18000, taskTimeAll is
            // 1500 per photo and taskTimeSum is 6000 per request.
            int taskTimeAll = taskTime / size;
            int taskTimeSum = taskTime / resultTaskTime.get(key).size();
            builder.append(scaleRadio)
                    .append("\n尺寸到质量压缩比:").append(allRadio)
                    .append("\n总质量压缩比:").append(uploadFileRadio)
                    .append("\n内存使用率:").append(memUsage)
                    .append("\nCPU使用率:").append(util)
                    .append("\n图片压缩时间:").append(compressDuration)
                    .append("\n请求建立时间:").append(connectDuration)
                    .append("\n预上传时间:").append(prepareTime)
                    .append("\n上传成功时间:").append(uploadTimeSum)
                    .append("\n单张照片上传时间:").append(taskTimeAll)
                    .append("\n所有照片上传时间:").append(taskTimeSum)
                    .append("\n成功率:").append(successRatio)
                    .append("\n单张速度:").append(speedAvg)
                    .append("\n")
            ;
            Logger.info("TEST-UPLOAD------[%s]", builder.toString());
        }
        // builder holds every group, so this replaces the whole text each time.
        uploadResult.setText(builder);
    }


    DataRequest mCurrentReq;

    /**
     * The dialog is created once and reused; the cancelable flag only takes effect on the call
     * that creates it.
     */
    protected void showLoadingDialog(String msg, boolean forbidken) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), R.style.white_bg_dialog);
            mLoadingDialog.setCancelable(forbidken);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissLoadingDialog();
                }
            });
        }
        mLoadingDialog.show();
        mLoadingDialog.setMessage(msg);

    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    boolean isRun;
    Thread thread;

    /**
     * Stops the logcat thread: it leaves at the next isRun check or when the interrupt hits its
     * sleep. The collected log text is kept.
     */
    private void destroyLog() {
        isRun = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    public void onDestroyView() {
        isUpload = false;
        destroyLog();
        super.onDestroyView();
    }

    /**
     * Returns true to stop navigation while an upload runs. The confirm button clears isUpload
     * before onBackPressed, so the next goBack call returns false and lets navigation go through.
     */
    @Override
    public boolean goBack(boolean forceSave) {
        boolean isIntercepted = false;
        if (isUpload) {
            isIntercepted = true;
            dismissConfirmDialog();
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            confirmDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.debug("%s click cancel request", TAG_UPLOAD);
                    RequestManager.getInstance().cancelRequest(mCurrentReq, TestUploadFragment.this);
                    isUpload = false;
                    onBackPressed();
                }
            });
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.show();
            confirmDialog.setContent(R.string.dialog_content_give_up_submit);
        }
        return isIntercepted;
    }

    private void dismissConfirmDialog() {
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }
}

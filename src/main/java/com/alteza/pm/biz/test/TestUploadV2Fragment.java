/*
 * Runs a repeated batch photo-upload test and reports per-group statistics. A scan button gets
 * storage permission if needed, then a cursor loader collects the paths of every non-empty image
 * on external storage. The upload button checks the group size, repeat count and ids, then uploads
 * the images in groups, sending each group repeatCount times. Each finished or failed request goes
 * through result(), which records the figures, rebuilds the statistics text and either schedules
 * the next run one second later or ends the test. While uploads run, a background thread copies
 * logcat lines tagged "Upload#" into the log view.
 */
package com.alteza.pm.biz.test;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.LoadingDialog;
import com.alteza.common.biz.widget.UnScrollableGridView;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.datadroid.request.DataRequestCallbacks;
import com.alteza.common.lib.task.TaskExecutor;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.upload.FileUploadStatistics;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.lib.upload.UploadTaskStats;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.net.request.RequestManager;
import com.alteza.common.page.BaseFragment;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;
import com.alteza.pm.biz.request.PmRequestFactory;

import gjj.common.Header;
import gjj.upload.upload_api.UploadAppId;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Acts as its own image-cursor loader callback and its own request callback, so scan results and
 * upload outcomes all come back to this instance. The group and run counters below are shared by
 * all of those callbacks.
 */
public class TestUploadV2Fragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, DataRequestCallbacks.Callback {
    /**
     * Prefix for debug output; the log thread keeps only logcat lines containing "Upload#", so
     * messages logged with this tag appear in tvLog.
     */
    private static final String TAG_UPLOAD = "Upload#" + TestUploadFragment.class.getSimpleName();
    private LoaderManager loaderManager;
    private PhotoAdapter adapter;
    /**
     * Paths of all non-empty images from the last scan, newest first; null until the first scan
     * finishes, and sliced by group index when uploading.
     */
    private ArrayList<String> allImages;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.test_files)
    TextView filesDesc;
    @BindView(R.id.test_grid)
    UnScrollableGridView gridView;
    @BindView(R.id.test_scan)
    Button scanBtn;
    @BindView(R.id.test_upload)
    Button uploadBtn;

    @BindView(R.id.test_cagetory_id)
    EditText categoryId;
    @BindView(R.id.test_project_id)
    EditText projectId;
    @BindView(R.id.test_construct_id)
    EditText constructId;
    @BindView(R.id.test_progress)
    TextView progressTv;
    @BindView(R.id.test_result)
    TextView uploadResult; // 统计结果

    @BindView(R.id.test_group_num)
    EditText test_group_num; // 几张图为一组上传

    @BindView(R.id.test_repeat_count)
    EditText test_repeat_count; // 一组图片重复上传的次数

    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Keyed by group index as a string ("0", "1", ...); each run of the group appends its per-file
     * statistics to the same list.
     */
    private HashMap<String, ArrayList<FileUploadStatistics>> resultStat = new HashMap<>(); // 每次一组的结果统计（所有上传图片的统计）
    /**
     * Elapsed time of each run, keyed by group index, so the list size equals the number of runs
     * recorded for that group.
     */
    private HashMap<String, ArrayList<Long>> resultTaskTime = new HashMap<>(); // 一次一组的结果统计（总共耗时）
    /**
     * Successful runs divided by recorded runs for each group, rewritten after every run.
     */
    private HashMap<String, Float> resultTaskSucceedRate = new HashMap<>(); // 一次一组的结果统计（成功率）

    /**
     * Index of the group now being uploaded; set to 0 when a test starts and advanced by result().
     */
    private int currentTask = -1;
    private int groupSize = 0; // 一组多少张图片
    public static int repeatCount = 0; // 上传次数

    /**
     * Runs recorded so far for the current group; result() increments it and it is reset to 0 when
     * the next group starts.
     */
    private int currentCount = -1;
    /**
     * Successful runs for the current group, the numerator of the success rate; reset together
     * with currentCount.
     */
    private int succeedCount = 0;
    /**
     * Set when the user stops the test or the view is destroyed; the delayed callbacks check it so
     * no new run starts afterwards.
     */
    private boolean isCancel = false;

    private String errorLog = "";

    /**
     * True while a request is in flight or scheduled; decides whether the upload button starts or
     * cancels and whether back navigation asks for confirmation.
     */
    private boolean isUpload = false;

    private LoadingDialog mLoadingDialog;
    private ConfirmDialog mConfirmDialog;

    /**
     * Message 1 comes from onLoadFinished once the scan is done; it shows the image count and
     * closes the scanning dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    filesDesc.setText("共" + allImages.size() + "张图片");
                    dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Columns asked of the media store; DATA (index 1) and SIZE (index 2) are read in
     * onLoadFinished, and DATE_ADDED (index 6) sets the sort order.
     */
    private final String[] IMAGE_PROJECTION = { // 查询图片需要的数据列
            MediaStore.Images.Media.DISPLAY_NAME, // 显示名称
            MediaStore.Images.Media.DATA, // 图片的真实路径
            MediaStore.Images.Media.SIZE, // 图片的大小
            MediaStore.Images.Media.WIDTH, // 图片宽度
            MediaStore.Images.Media.HEIGHT, // 图片高度
            MediaStore.Images.Media.MIME_TYPE, // 图片的类型
            MediaStore.Images.Media.DATE_ADDED // 图片被添加的时间
    };

    public TestUploadV2Fragment() {
    }

    @OnClick(R.id.test_scan)
    void onTestScan() {
        // Only newer platforms check WRITE_EXTERNAL_STORAGE at runtime; older ones scan straight
        // away.
        if (Build.VERSION.SDK_INT > 16) {
            String writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (checkPermission(writePermission)) {
                // 已经有权限了
                scanPhoto();
            } else { // 需要申请权限
                // Asks for the permission and gets one result back; a grant starts the scan, and
                // both kinds of denial show the same toast.
                new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()).requestEach(writePermission)
                        .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                            @Override
                            public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                                handlePermission(permission);
                            }

                            public void handlePermission(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户同意
                                    scanPhoto();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    AppHelper.showToast("权限被禁止，无法获取本地图片");
                                } else {
                                    // 用户拒绝授权
                                    AppHelper.showToast("权限被禁止，无法获取本地图片");
                                }
                            }
                        });
            }
        } else {
            // SDK 16及以下不需要申请权限
            scanPhoto();
        }
    }

    @OnClick(R.id.test_upload)
    void onTestUpload() {
        // Pressing the button during a test stops it. isCancel is set so that a run already
        // scheduled by result() does not start.
        if (isUpload) {
            Logger.debug("%s isUpload, so cancel request", TAG_UPLOAD);
            RequestManager.getInstance().cancelRequest(mCurrentReq, this);
            uploadBtn.setText("点击开始上传测试");
            progressBar.setVisibility(View.GONE);
            isUpload = false;
            isCancel = true;
            return;
        }
        // Checks run in this order: images scanned, group size filled and positive, repeat count
        // filled and positive, construct and category ids filled. The first check that fails shows
        // a toast and nothing starts.
        if (allImages == null || allImages.size() == 0) {
            AppHelper.showToast("没有图片");
            return;
        }
        if (TextUtils.isEmpty(test_group_num.getText())) {
            AppHelper.showToast("请填入每组图片数");
            return;
        }

        groupSize = Integer.parseInt(test_group_num.getText().toString());
        if (groupSize <= 0) {
            AppHelper.showToast("每组图片数必须大于0");
            return;
        }

        if (TextUtils.isEmpty(test_repeat_count.getText())) {
            AppHelper.showToast("请填入每组上传重复次数");
            return;
        }
        repeatCount = Integer.parseInt(test_repeat_count.getText().toString());
        if (repeatCount <= 0) {
            AppHelper.showToast("每组上传重复次数必须大于0");
            return;
        }
        if (TextUtils.isEmpty(constructId.getText()) || TextUtils.isEmpty(categoryId.getText())) {
            AppHelper.showToast("请填入施工id和分类id");
            return;
        }

        // Clears the counters and collected figures from any earlier test, then starts group 0,
        // run 0.
        currentTask = 0;
        currentCount = 0;
        succeedCount = 0;
        resultStat.clear();
        resultTaskTime.clear();
        isCancel = false;
        errorLog = "";
        uploadRequest(currentTask, currentCount);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates into the inherited mRootView and binds the views before anything touches them.
        // The two text views get a scrolling movement method so long statistics and logs can
        // scroll.
        mRootView = inflater.inflate(R.layout.fragment_test_upload_v2, container, false);
        ButterKnife.bind(this, mRootView);
        uploadResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvLog.setMovementMethod(ScrollingMovementMethod.getInstance());

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public boolean checkPermission(String permission) {
        return android.support.v4.app.ActivityCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    // 第几组上传，groupId 从0开始
    private void uploadRequest(int groupId, int currentCount) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
        }
        progressTv.setText("上传组：");
        uploadBtn.setText("点击停止上传");
        progressBar.setVisibility(View.VISIBLE);
        isUpload = true;
        // Example: groupId 2 and groupSize 20 give startIndex 40 and endIndex 60, which is then
        // clamped to allImages.size().
        int startIndex = groupId * groupSize;
        int endIndex = startIndex + groupSize;
        if (endIndex > allImages.size()) {
            endIndex = allImages.size();
        }

        // An empty slice sends no request, so no callback comes back; isUpload stays true and the
        // button keeps showing the stop label.
        if (endIndex > startIndex) { // 保证不会出现[50,30)这种情况
            // Copies the slice so the adapter and the request do not hold a view into allImages,
            // which a later scan clears.
            ArrayList<String> selected = new ArrayList<>(allImages.subList(startIndex, endIndex));
            if (adapter == null) {
                adapter = new PhotoAdapter(getContext(), selected);
            } else {
                adapter.setPaths(selected);
            }
            gridView.setAdapter(adapter);
            // 启动上传测试任务
            mCurrentReq = PmRequestFactory.newUploadRequest(selected, UploadAppId.E_UPLOAD_APP_CONSTRUCT_PHOTO.getValue(),
                    "上传测试", projectId.getText().toString(), Integer.parseInt
                            (constructId.getText().toString
                                    ()), Integer.parseInt
                            (categoryId.getText().toString()), -1L);

            // Flags the request as a test upload; the callbacks later read per-file statistics and
            // the total time back from its result bundle.
            mCurrentReq.put("isUploadTest", true);
            RequestManager.getInstance().sendRequest(mCurrentReq, this);
        }
        viewLog();
    }

    /**
     * 扫描图片
     */
    void scanPhoto() {
        showLoadingDialog("扫描上传图片...", false);
        // The first scan creates loader 0; later scans restart it so the media store is queried
        // again instead of returning the cached cursor.
        if (loaderManager == null) {
            loaderManager = getActivity().getSupportLoaderManager();
            loaderManager.initLoader(0, null, this);
        } else {
            loaderManager.restartLoader(0, null, this);
        }
    }

    /**
     * isRun stops the log thread's loop, and log is the shared buffer both the thread and the loop
     * lock on.
     */
    boolean isRun;
    Thread thread;
    StringBuilder log = new StringBuilder();

    /**
     * Starts a new logcat reader for each run after interrupting the previous one. The thread
     * dumps the current logcat once with -d. After each line it reads, it runs "logcat -c" and
     * waits for it to finish. It keeps lines containing "Upload#". When the dump ends, it pushes
     * the buffer to tvLog every 30 ms until isRun is cleared or an interrupt ends the sleep.
     */
    private void viewLog() {
        if (thread != null) {
            thread.interrupt();
        }
        isRun = true;
        thread = new Thread() {
            @Override
            public void run() {
                Process process = null;
                BufferedReader br = null;
                String line;
                try {
                    process = Runtime.getRuntime().exec("logcat -d -v time");
                    br = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // Once the dump stream is exhausted, readLine keeps returning null, so later
                    // passes only re-post the current buffer text.
                    while (isRun) {
                        while ((line = br.readLine()) != null) {
                            Process clearProcess = Runtime.getRuntime().exec("logcat -c ");
                            clearProcess.waitFor();
                            clearProcess.destroy();
                            if (line.contains("Upload#")) {
                                synchronized (log) {
                                    // Once the buffer passes 3000 characters, it drops as many
                                    // leading characters as the new line is long before appending,
                                    // which keeps the buffer close to that size.
                                    if (log.length() > 3000) {
                                        log.replace(0, line.length(), "");
                                    }
                                    log.append("\n").append(line);
                                }
                            }
                        }
                        // Copies the text under the lock so the UI thread never reads the builder
                        // while this thread is changing it.
                        final String text;
                        synchronized (log) {
                            text = log.toString();
                        }
                        runOnUiThread(() -> tvLog.setText(text));
                        Thread.sleep(30);
                    }
                } catch (Exception e) {
                    // 线程被中断或读取失败时结束
                } finally {
                    try {
                        if (br != null) {
                            br.close();
                        }
                        if (process != null) {
                            process.destroy();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        thread.start();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Queries external image media sorted by DATE_ADDED descending, so allImages and every
        // group list the newest images first.
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[6] + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            int dataIndex = data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]);
            int sizeIndex = data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]);
            String path;
            if (allImages == null) {
                allImages = new ArrayList<>();
            }

            allImages.clear();
            // Puts the cursor before the first row, so moveToNext visits every row even if the
            // cursor had been left on a row earlier.
            data.move(-1);
            while (data.moveToNext()) {
                path = data.getString(dataIndex);
                long fileSize = data.getLong(sizeIndex);
                // Rows reporting size 0 or less are skipped, so they never enter a group.
                if (fileSize > 0) {
                    allImages.add(path);
                }
            }
            // Puts the cursor back on its first row after the full pass.
            data.moveToFirst();
        }
        // dispatchMessage runs handleMessage at once on this thread instead of queuing it. It also
        // runs when the cursor is null, showing the count of any earlier list.
        mHandler.dispatchMessage(Message.obtain(mHandler, 1));
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        System.out.println("----onLoaderReset----");
    }

    @Override
    public void onRequestFinished(DataRequest request, Bundle result) {
        // Ignores results that come back after the fragment has left its activity.
        if (getActivity() == null) {
            return;
        }
        // The keys read here are put there by the upload request. Only this path increments
        // succeedCount before result() folds the run into the statistics.
        UploadTaskResult uploadTaskResult = (UploadTaskResult) result.getSerializable("uploadResult");
        ArrayList<FileUploadStatistics> uploadTestData = (ArrayList<FileUploadStatistics>) result
                .getSerializable("uploadTestData");
        long uploadTestTime = result.getLong("uploadTestTime");
        succeedCount++;
        result(uploadTaskResult, uploadTestData, uploadTestTime);
    }

    @Override
    public void onRequestError(DataRequest request, Bundle result, int errorType, int errorCode) {
        // Adds the task result and, if a response header came back, its code and message to
        // errorLog. The failed run is still recorded through result(), but succeedCount is not
        // raised, which lowers the group's success rate.
        Serializable header = result.getSerializable("rsp.header");
        ArrayList<FileUploadStatistics> uploadTestData = (ArrayList<FileUploadStatistics>) result
                .getSerializable("uploadTestData");
        UploadTaskResult uploadTaskResult = (UploadTaskResult) result.getSerializable("uploadResult");
        long uploadTestTime = result.getLong("uploadTestTime");
        errorLog += "\n";
        errorLog += uploadTaskResult.toString();
        errorLog += "\n";

        if (header != null) {
            Header header1 = (Header) header;
            errorLog += header1.i_code + ":" + header1.str_msg;
            errorLog += "\n";
        }

        result(uploadTaskResult, uploadTestData, uploadTestTime);
    }

    @Override
    public void onRequestProgress(DataRequest request, Bundle result, int progress, int secondaryProgress) {
        UploadTaskResult uploadTaskResult = (UploadTaskResult) result.getSerializable("uploadResult");

        // Shows the file now uploading as one past the finished count, capped at the total.
        // Example: 3 of 5 done shows 4/5, and 5 of 5 shows 5/5.
        int doneIndex = uploadTaskResult.getSuccessCount();
        if (doneIndex < uploadTaskResult.getTotalCount()) {
            doneIndex = doneIndex + 1;
        }
        // When every file is done, the run number shown is currentCount + 1, since result() has
        // not yet counted this run.
        if (uploadTaskResult.getSuccessCount() == uploadTaskResult.getTotalCount()) {
            progressTv.setText("上传组：" + "组_" + currentTask + ", " + (currentCount + 1) + "/" + repeatCount + ", " + doneIndex
                    + "/" + uploadTaskResult.getTotalCount());
        } else {
            progressTv.setText("上传组：" + "组_" + currentTask + ", " + currentCount + "/" + repeatCount + ", " + doneIndex + "/"
                    + uploadTaskResult.getTotalCount());
        }
    }

    // 上传结果统计
    private void result(UploadTaskResult taskResult, ArrayList<FileUploadStatistics> uploadTestData, long taskTime) {
        String key = "" + currentTask;
        ArrayList<FileUploadStatistics> stat = resultStat.get(key); // 数据统计(所有图片的统计，每次一组)
        if (stat == null) {
            stat = new ArrayList<>();
            resultStat.put(key, stat);
        }
        if (uploadTestData != null) {
            stat.addAll(uploadTestData);
        }

        ArrayList<Long> taskTimeList = resultTaskTime.get(key); // 总时间统计
        if (taskTimeList == null) {
            taskTimeList = new ArrayList<>();
            resultTaskTime.put(key, taskTimeList);
        }
        taskTimeList.add(taskTime);

        currentCount++; // 统计每组有效次数（每组上传次数）
        // Example: 2 successes after 3 recorded runs store 0.6667 for this group.
        Float f = (float) succeedCount / (float) currentCount;
        resultTaskSucceedRate.put(key, f);// 成功率占比
        resultJ();
        // 间隔1s后继续任务
        if (!isCancel && currentCount < repeatCount) {
            // The delay runs off the main thread, so the next request is sent through
            // runOnUiThread. isCancel is checked again in case the user stopped the test during
            // the second.
            TaskExecutor.postDelayed(1000, () -> {
                runOnUiThread(() -> {
                    if (!isCancel) {
                        uploadRequest(currentTask, currentCount);
                    }
                });
            });
        } else if (!isCancel && ((currentTask + 1) * groupSize < allImages.size())) {
            // 获取新组
            currentTask++;
            currentCount = 0;
            succeedCount = 0;
            TaskExecutor.postDelayed(1000, () -> {
                runOnUiThread(() -> {
                    if (!isCancel) {
                        uploadRequest(currentTask, currentCount);
                    }
                });
            });
        } else {
            uploadBtn.setText("点击开始上传测试");
            progressBar.setVisibility(View.GONE);
            isUpload = false;
            destroyLog();
        }
    }

    /**
     * Rebuilds the whole statistics text from every group recorded so far, so the view always
     * shows all groups. Most figures are averaged over the group's file records from all its runs.
     * Null records are skipped but still count in the divisor.
     */
    private void resultJ() {
        float sumSizeScale; // 尺寸压缩比
        float sumSQScale; // 质量压缩比
        float sumFQScale; // 文件压缩比
        float memUsed;
        int cpuUsage; // cpu使用率
        int compressDurationSum; // 压缩耗时
        int connectDurationSum; // 建立连接耗时
        int preparePhotoTime; // 预上传时间
        int successPhotoTaskTime; // 成功上传时间

        int singlePhotoTaskTime; // 单张照片时间
        int sumPhotoTaskTime; // 所有照片时间
        int uploadSpeed; // 上传速度
        long dataUploadBytes; // 总上传文件大小

        int connectCount;

        float sumSuccessRateAvg; // 总成功率
        StringBuilder result = CommonUtils.newStringBuilder();

        ArrayList<String> taskIdList = new ArrayList<>(resultStat.keySet());
        // Sorts the keys by their numeric value; plain string order would put "10" before "2".
        Collections.sort(taskIdList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return compareKeys(o1, o2);
            }

            public int compareKeys(String key1, String key2) {
                // 实现正确的数字大小比较逻辑
                return Integer.valueOf(key1).compareTo(Integer.valueOf(key2));
            }
        });

        for (String taskId : taskIdList) { // 对每组数据做单独统计
            // 处理顺序按0,1,2这样排好序
            // 一组上传统计
            result.append("组_" + taskId).append("\n图片尺寸压缩比:");
            sumSizeScale = 0; // 尺寸压缩比
            sumSQScale = 0; // 质量压缩比
            sumFQScale = 0; // 文件压缩比
            memUsed = 0;
            cpuUsage = 0; // cpu使用率
            compressDurationSum = 0; // 压缩耗时
            connectDurationSum = 0; // 建立连接耗时
            preparePhotoTime = 0; // 预上传时间
            successPhotoTaskTime = 0; // 成功上传时间

            singlePhotoTaskTime = 0; // 单张照片时间
            sumPhotoTaskTime = 0; // 所有照片时间
            uploadSpeed = 0; // 上传速度
            dataUploadBytes = 0; // 总上传文件大小

            connectCount = 0;
            sumSuccessRateAvg = 0; // 总成功率

            ArrayList<FileUploadStatistics> tagData = resultStat.get(taskId);
            int size = tagData.size();
            // A group with no file records yet is skipped after its heading has already been
            // appended.
            if (size == 0) {
                continue;
            }
            for (FileUploadStatistics item : tagData) { // tagData有多少元素，每次一组就是几张图片
                if (item == null) {
                    continue;
                }
                sumSizeScale += item.scale;
                // Ratios are taken against each file's original size: the size after scaling, and
                // the size actually uploaded.
                sumSQScale += (float) item.afterScaleFileSize / (float) item.oriFileSize;
                sumFQScale += (float) item.uploadFileSize / (float) item.oriFileSize;
                preparePhotoTime += item.endPrepareTime - item.startPrepareTime;
                memUsed += item.maxMemory - item.initMemory;
                // Each file's CPU samples are averaged first; that average is added to the int
                // total, which drops the fraction.
                float cpuSum = 0;
                for (int i = 0; i < item.cpuList.size(); i++) {
                    cpuSum += item.cpuList.get(i);
                }
                if (item.cpuList.size() > 0) {
                    cpuUsage += cpuSum / item.cpuList.size();
                }
                compressDurationSum += item.compressDuration;

                // Only files with a positive connect duration count toward the connect average, so
                // the divisor is connectCount and not size.
                if (item.connectDuration > 0) {
                    connectDurationSum += item.connectDuration;
                    connectCount++;
                }

                successPhotoTaskTime += item.endUploadTime - item.startUploadTime;
                singlePhotoTaskTime += item.endFileTime - item.startFileTime;
                dataUploadBytes += item.uploadFileSize;
                Logger.info("%s", item);
            }
            ArrayList<Long> taskTimeList = resultTaskTime.get(taskId);
            for (Long time : taskTimeList) {
                sumPhotoTaskTime += time;
            }

            if (sumPhotoTaskTime > 0) {
                // The rate uses the bytes uploaded by all the group's files over the summed run
                // times; the speed shown later uses the summed per-file upload times instead.
                uploadSpeed = (int) UploadTaskStats.calcRate(dataUploadBytes, sumPhotoTaskTime);
            }

            float averageSpeed = 0;
            if (successPhotoTaskTime > 0) {
                averageSpeed = UploadTaskStats.calcRate(dataUploadBytes, successPhotoTaskTime);
            }

            sumSizeScale = sumSizeScale / size;
            sumSQScale = sumSQScale / size;
            sumFQScale = sumFQScale / size;
            memUsed = memUsed / size;
            // Average memory growth per file, divided by the device total reported by
            // readMemTotal.
            float memRate = memUsed / UploadTaskStats.readMemTotal();
            // Both operands are ints, so the division drops the fraction before the value becomes
            // a float.
            float cpuRate = cpuUsage / size;

            compressDurationSum = compressDurationSum / size;
            if (connectCount > 0) {
                connectDurationSum = connectDurationSum / connectCount;
            }

            preparePhotoTime = preparePhotoTime / size;
            successPhotoTaskTime = successPhotoTaskTime / size;
            // Reports the summed run times divided by the file-record count as the per-photo time.
            singlePhotoTaskTime = sumPhotoTaskTime / size;
            // Average time per run. Example: runs of 3000 ms and 3600 ms give 3300.
            sumPhotoTaskTime = sumPhotoTaskTime / resultTaskTime.get(taskId).size();
            sumSuccessRateAvg = resultTaskSucceedRate.get(taskId);

            result.append(sumSizeScale);
            result.append("\n尺寸到质量压缩比:");
            result.append(sumSQScale);
            result.append("\n总质量压缩比:");
            result.append(sumFQScale);
            result.append("\n内存使用率:");
            result.append(memRate);
            result.append("\nCPU使用率:");
            result.append(cpuRate);
            result.append("\n图片压缩时间:");
            result.append(compressDurationSum);
            result.append("\n请求建立时间:");
            result.append(connectDurationSum);
            result.append("\n预上传时间:");
            result.append(preparePhotoTime);

            result.append("\n上传成功时间:");
            result.append(successPhotoTaskTime);

            result.append("\n单张照片上传时间:");
            result.append(singlePhotoTaskTime);
            result.append("\n所有照片上传时间:");
            result.append(sumPhotoTaskTime);

            result.append("\n成功率:");
            result.append(sumSuccessRateAvg);
            result.append("\n单张速度:");
            result.append(averageSpeed);
            result.append("\n");
            Logger.info("TEST-UPLOAD------[%s]", result.toString());
        }
        uploadResult.setText(result);
    }

    protected void showLoadingDialog(String message, boolean cancelable) {
        // Creates the dialog once and reuses it; later calls only show it again and change the
        // message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity(), R.style.white_bg_dialog);
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setCanceledOnTouchOutside(false);
            mLoadingDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissLoadingDialog();
                }
            });
        }

        mLoadingDialog.show();
        mLoadingDialog.setMessage(message);
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Clears the flag and interrupts the thread, which leaves its loop or ends its sleep. Dropping
     * the reference lets a later viewLog start a fresh thread.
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
        // Cancels any request in flight and sets isCancel so a next run already scheduled never
        // starts after the view is gone.
        if (isUpload) {
            RequestManager.getInstance().cancelRequest(mCurrentReq, this);
        }
        isCancel = true;
        isUpload = false;
        destroyLog();
        super.onDestroyView();
    }

    /**
     * Returns true to take over back navigation while a test is running, asking the user first.
     * Otherwise it returns false and the back press is not intercepted here.
     */
    @Override
    public boolean goBack(boolean checkSave) {
        if (isUpload) {
            // Closes any earlier confirm dialog so only one is shown.
            dismissConfirmDialog();
            ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), R.style.white_bg_dialog);
            mConfirmDialog = confirmDialog;
            confirmDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Logger.debug("%s click cancel request", TAG_UPLOAD);
                    RequestManager.getInstance().cancelRequest(mCurrentReq, TestUploadV2Fragment.this);
                    // isUpload is cleared before onBackPressed so that, if back handling reaches
                    // goBack again, it returns false and navigation goes ahead.
                    isUpload = false;
                    onBackPressed();
                }
            });
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.show();
            confirmDialog.setContent(R.string.dialog_content_give_up_submit);
            return true;
        }
        return false;
    }

    private void dismissConfirmDialog() {
        if (mConfirmDialog != null && mConfirmDialog.isShowing()) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
    }

    /**
     * Holds the request sent most recently; it is replaced on every run and is the target of every
     * cancel.
     */
    DataRequest mCurrentReq;
}

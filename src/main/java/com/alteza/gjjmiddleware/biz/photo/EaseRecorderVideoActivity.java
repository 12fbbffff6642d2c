/*
 * Full-screen capture screen that hosts a GjjCameraView and returns the captured photo or video
 * path to the caller through setResult. onCreate checks storage, then configures the window, then
 * checks runtime permissions, and the view is built only once a permission is granted. Until then
 * cameraView stays null, which the resume and pause hooks guard against. The capture callback is
 * the only route back, apart from the result relayed in onActivityResult. It puts the path, and
 * for photo-and-video mode a type and for video a duration, into the launching intent and returns
 * it.
 */
package com.alteza.gjjmiddleware.biz.photo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.widget.camera.GjjCameraView;
import com.alteza.gjjmiddleware.biz.widget.camera.callback.CaptureCallback;

public class EaseRecorderVideoActivity extends FragmentActivity {
    /**
     * 录像与拍照模式
     */
    public static final int MODE_PHOTO_VIDEO = 3;
    /**
     * 录像模式
     */
    public static final int MODE_RECORD_ONLY = 1;
    /**
     * 拍照模式
     */
    public static final int MODE_PHOTO = 0;
    /**
     * 启动模式的标记EXTRA
     */
    public static final String EXTRA_CAMERA_MODE = "camera_mode";

    /**
     * 拍照完成
     */
    public static final int TYPE_PHOTO = 0;
    /**
     * 录制完成
     */
    public static final int TYPE_VIDEO = 1;
    public static final int REQUEST_CODE = 1;
    /**
     * 拍照或者录制完成时的path标记
     */
    public static final String EXTRA_PATH = "path";

    /**
     * 自定义相机控制器
     */
    private GjjCameraView cameraView;

    /**
     * 模式标记变量
     */
    private int cameraMode = MODE_PHOTO_VIDEO;//没有传递状态的时候默认启动录像与拍照模式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without mounted external storage there is nowhere to save captures, so the activity
        // closes at once and never touches the window or the camera.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            AppHelper.showToast(getString(R.string.sdcard_unavailable));
            finish();
        } else {
            // configureWindow must run before setupCamera, because requestWindowFeature has to be
            // called before setContentView.
            configureWindow();
            checkPermissionsAndStart();
        }
    }

    /**
     * 初始化相机控制器
     */
    private void setupCamera() {
        setContentView(R.layout.activity_ease_recorder_video);
        //初始化控件
        cameraView = (GjjCameraView) findViewById(R.id.camera_ctrl_view);
        Intent intent = getIntent();

        // A missing extra yields -1, and so does an explicit -1; both fall back to
        // MODE_PHOTO_VIDEO.
        int mode = intent.getIntExtra(EXTRA_CAMERA_MODE, -1);
        cameraMode = mode == -1 ? MODE_PHOTO_VIDEO : mode;
        cameraView.setCameraMode(cameraMode);
        // Captures are written under a video folder inside the app storage directory, and the
        // camera view is given this folder before any capture starts.
        String filePath = FileUtils.getStorageDir(AppHelper.getContext(), true).getAbsolutePath() + "/video/";
        Logger.d(getClass().getSimpleName() + "filePath:" + filePath);
        cameraView.setSavePath(filePath);//传出path
        cameraView.setCaptureCallback(new CaptureCallback() {
            @Override
            public void setImage(String path, Bitmap bitmap) {
                //拍照结束回调
                if (cameraMode == MODE_RECORD_ONLY) {
                    setResult(RESULT_OK, getIntent().putExtra(EXTRA_PATH, path));
                    finish();
                } else {
                    setResult(RESULT_OK, getIntent().putExtra("type", TYPE_PHOTO).putExtra(EXTRA_PATH, path));
                    finish();
                }
            }

            @Override
            public void setTag(String recordSuccess, int playTime) {
                //录制视频完成回调
                Logger.d(getClass().getSimpleName() + "recordSuccess:" + recordSuccess + "playTime:" + playTime);
                // A finished recording returns TYPE_VIDEO, the recorded path and the play time
                // under "duration".
                setResult(RESULT_OK, getIntent().putExtra("type", TYPE_VIDEO).putExtra(EXTRA_PATH, recordSuccess).putExtra("duration", playTime));
                finish();

            }

            @Override
            public void clear() {
                //退出回调
                Logger.d(getClass().getSimpleName() + "quit");
                finish();
            }
        });
    }

    private void checkPermissionsAndStart() {
        //判断系统版本
        if (Build.VERSION.SDK_INT >= 23) {
            final String[] permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };

            final com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
            // requestEach emits one Permission result per requested name, so this consumer runs
            // separately for storage and for camera. A grant calls setupCamera; a denial that may
            // still be asked again shows a confirm dialog; a permanent denial shows a dialog that
            // points to the settings.
            rxPermissions.requestEach(permissions)
                    .subscribe(new io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission>() {

                        @Override
                        public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
                            if (permission.granted) {
                                // `permission.name` is granted !
                                // Execute all operations here.
                                setupCamera();
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // Denied permission without ask never again
                                com.alteza.common.lib.util.DialogHelper.showConfirmDialog(EaseRecorderVideoActivity.this, getString(R.string.grand_permission), permissions, rxPermissions, null);
                            } else {
                                // Denied permission with ask never again
                                // Need to go to the settings
                                com.alteza.common.lib.util.DialogHelper.showPermissionDialog(EaseRecorderVideoActivity.this, getString(R.string.request_permission_file));
                            }
                        }
                    });
        } else {
            setupCamera();
        }
    }

    private void configureWindow() {
        // Hide title and hide system bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // cameraView is null until setupCamera runs, and record-only mode skips resuming and
        // pausing the camera preview.
        if (cameraView != null && cameraMode != MODE_RECORD_ONLY) {
            cameraView.resumeCamera();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (cameraView != null && cameraMode != MODE_RECORD_ONLY) {
            cameraView.pauseCamera();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(getClass().getSimpleName() + "onActivityResult");
        // Both codes are compared with RESULT_FIRST_USER, which equals 1, the same value as
        // REQUEST_CODE. The returned "out_path" is relayed as EXTRA_PATH without a "type" extra.
        if (resultCode == RESULT_FIRST_USER && requestCode == RESULT_FIRST_USER) {
            String path = data.getStringExtra("out_path");
            Logger.d(getClass().getSimpleName() + "onActivityResult:" + path);
            setResult(RESULT_OK, getIntent().putExtra(EXTRA_PATH, path));
            finish();
        }
    }
}

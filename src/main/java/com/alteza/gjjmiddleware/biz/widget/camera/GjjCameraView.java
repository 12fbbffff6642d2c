/*
 * Two flags gate the camera: surfaceReady follows the SurfaceHolder callbacks and paused follows
 * resumeCamera and pauseCamera, and openCamera runs from both paths but opens only once both allow
 * it. Touches on the button choose between takePhoto and startRecord through a delayed runnable on
 * the main-thread handler. Recording unlocks the camera for a MediaRecorder, and releaseRecorder
 * locks it again. pauseCamera and surfaceDestroyed both stop a recording, undelivered, before
 * releasing the camera.
 */
package com.alteza.gjjmiddleware.biz.widget.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alteza.common.module.log.Logger;
import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.widget.camera.callback.CaptureCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera preview with one capture button. In photo mode (0) a tap takes a JPEG; in record mode (1)
 * a press records a video until the button is released; in photo-and-video mode (3) a tap takes a
 * photo and a long press records. Files are written to the save path, and the result goes to the
 * CaptureCallback: setImage(path, bitmap) for a photo, setTag(path, seconds) for a video, clear()
 * when the user closes the camera. The back camera is opened while the preview surface exists and
 * the camera is not paused.
 */
public class GjjCameraView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * Any other value acts like MODE_PHOTO_VIDEO, since the checks only compare against MODE_PHOTO
     * and MODE_RECORD_ONLY: with mode 2 a tap still takes a photo and a 500 ms hold still records.
     */
    private static final int MODE_PHOTO = 0;
    private static final int MODE_RECORD_ONLY = 1;
    private static final int MODE_PHOTO_VIDEO = 3;

    /** A press held this long starts recording in MODE_PHOTO_VIDEO. */
    private static final long LONG_PRESS_MILLIS = 500;

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private View captureButton;
    private TextView tipText;

    /**
     * Null whenever the camera is closed; takePhoto, startRecord and openCamera all test it first.
     */
    private Camera camera;
    private MediaRecorder recorder;
    private boolean surfaceReady = false;
    private boolean paused = false;
    private boolean recording = false;
    /**
     * True from takePicture until its callback runs, so another tap cannot start a second capture
     * meanwhile.
     */
    private boolean capturing = false;
    private long recordStart;
    private String recordPath;

    private int cameraMode = MODE_PHOTO_VIDEO;
    private String savePath;
    private CaptureCallback captureCallback;

    /**
     * Bound to the main looper, so the delayed start runs on the same thread as touch events and
     * the fields need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks on release cancels exactly the pending long-press
     * start.
     */
    private final Runnable startRecordRunnable = new Runnable() {
        @Override
        public void run() {
            startRecord();
        }
    };

    public GjjCameraView(Context context) {
        this(context, null);
    }

    public GjjCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GjjCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        // Converts dp sizes to pixels; with density 3 the 72 dp button is 216 px wide and sits 120
        // px above the bottom.
        float density = getResources().getDisplayMetrics().density;

        tipText = new TextView(context);
        tipText.setTextColor(getResources().getColor(R.color.camera_tip_text));
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (130 * density);
        addView(tipText, tipParams);

        captureButton = new View(context);
        captureButton.setBackgroundResource(R.drawable.camera_capture_button);
        int size = (int) (72 * density);
        LayoutParams buttonParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (40 * density);
        addView(captureButton, buttonParams);
        captureButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onCaptureTouch(event);
            }
        });

        TextView closeText = new TextView(context);
        closeText.setText(R.string.camera_close);
        closeText.setTextColor(getResources().getColor(R.color.camera_tip_text));
        int padding = (int) (16 * density);
        closeText.setPadding(padding, padding, padding, padding);
        addView(closeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT));
        closeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards any running recording without handing it on; the camera itself stays
                // open.
                stopRecord(false);
                if (captureCallback != null) {
                    captureCallback.clear();
                }
            }
        });
        updateTip();
    }

    public void setCameraMode(int mode) {
        this.cameraMode = mode;
        updateTip();
    }

    /**
     * Directory the photos and videos are written to; it is created when missing.
     */
    public void setSavePath(String path) {
        this.savePath = path;
    }

    public void setCaptureCallback(CaptureCallback callback) {
        this.captureCallback = callback;
    }

    public void resumeCamera() {
        paused = false;
        // Does nothing while the surface is not ready; surfaceCreated opens the camera later in
        // that case.
        openCamera();
    }

    public void pauseCamera() {
        paused = true;
        // The recording is stopped before the camera is released, because the recorder is using
        // that camera.
        stopRecord(false);
        releaseCamera();
    }

    private void updateTip() {
        if (cameraMode == MODE_PHOTO) {
            tipText.setText(R.string.camera_tip_photo);
        } else if (cameraMode == MODE_RECORD_ONLY) {
            tipText.setText(R.string.camera_tip_record);
        } else {
            tipText.setText(R.string.camera_tip_photo_video);
        }
    }

    private boolean onCaptureTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (cameraMode == MODE_RECORD_ONLY) {
                    startRecord();
                } else if (cameraMode != MODE_PHOTO) {
                    // Only a hold of LONG_PRESS_MILLIS turns into recording; an earlier release
                    // cancels it below.
                    handler.postDelayed(startRecordRunnable, LONG_PRESS_MILLIS);
                }
                // Consuming ACTION_DOWN is what makes the view receive the later UP or CANCEL of
                // the same gesture.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(startRecordRunnable);
                if (recording) {
                    stopRecord(true);
                } else if (cameraMode != MODE_RECORD_ONLY && event.getAction() == MotionEvent.ACTION_UP) {
                    takePhoto();
                }
                return true;
        }
        return false;
    }

    private void openCamera() {
        // resumeCamera and surfaceCreated both call this, so whichever of them comes last opens
        // the camera; a call while it is already open returns here.
        if (camera != null || paused || !surfaceReady) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            // Continuous picture focus is set only where the device lists it as supported.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            parameters.setRotation(90);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Logger.error("open camera failed: " + e);
            // If open succeeded but a later step threw, this closes the half-set-up camera so the
            // next openCamera can retry.
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private File newFile(String suffix) {
        // Without a save path, files go to the app's cache directory.
        File dir = new File(savePath == null ? getContext().getCacheDir().getAbsolutePath() : savePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Names come from the current time in milliseconds, so two files with the same suffix made
        // in the same millisecond get the same name.
        return new File(dir, "gjj_" + System.currentTimeMillis() + suffix);
    }

    private void takePhoto() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // Cleared first, so the next tap can take a photo even if saving this one fails.
                capturing = false;
                if (camera != null) {
                    // The preview stops after a picture is taken, so it is restarted here; the
                    // camera may have been released while the picture was pending.
                    camera.startPreview();
                }
                File file = newFile(".jpg");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    out.write(data);
                } catch (IOException e) {
                    Logger.error("save photo failed: " + e);
                    // On a write failure nothing reaches the callback; the finally block still
                    // closes the stream.
                    return;
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignore) {
                        }
                    }
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes only a reduced bitmap: each side is quartered, so a 4000x3000 JPEG gives
                // a 1000x750 bitmap, while the saved file keeps full size.
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                if (captureCallback != null) {
                    // The bitmap may be null if the bytes cannot be decoded; the path is passed
                    // either way.
                    captureCallback.setImage(file.getAbsolutePath(), bitmap);
                }
            }
        });
    }

    private void startRecord() {
        if (camera == null || recording) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs this order: sources, then output format, then encoders and
            // output, then prepare and start; setting them out of order throws.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoEncodingBitRate(2 * 1024 * 1024);
            recorder.setOrientationHint(90);
            recordPath = newFile(".mp4").getAbsolutePath();
            recorder.setOutputFile(recordPath);
            recorder.setPreviewDisplay(surfaceHolder.getSurface());
            recorder.prepare();
            recorder.start();
            // Set only after start succeeded, so a failed start leaves recording false and
            // stopRecord does nothing.
            recording = true;
            recordStart = SystemClock.elapsedRealtime();
            tipText.setText(R.string.camera_recording);
        } catch (Exception e) {
            Logger.error("start record failed: " + e);
            releaseRecorder();
        }
    }

    /**
     * Stops a running recording; with deliver true the file goes to the callback.
     */
    private void stopRecord(boolean deliver) {
        if (!recording) {
            return;
        }
        recording = false;
        // Whole seconds, truncated: a 2.9 second recording reports 2, and one under a second
        // reports 0.
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after start leaves no valid file.
            ok = false;
        }
        // The recorder is released and the camera relocked whether or not stop succeeded.
        releaseRecorder();
        updateTip();
        if (deliver && ok && captureCallback != null) {
            captureCallback.setTag(recordPath, seconds);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared before releasing, so openCamera stays off until the next surfaceCreated.
        surfaceReady = false;
        stopRecord(false);
        releaseCamera();
    }
}

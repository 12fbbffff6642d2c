/*
 * Loads an image from the file path in the intent into DrawZoomImageView, lets the user pick a pen
 * color, draw and clear, and on confirm saves the result as a JPEG and returns its path. A color
 * must be picked before strokes can be drawn. saveAndFinish exports, saves and sets RESULT_EDITED
 * with EXTRA_OUT_PATH before finishing. Back with edits asks before discarding them.
 */
package com.alteza.common.biz.widget.bigphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.biz.widget.NestRadioGroup;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.base.BaseActivity2;
import com.alteza.common.page.StatPageIdHelper;
import com.alteza.common.toast.AppHelper;
import com.alteza.resources.AppConstants;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EditPhotoViewActivity extends BaseActivity2 implements View.OnClickListener {
    public static final int REQUEST_EDIT_PHOTO = 1001;
    public static final int RESULT_EDITED = 1;
    public static final int RESULT_UNCHANGED = 2;
    public static final String EXTRA_INPUT_PATH = "input_path";
    public static final String EXTRA_INPUT_URL = "input_url";
    public static final String EXTRA_CONFIRM_TEXT = "comfirm_str";
    public static final String EXTRA_OUT_PATH = "out_path";

    public static final String EDIT_RESULT_FILE_PREFIX = "edit_result_file";

    DrawZoomImageView drawView;
    NestRadioGroup colorGroup;
    TextView clearButton;
    TextView backButton;
    Button confirmButton;
    private String inputPath;
    private String inputUrl;
    private EditPhotoViewActivity activity;
    Bitmap sourceBitmap = null;

    /**
     * Sends a click report chosen by device type, then exports. A null export, meaning no image
     * has been drawn yet, leaves the screen open with no result.
     */
    void saveAndFinish() {
        if (CommonUtils.isPad()) {
            StatReporter.getInstance().addSimpleClickReport(1921);
        } else if (CommonUtils.isPhone()) {
            StatReporter.getInstance().addSimpleClickReport(610);
        }
        Bitmap export = drawView.exportBitmap();
        if (export != null) {
            // The current time in the name gives each save its own file.
            String editResultPath = saveBitmap(export, EDIT_RESULT_FILE_PREFIX + "-" + System.currentTimeMillis());
            // If writing failed, saveBitmap returned null; then no result is set and the screen
            // stays open so the edit is kept.
            if (editResultPath != null) {
                setResult(RESULT_EDITED, getIntent().putExtra(EXTRA_OUT_PATH, editResultPath));
                finish();
            }
        }


    }

    /**
     * Returns the saved file path, or null if any IOException happened on the way.
     */
    public String saveBitmap(Bitmap bm, String picName) {
        String path = null;
        try {
            File dir = FileUtils.getDirectory(AppHelper.getContext(), false);
            //判断文件的目录是否存在
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, picName + ".jpg");
            writeJpeg(bm, file);
            path = file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    private void writeJpeg(Bitmap bm, File file) throws IOException {
        // JPEG has no alpha, so draw the image onto a white background first
        Bitmap compressBM = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(compressBM);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bm, 0, 0, null);
        OutputStream stream = new FileOutputStream(file);
        // Compresses at quality 80. The stream is closed before the result is checked, and a false
        // result becomes an IOException so saveBitmap returns null.
        boolean written = compressBM.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
        if (!written) {
            throw new IOException("JPEG compression failed: " + file.getPath());
        }
    }
    /**
     * bindViews must run before readIntent, which sets the confirm text and the bitmap on the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppConstants.layout.activity_edit_photo);
        activity = this;
        bindViews();
        setupColorPicker();
        readIntent(getIntent());
        StatReporter.getInstance().addSimpleClickReport(701);
    }

    private void bindViews() {
        colorGroup = (NestRadioGroup) findViewById(AppConstants.id.color_group);
        drawView = (DrawZoomImageView) findViewById(AppConstants.id.draw_view);
        clearButton = (TextView) findViewById(AppConstants.id.clear_button);
        backButton = (TextView) findViewById(AppConstants.id.back_button);
        confirmButton = (Button) findViewById(AppConstants.id.confirm_button);
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    private void setupColorPicker() {
        colorGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup radioGroup, int checkedId) {
                // Any other checked id leaves the color as it was, so drawing stays off until one
                // of these three is picked.
                if (radioGroup.getCheckedRadioButtonId() == AppConstants.id.color_white) {
                    setPenColor(0xFFFFFFFF);
                } else if (radioGroup.getCheckedRadioButtonId() == AppConstants.id.color_red) {
                    setPenColor(0xFFFF0000);
                } else if (radioGroup.getCheckedRadioButtonId() == AppConstants.id.color_green) {
                    setPenColor(0xFF00FF00);
                }
            }
        });
    }

    /**
     * Only the file path loads an image; the URL is only logged. With no path the view stays empty
     * and confirm does nothing.
     */
    private void readIntent(Intent intent) {

        inputPath = intent.getStringExtra(EXTRA_INPUT_PATH);
        inputUrl = intent.getStringExtra(EXTRA_INPUT_URL);
        String confirmText = intent.getStringExtra(EXTRA_CONFIRM_TEXT);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        Logger.verbose("currentBitMapPath = " + inputPath + ",currentBitMapUrl = " + inputUrl, new Object[]{});

        if (inputPath != null) {
            sourceBitmap = BitmapFactory.decodeFile(inputPath);
            // TY makes onDown choose the pen rather than the eraser.
            drawView.setToolType(DrawZoomImageView.ToolType.TY);
            drawView.setBitmap(sourceBitmap);
        }
    }

    void setPenColor(int color) {
        drawView.setPaintColor(color);
    }

    /**
     * Every exit, whether from back, discard or confirm, uses this close transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AppConstants.anim.edit_photo_close_enter, AppConstants.anim.edit_photo_close_exit);
    }

    @Override
    public void onBackPressed() {
        // Confirming the dialog finishes without setting a result, so the caller gets the default
        // canceled result; touching outside only dismisses it.
        if (drawView.hasEdits()) {
            final ConfirmDialog dialog = new ConfirmDialog(this, AppConstants.style.confirm_dialog);
            dialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dialog.setMessage(AppConstants.string.edit_photo_discard_tip);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(StatPageIdHelper.getPageId(getClass().getSimpleName()));
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(StatPageIdHelper.getPageId(getClass().getSimpleName()));
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button goes through onBackPressed so the discard prompt also applies to it.
        if (id == AppConstants.id.back_button) {
            onBackPressed();
        } else if (id == AppConstants.id.confirm_button) {
            saveAndFinish();
        } else if (id == AppConstants.id.clear_button) {
            drawView.clear();
        }
    }
}

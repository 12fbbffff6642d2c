/*
 * Lets the user draw a signature and returns it to the activity that started this one. The submit
 * button starts disabled and then follows the pad's signed and clear events. Submitting saves the
 * pad's bitmap through SignatureFile.save and puts the returned value under signatureUrlKey. It
 * then finishes with result code signatureResultCode. Cancel finishes without setting a result.
 */
package com.github.gcacace.signaturepad.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.gcacace.signaturepad.a.SignatureFile;
import com.github.gcacace.signaturepad.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.alteza.common.module.applog.AppLogManager;

import gjj.monitor.monitor_api.AppLogLevel;

/**
 * Registered with ARouter under this path, so other modules can open it by path.
 */
@Route(path = "/ui/SignatureActivity")
public class SignatureActivity extends Activity {

    SignaturePad signaturePad;
    private TextView cancelButton;
    private TextView submitButton;
    /**
     * Used as the tag for the log record written on submit.
     */
    String logTag = "签名页面";
    public static final String signatureUrlKey = "signature_url";
    /**
     * 0x110 is 272. Submit sends it to setResult in place of RESULT_OK, so callers must compare
     * resultCode against this constant.
     */
    public static final int signatureResultCode = 0x110;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        signaturePad = (SignaturePad)findViewById(R.id.signature_pad);
        // Sets the pen to opaque black and the stroke's minimum width to 10.
        signaturePad.setPenColor(Color.parseColor("#000000"));
        signaturePad.setMinWidth(10.0F);
        cancelButton = (TextView)findViewById(R.id.signature_cancel);
        submitButton = (TextView)findViewById(R.id.signature_submit);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult is made, so the caller receives RESULT_CANCELED with no data.
                finish();
            }
        });
        submitButton.setEnabled(false);
        // Submitting is only possible while the pad holds a signature
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                submitButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                submitButton.setEnabled(false);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records a debug-level app log entry before saving.
                AppLogManager.getInstance().addLogRecord(AppLogLevel.APP_LOG_LEVEL_DEBUG.getValue(),logTag,"确认提交签名");
                Intent intent = new Intent();
                // The base name passed is "signature"; whatever SignatureFile.save returns becomes
                // the extra under signatureUrlKey.
                intent.putExtra(signatureUrlKey, SignatureFile.save(signaturePad.getSignatureBitmap(),"signature",SignatureActivity.this));
                // The result has to be set before finish, or the caller receives nothing.
                setResult(signatureResultCode,intent);
                finish();
            }
        });
    }
}

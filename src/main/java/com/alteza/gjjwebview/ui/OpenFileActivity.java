/*
 * Shows the document named by the "url" extra, first through the Tencent TBS reader view and, when
 * that reader declines a PDF, through the PDFView library. onCreate sets up the title bar, adds
 * the reader view into the tbsView container and then calls openFile. openFile takes the file type
 * from the path's extension with getFileType and picks the viewer, leaving only that one visible.
 * The reader is stopped in onDestroy.
 */
package com.alteza.gjjwebview.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.alteza.common.biz.widget.GjjTitleBar;
import com.alteza.gjjwebview.R;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/web/OpenFileActivity/")
public class OpenFileActivity extends Activity implements TbsReaderView.ReaderCallback {

    GjjTitleBar titleBar;
    TbsReaderView mTbsReaderView;
    RelativeLayout mRelativeLayout;
    PDFView pdfView;
    /**
     * onCreate overwrites both fields with the "url" and "file_name" extras, which are null if the
     * caller did not pass them.
     */
    String filePath = "";
    String fileName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity_open_file);
        titleBar = (GjjTitleBar) findViewById(R.id.titlebar);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.tbsView);
        pdfView = (PDFView) findViewById(R.id.pdfView);
        mTbsReaderView = new TbsReaderView(this, this);
        mRelativeLayout.addView(mTbsReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        titleBar.setBackClickListener(new GjjTitleBar.BackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        filePath = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("file_name");
        // An empty or missing file name falls back to a fixed title, and the bottom title is
        // cleared in both cases.
        if (!TextUtils.isEmpty(fileName)) {
            titleBar.setTopTitle(fileName);
            titleBar.setBottomTitle("");
        } else {
            titleBar.setTopTitle("查看文件");
            titleBar.setBottomTitle("");
        }

        Log.e("filePath===", filePath);
        openFile(filePath);
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    private void openFile(String filePath) {
        Log.d("openFile", "filePath=" + filePath);

        // The external storage root is handed to the reader as its temp path and is created if it
        // is missing; a failed mkdirs is only logged, and opening still goes ahead.
        String tbsReaderTemp = Environment.getExternalStorageDirectory().getAbsolutePath();
        File bsReaderTemp = new File(tbsReaderTemp);

        if (!bsReaderTemp.exists()) {
            Log.e("test", "准备创建" + tbsReaderTemp);
            boolean mkdir = bsReaderTemp.mkdirs();
            if (!mkdir) {
                Log.e("test", "创建" + tbsReaderTemp + "失败！！！！！");
            }
        }

        Log.d("filePath=", filePath);
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsReaderTemp);
        // The name cut from this index keeps the slash, e.g. "/sdcard/docs/report.docx" gives
        // "/report.docx", which getFileType turns into "docx".
        int btn = filePath.lastIndexOf("/");
        if (mTbsReaderView == null) {
            mTbsReaderView = new TbsReaderView(this, this);
        }

        // lastIndexOf never exceeds length - 1, so the second test holds whenever the first does,
        // and only an empty path reaches the not-found toast.
        if (filePath.length() > 0 && filePath.length() >= btn) {
            String name = filePath.substring(btn, filePath.length());

            // The reader is asked about the extension alone; if it accepts, the bundle with the
            // full path and the temp path goes to openFile.
            boolean canOpen = mTbsReaderView.preOpen(getFileType(name), false);
            if (canOpen) {
                mTbsReaderView.openFile(bundle);
                mTbsReaderView.setVisibility(View.VISIBLE);
                pdfView.setVisibility(View.GONE);

            } else if (filePath.endsWith(".pdf") || filePath.endsWith(".PDF")) {
                // TBS reader cannot open it, fall back to the PDF viewer
                pdfView.setVisibility(View.VISIBLE);
                mTbsReaderView.setVisibility(View.GONE);
                // Only the exact suffixes .pdf and .PDF reach this branch, so a name like
                // "report.Pdf" falls through to the failure toast.
                openPdfFile(filePath);
            } else {
                Log.e("openFile", "openFile fail");
                Toast.makeText(this, "文件打开失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.e("openFile", "File not find");
            Toast.makeText(this, "无法找到文件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the file at page 0, with annotations drawn, a spacing of 10 between pages and each
     * page fitted to both width and height.
     */
    private void openPdfFile(String pdfFilePath) {
        File f = new File(pdfFilePath);
        pdfView.fromFile(f)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Opens the path in the QbSdk file reader, with "local" set to false and a menuData JSON that
     * holds only the app's package name; the returned flag is only logged.
     */
    public void openFileReader(Context context, String pathString) {

        HashMap<String, String> param = new HashMap<String, String>();
        param.put("local", "false");
        JSONObject menuData = new JSONObject();
        try {
            menuData.put("pkgName", context.getApplicationContext().getPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("menuData", menuData.toString());
        Log.d("openFile", "QbSdk.getMiniQBVersion=" + QbSdk.getMiniQBVersion(context));

        boolean ret = QbSdk.openFileReader(context, pathString, param, new ValueCallback<String>() {
            public void onReceiveValue(String paramAnonymousString) {
                handleReaderValue(paramAnonymousString);
            }

            public void handleReaderValue(String param) {
                Log.d("openFile", " ValueCallback:" + param);
                // A callback value that ends in "Closed" finishes this activity, and every other
                // value is only logged.
                if (param.endsWith("Closed")) {
                    OpenFileActivity.this.finish();
                }
            }
        });
        Log.d("openFile", "QbSdk.openFileReader  ret=" + ret);
    }

    /**
     * Returns the text after the last dot, or an empty string when the name is empty or has no
     * dot: "/a.tar.gz" gives "gz", "/README" gives "" and "/notes." also gives "".
     */
    private String getFileType(String name) {
        String fileType = "";
        if (TextUtils.isEmpty(name)) {
            Log.d("getFileType", "paramString---->null");
            return fileType;
        }
        Log.d("getFileType", "paramString:" + name);
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex <= -1) {
            Log.d("getFileType", "i <= -1");
            return fileType;
        }
        fileType = name.substring(dotIndex + 1);
        Log.d("getFileType", "FileType-" + fileType);
        return fileType;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader is stopped after super.onDestroy, and only if one exists.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}

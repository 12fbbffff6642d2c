// Stand-in for the Tencent TBS (X5) SDK, which no registry serves: only the members this app calls.
// The document renderer is not rebuilt: the view shows the opened file's name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {

    /**
     * Told of the reader's actions.
     */
    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    /** The document types this view accepts. PDF is not among them. */
    private static final List<String> SUPPORTED_TYPES = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");

    private final TextView mNameView;

    /**
     * The callback is not called: the renderer that reports actions is not rebuilt.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        mNameView = new TextView(context);
        mNameView.setGravity(Gravity.CENTER);
        addView(mNameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Whether a file of this type (its extension, e.g. "docx") can be opened here.
     */
    public boolean preOpen(String fileType, boolean useQbIfUnsupported) {
        return fileType != null && SUPPORTED_TYPES.contains(fileType.toLowerCase(Locale.US));
    }

    /**
     * Shows the file named by the "filePath" entry.
     */
    public void openFile(Bundle params) {
        String filePath = params.getString("filePath");
        mNameView.setText(filePath == null ? "" : new File(filePath).getName());
    }

    public void onStop() {
        mNameView.setText("");
    }
}

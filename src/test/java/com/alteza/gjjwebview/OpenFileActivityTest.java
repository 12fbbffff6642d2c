/*
 * Checks that opening a downloaded file through WebViewRouteTab.goOpenFile leads to the right
 * view. A document goes to the reader, and a PDF goes to the PDF view even with an upper-case
 * extension. A zip file or an empty path leaves only a toast. The open helper takes the intent
 * that goOpenFile started and builds OpenFileActivity from it, so the path and name reach the
 * activity as goOpenFile put them.
 */
package com.alteza.gjjwebview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.gjjwebview.ui.OpenFileActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A downloaded file opens in OpenFileActivity (WebViewRouteTab.goOpenFile): documents in the
 * TBS reader, PDFs in the PDF view; other files and an empty path end in a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenFileActivityTest {

    @Test
    public void documentOpensInTheReader() {
        ActivityController<OpenFileActivity> controller = open("/sdcard/Download/报价单.docx", "报价单");
        ViewGroup container = controller.get().findViewById(R.id.tbsView);
        // The reader is taken as the last child of the tbsView container.
        TbsReaderView reader = (TbsReaderView) container.getChildAt(container.getChildCount() - 1);
        assertEquals(View.VISIBLE, reader.getVisibility());
        // The title shows the file name with its extension, 报价单.docx, even though the name passed
        // in was 报价单.
        assertEquals("报价单.docx", ((TextView) reader.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, controller.get().findViewById(R.id.pdfView).getVisibility());
        controller.pause().stop().destroy();
    }

    @Test
    public void pdfFallsBackToThePdfViewAndOtherFilesFail() {
        // The extension is upper case here, and the PDF view must still be chosen.
        ActivityController<OpenFileActivity> controller = open("/sdcard/Download/design.PDF", "design");
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.pdfView).getVisibility());
        controller.pause().stop().destroy();

        // A null name is allowed, and the zip path ends with the 文件打开失败 toast.
        controller = open("/sdcard/Download/photos.zip", null);
        assertEquals("文件打开失败", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();

        controller = open("", "empty");
        assertEquals("无法找到文件", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    private static ActivityController<OpenFileActivity> open(String path, String name) {
        WebViewRouteTab.goOpenFile(RuntimeEnvironment.getApplication(), path, name);
        // nextActivity returns the intent that goOpenFile started and checks that it targets
        // OpenFileActivity before the activity is built from it.
        return Robolectric.buildActivity(OpenFileActivity.class, WebPagesTest.nextActivity(OpenFileActivity.class)).setup();
    }
}

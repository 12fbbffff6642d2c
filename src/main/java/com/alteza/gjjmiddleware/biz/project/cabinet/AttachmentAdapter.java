/*
 * Shows cabinet attachments as rows of icon plus title and opens the attachment behind a row when
 * it is tapped, using the location stored in the item's description. Image URLs ending in .png,
 * .jpg or .jpeg open in a photo viewer as a one-item list. Any other location goes to openFile,
 * which opens an existing local file directly or one already saved under the app file directory.
 * If neither is found, it starts a DownloadManager download into that directory, and
 * AttachmentDownloadCallback opens the result. The click handler sets currentFileName before
 * openAttachment runs, and openFile and the download callback read it later as the display title.
 */
package com.alteza.gjjmiddleware.biz.project.cabinet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.gjjwebview.WebViewRouteTab;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter extends BaseAdapter {

    Context context;

    List<CabinetInfo> attachments;

    private LayoutInflater inflater;

    /**
     * Title of the most recently tapped row, read later by AttachmentDownloadCallback when a
     * download finishes, so tapping another row before then changes the title shown for the
     * earlier file.
     */
    String currentFileName = "";

    public AttachmentAdapter(Context context, List<CabinetInfo> attachments) {
        super();
        this.context = context;
        this.attachments = attachments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return attachments.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AttachmentViewHolder viewHolder;
        // The holder is built only when a row is inflated and kept as the view's tag, so recycled
        // rows skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new AttachmentViewHolder();
            convertView = inflater.inflate(MiddlewareR.layout.item_attachment, null);
            viewHolder.iconView = (ImageView) convertView.findViewById(MiddlewareR.id.attachment_icon);
            viewHolder.nameText = (TextView) convertView.findViewById(MiddlewareR.id.attachment_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AttachmentViewHolder) convertView.getTag();
        }

        // Final so the click listener below can capture the title shown for this position.
        final String title = attachments.get(position).title;
        if (!TextUtils.isEmpty(title)) {
            viewHolder.iconView.setImageResource(getFileIconRes(title));
            viewHolder.nameText.setText(title);
        } else {
            viewHolder.iconView.setImageResource(MiddlewareR.drawable.ic_file_other);
            viewHolder.nameText.setText("");
        }

        // The listener is replaced on every bind, so a recycled row always opens the attachment at
        // its current position, read when the tap happens.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = attachments.get(position).description;
                currentFileName = title;
                Logger.debug("附件url=" + url);
                openAttachment(url);
            }
        });

        return convertView;
    }

    /**
     * Matches an extension anywhere in the title, in this order, so "plan.pdf.docx" gets the PDF
     * icon. ".jpg" is not listed, so "a.jpg" gets the generic icon.
     */
    private int getFileIconRes(String title) {
        if (title.contains(".pdf")) {
            return MiddlewareR.drawable.ic_file_pdf;
        } else if (title.contains(".docx")) {
            return MiddlewareR.drawable.ic_file_docx;
        } else if (title.contains(".pptx")) {
            return MiddlewareR.drawable.ic_file_pptx;
        } else if (title.contains(".jpeg") || title.contains(".png")) {
            return MiddlewareR.drawable.ic_file_image;
        } else {
            return MiddlewareR.drawable.ic_file_other;
        }
    }

    /**
     * A null or empty location returns silently; a location without a dot shows the "file not
     * found" toast instead.
     */
    private void openAttachment(String responseData) {
        if (TextUtils.isEmpty(responseData)) {
            return;
        }
        String url = responseData;

        if (url.isEmpty() || !url.contains(".")) {
            AppHelper.showToast("获取不到文件");
            return;
        }
        // The suffix test is case-sensitive: "a.PNG" is not shown in the photo viewer and goes to
        // openFile.
        if (url.endsWith(".png") || url.endsWith(".jpg") || url.endsWith(".jpeg")) {
            ArrayList<PhotoData> list = new ArrayList<>();
            PhotoData data = new PhotoData();
            data.photoUrl = url;
            list.add(data);
            Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());

            intent.putParcelableArrayListExtra("photoDataList", list);
            intent.putExtra("index", 0);
            context.startActivity(intent);
        } else {
            openFile(url);
        }
    }

    public void openFile(String filePath) {
        String fileName = filePath.substring(Math.max(0, filePath.lastIndexOf("/", filePath.length())));

        File file = new File(filePath);
        // 判断文件是否已存在sd卡对应路径下
        if (file.exists()) {
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), filePath, currentFileName);
        } else if (isFileDownloaded(fileName)) { // 文件存已经下载在sd卡对应路径下
            if (fileName.endsWith(".dwg")) {
                openWithExternalApp(fileName);
            } else {
                file = new File(FileUtils.getFileDir(context), fileName);
                WebViewRouteTab.goOpenFile(context, file.getAbsolutePath(), currentFileName);
            }

        } else {
            try {
                AppHelper.showToast("正在下载文件...");
                file = new File(FileUtils.getFileDir(context), fileName);
                // The callback gets the requested location rather than the local target, and uses
                // its suffix to choose how to open the result.
                StatusCallback callback = new AttachmentDownloadCallback(this, filePath);
                DownloadManager.getInstance().download(callback, filePath, file.getAbsolutePath());
            } catch (Exception e) {
                Logger.error(e);
                AppHelper.showToastRes(MiddlewareR.string.open_file_error);
            }
        }
    }

    /**
     * Checks for a file of this name in the app file directory; any exception is swallowed and
     * counts as not downloaded, which sends openFile to the download branch.
     */
    private boolean isFileDownloaded(String fileName) {
        boolean downloaded = false;
        try {
            File file = new File(FileUtils.getFileDir(context), fileName);
            if (file.exists()) {
                downloaded = true;
            }
        } catch (Exception e) {
        }
        return downloaded;
    }

    /**
     * Also called from AttachmentDownloadCallback. It builds the MIME type as "application/" plus
     * the text after the last dot, so "site.dwg" gives "application/dwg".
     */
    final void openWithExternalApp(String fileName) {
        if (fileName.isEmpty() || !fileName.contains(".")) {
            return;
        }

        // 用手机默认的打开方式预览文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets startActivity work when the context passed in is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri = Uri.fromFile(new File(FileUtils.getFileDir(context), fileName));

        String end = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        String type = "application/" + end;

        intent.setDataAndType(uri, type);
        try {
            context.startActivity(intent);
        } catch (Exception e) { // 手机未安装能打开对应文件的程序
            AppHelper.showToastRes(MiddlewareR.string.no_app_to_open_file);
        }
    }

    class AttachmentViewHolder {
        ImageView iconView;

        TextView nameText;
    }


}

/*
 * Shows a chat message that carries a file attachment as a row with the file's display name and
 * formatted size. Tapping the row either starts a download or opens the local copy.
 * bindContentView stores the attachment in a field that onItemClick and download read later, so a
 * tap only acts after a bind has run. A file counts as local once the SDK reports it transferred
 * and it has a path. It then opens in an image viewer, a file viewer or a generic opener, chosen
 * by its extension.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.workplan.FileOpener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

public class MsgViewHolderFile extends MsgViewHolderBase {

    /**
     * Set on each bind and null before the first one, which is why onItemClick checks it before
     * downloading.
     */
    FileAttachment attachment;

    protected TextView tv_name;

    protected TextView tv_size;

    ImageView bodyImageView;

    public MsgViewHolderFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_file;
    }

    @Override
    protected void inflateContentView() {
        bodyImageView = (ImageView) findViewById(R.id.nim_message_item_file_icon);
        tv_name = (TextView) findViewById(R.id.nim_message_item_file_name);
        tv_size = (TextView) findViewById(R.id.nim_message_item_file_size);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder is only bound to messages whose attachment is a
        // FileAttachment; any other attachment type throws here.
        attachment = (FileAttachment) message.getAttachment();
        tv_name.setText(attachment.getDisplayName());
        tv_size.setText(CommonUtils.formatSize(attachment.getSize()));
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // 如果文件存在，直接打开，否则开启下载
        if (attachment != null && attachment.getUrl() != null) {
            download();
        }
    }

    private void download() {
        Logger.log("attachment.getUrl()=" + attachment.getUrl(), new Object[0]);
        Logger.log("attachment.getPath()=" + attachment.getPath(), new Object[0]);
        Logger.log("attachment.getExtension()=" + attachment.getExtension(), new Object[0]);

        // When the file is not yet local, this only starts the download and shows a toast, so the
        // user has to tap again once it finishes to open the file.
        if (!isFileHasDownloaded(message)) {
            AppHelper.showToast("下载文件中，稍后点击查看");
            NIMClient.getService(MsgService.class).downloadAttachment(message, false);
        } else {
            String path = attachment.getPath();
            String name = attachment.getDisplayName();
            String extension = attachment.getExtension();
            File file = new File(path);

            // 文件名没有后缀名时，复制一份加上后缀名的文件
            int postionSplash = path.lastIndexOf("/");
            // Only the part from the last slash is checked for a dot, so dots in folder names
            // don't count. For example, path "/x/abc" with extension "pdf" is copied once to
            // "/x/abc.pdf" and that copy is opened, while "/x/abc.pdf" is used as is.
            if (path.length() > 0 && path.length() >= postionSplash && !path.substring(postionSplash, path.length()).contains(".")) {
                StringBuffer bf = new StringBuffer(path);
                bf.append("." + extension);
                File newFile = new File(bf.toString());
                if (!newFile.exists()) {
                    FileUtils.copyFile(path, bf.toString());
                }
                path = bf.toString();
            }
            Logger.log("filepath=" + path, new Object[0]);

            // The suffix match is case-sensitive, so a file ending in ".PNG" falls through to the
            // generic opener.
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")) {
                ArrayList<PhotoData> photoDatas = new ArrayList<>();
                PhotoData entity = new PhotoData();
                entity.photoUrl = path;
                photoDatas.add(entity);

                // A one-item photo list and index 0 make the viewer show just this local image.
                Intent intent = new Intent(tv_name.getContext(), BigPhotoViewFactory.create(0).getClass());
                intent.putParcelableArrayListExtra("photoDataList", photoDatas);
                intent.putExtra("index", 0);
                tv_name.getContext().startActivity(intent);
            } else if (path.endsWith(".dwg")) {
                FileUtils.viewFile(tv_name.getContext(), new File(path));
            } else {
                FileOpener.openFile(path, name);
            }
        }
    }

    /**
     * 判断文件是否已经下载
     */
    private boolean isFileHasDownloaded(IMMessage message) {
        // Both conditions are needed: a transferred status without a local path, or the reverse,
        // still triggers a download.
        return message.getAttachStatus() == AttachStatusEnum.transferred
                && !TextUtils.isEmpty(((FileAttachment) message.getAttachment()).getPath());
    }
}

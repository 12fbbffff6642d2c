/*
 * Lists approval records in a RecyclerView with two layouts, chosen by each ApprovalRecord's
 * getSequence(): 1 is a department header with avatar and badge, and 2 is a project entry with an
 * attached file. Tapping a file routes it by path suffix: .png, .jpg and .jpeg open a single-photo
 * viewer activity, .dwg goes to the CAD opener, and anything else goes through openFile. openFile
 * opens a file that exists locally at once, reuses a copy in the download directory when FileUtils
 * reports it cached, and otherwise downloads it. During the download, showLoading and hideLoading
 * keep a dialog up until the callback fires.
 */
package com.alteza.change.biz.approval.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalRecord;
import com.alteza.common.lib.task.DelayUtils;
import com.alteza.common.lib.util.FileUtils;
import com.alteza.common.lib.util.LoadingDialogHelper;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.notification.DownloadManager;
import com.alteza.common.module.notification.StatusCallback;
import com.alteza.common.toast.AppHelper;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.gjjwebview.WebViewRouteTab;
import com.alteza.workplan.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The Activity given to the constructor. It starts the photo viewer and hosts the loading
     * dialog, jobs that the application context stored below is not used for.
     */
    Activity activity;
    /**
     * Application context taken from the constructor's Activity, used for inflating rows, reading
     * strings and loading images.
     */
    private Context context;
    private List<ApprovalRecord> items;
    private LayoutInflater inflater;
    /**
     * Created lazily by showLoading on first use and null until then, which is why hideLoading
     * checks it.
     */
    private LoadingDialogHelper loader;

    public AttachmentAdapter(Activity context, List<ApprovalRecord> items) {
        this.activity = context;
        this.context = context.getApplicationContext();
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null for any viewType other than 1 or 2. Case 2 falls into default, which only breaks.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 1:
                view = inflater.inflate(R.layout.approval_header_item, parent, false);
                viewHolder = new AttachmentImageHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.approval_record_file_item, parent, false);
                viewHolder = new AttachmentFileHolder(view);
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ApprovalRecord record = items.get(position);
        // getItemViewType also returns getSequence(), so each cast matches the holder made for
        // this row.
        switch (record.getSequence()) {
            case 1:
                final AttachmentImageHolder imageHolder = (AttachmentImageHolder) holder;
                imageHolder.title.setText(record.getDepartment().getCode());
                imageHolder.subtitle.setText(record.getDepartment().getPhone());
                imageHolder.detail.setText(record.getDepartment().getManager());
                imageHolder.icon.setImageResource(record.getDepartment().getLevel());
                // The header uses the same field mapping as the detail screen: getLevel() is the
                // badge's resource id, and getName() is the avatar source, with default_avatar as
                // the placeholder.
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, imageHolder.thumb,
                        record.getDepartment().getName(), R.drawable.default_avatar);
                break;
            case 2:
                AttachmentFileHolder fileHolder = (AttachmentFileHolder) holder;
                fileHolder.title.setText(record.getProject().getProjectName());

                fileHolder.subtitle.setText(context.getString(R.string.approval_record_owner, record.getProject().getOwner()));

                // Empty notes hide the file row. Otherwise the area value is the display name,
                // falling back to the text after the last "/".
                if (!TextUtils.isEmpty(record.getProject().getNotes())) {
                    String fullName = record.getProject().getNotes();
                    fileHolder.container.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(record.getProject().getArea())) {
                        fileHolder.fileName.setText(record.getProject().getArea());
                    }else {
                        String name = fullName.substring(fullName.lastIndexOf("/")
                                + 1, fullName.length());
                        fileHolder.fileName.setText(name);
                    }

                    // The category is the text after the last "." and is compared case
                    // sensitively, so "scan.PNG" shows the default icon.
                    String category = fullName.substring(fullName.lastIndexOf(".")
                            + 1, fullName.length());

                    if ("xlsx".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_xlsx);
                    } else if ("pdf".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_pdf);
                    } else if ("jpg".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_image);
                    } else if ("png".equals(category)) {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_image);
                    } else {
                        fileHolder.icon.setImageResource(R.drawable.ic_file_default);
                    }

                } else {
                    fileHolder.container.setVisibility(View.GONE);
                }

                fileHolder.container.setOnClickListener(view -> {
                    String fullName = record.getProject().getNotes();
                    String fileName = record.getProject().getArea();
                    // The suffix tests are case sensitive: "a.jpg" opens the photo viewer, while
                    // "a.JPG" goes on to openFile.
                    if (fullName.endsWith(".png") || fullName.endsWith(".jpg") || fullName.endsWith(".jpeg")){
                        // The viewer receives a one-element list with the path as photoUrl and a
                        // start index of 0. The intent targets the class of whatever object
                        // BigPhotoViewFactory.create(0) returns.
                        List<PhotoData> photoDatas = new ArrayList<>();
                        PhotoData photoData = new PhotoData();
                        photoData.photoUrl = fullName;
                        int clickIndex = 0;
                        photoDatas.add(photoData);
                        int scanMode = 0;
                        Intent intent = new Intent(activity, BigPhotoViewFactory.create(scanMode).getClass());
                        intent.putParcelableArrayListExtra("photoDataList", (ArrayList) photoDatas);
                        intent.putExtra("index", clickIndex);
                        // Started from activity, because starting an Activity from the application
                        // context would need FLAG_ACTIVITY_NEW_TASK.
                        activity.startActivity(intent);
                    }else {
                        if (fullName.endsWith(".dwg")){
                            FileUtils.openCadFile(fullName);
                        }else {
                            // Paths that are neither images nor .dwg land here, and the area value
                            // is passed as openFile's mimeType argument.
                            openFile(fullName, fileName);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return items.get(position).getSequence();
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    public class AttachmentImageHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        ImageView icon;
        TextView title;
        TextView subtitle;
        TextView detail;

        public AttachmentImageHolder(View itemView) {
            super(itemView);

            thumb = (ImageView) itemView.findViewById(R.id.approval_header_avatar);
            icon = (ImageView) itemView.findViewById(R.id.approval_header_badge);
            title = (TextView) itemView.findViewById(R.id.approval_header_title);
            subtitle = (TextView) itemView.findViewById(R.id.approval_header_subtitle);
            detail = (TextView) itemView.findViewById(R.id.approval_header_detail);
        }
    }

    public class AttachmentFileHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;

        LinearLayout container;
        ImageView icon;
        TextView fileName;

        public AttachmentFileHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.approval_title);
            subtitle = (TextView) itemView.findViewById(R.id.approval_content);
            container = (LinearLayout) itemView.findViewById(R.id.approval_file_layout);
            icon = (ImageView) itemView.findViewById(R.id.approval_file_icon);
            fileName = (TextView) itemView.findViewById(R.id.approval_file_name);
        }
    }

    /**
     * Opens somePath in one of three ways, tried in order: a file that exists at that path opens
     * at once; otherwise the name derived below is looked up in the download cache and opened from
     * the download directory; otherwise somePath is downloaded into the download directory under
     * that name and opened when the download reports a result.
     */
    public void openFile(String somePath, final String mimeType) {
        Logger.debug("LoadFile=" + somePath);
        // Searching back from the end finds the last "/", and the substring starts at it, so
        // fileName keeps the slash: "h/files/b.pdf" gives "/b.pdf". A path with no "/" is the
        // name itself.
        final String fileName = somePath.substring(Math.max(0, somePath.lastIndexOf("/", somePath.length())));
        File file = new File(somePath);

        if (file.exists()) {
            WebViewRouteTab.goOpenFile(AppHelper.getContext(), somePath, mimeType);
        } else {

            // isCached receives the name with its leading slash, the same string used below to
            // build both the cached-file path and the download target.
            boolean isCached = FileUtils.isCached(fileName);

            if (isCached) {
                File cachedFile = new File(FileUtils.getDownloadDir(AppHelper.getContext()), fileName);
                final String filePath = cachedFile.getAbsolutePath();
                WebViewRouteTab.goOpenFile(AppHelper.getContext(), filePath, mimeType);

            } else {
                try {
                    // A cancelable loading dialog goes up before the download starts. Both
                    // onResult and onError take it down again.
                    showLoading(R.string.approval_file_loading, true);
                    // 下载文件
                    File downloadFile = new File(FileUtils.getDownloadDir(AppHelper.getContext()), fileName);
                    // onResult gets the downloaded file's path as result and opens it; onError
                    // shows file_open_failed. Both run their dialog and UI steps inside
                    // DelayUtils.post, and onProgress does nothing.
                    final StatusCallback callback = new StatusCallback() {

                        @Override
                        public void onResult(String url, final String result) {
                            DelayUtils.post(() -> {
                                hideLoading();
                                WebViewRouteTab.goOpenFile(AppHelper.getContext(), result, mimeType);
                            });
                        }

                        @Override
                        public void onError(String url, int errorCode) {
                            DelayUtils.post(() -> {
                                hideLoading();
                                AppHelper.showToast(ResourceIds.StringIds.file_open_failed);
                            });
                        }

                        @Override
                        public void onProgress(long downloaded, long total) {

                        }
                    };

                    // The download source is somePath itself; the target is the absolute path of
                    // downloadFile in the download directory.
                    DownloadManager.getInstance().download(callback, somePath, downloadFile.getAbsolutePath());

                } catch (Exception error) {
                    // Any exception while setting up the download is logged and reported with the
                    // same failure toast that onError uses.
                    Logger.error(error);
                    AppHelper.showToast(ResourceIds.StringIds.file_open_failed);
                }
            }
        }
    }

    /**
     * Builds the LoadingDialogHelper on the Activity the first time it is called and reuses it on
     * later calls.
     */
    protected void showLoading(int resource, boolean cancelable) {
        if (loader == null) {
            loader = new LoadingDialogHelper(activity);
        }
        loader.show(resource, cancelable);
    }

    /**
     * Does nothing if showLoading has never been called.
     */
    protected void hideLoading() {
        if (loader != null) {
            loader.hide();
        }
    }
}

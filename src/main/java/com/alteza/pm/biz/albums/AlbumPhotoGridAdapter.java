/*
 * Backs a photo grid with the caller's list of local file paths: one cell per path, plus a
 * trailing add cell while fewer than MAX_PHOTO_COUNT photos are held. Tapping the add cell
 * launches ImageGridActivity from the hosting Activity with request code 200 and the current paths
 * attached. Tapping a photo asks for confirmation and then removes that path from the same list
 * the caller holds. getPaths and setPaths share that list by reference, and each change ends in
 * notifyDataSetChanged so the grid recounts and rebinds.
 */
package com.alteza.pm.biz.albums;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteza.common.biz.widget.ConfirmDialog;
import com.alteza.common.lib.upload.UploadTaskResult;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.pm.R;

import java.util.ArrayList;

public class AlbumPhotoGridAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_ADD = 0;

    private static final int VIEW_TYPE_PHOTO = 1;

    public static final int MAX_PHOTO_COUNT = 30;

    private RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    private UploadTaskResult statusChecker;

    private ArrayList<String> paths;

    protected LayoutInflater inflater;

    private Context context;

    public AlbumPhotoGridAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        inflater = LayoutInflater.from(context);
        centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    @Override
    public int getCount() {
        if (paths == null) {
            return 1;
        } else {
            // The add cell is counted only below the limit: 3 paths give 4 cells, 29 give 30, and
            // exactly 30 give 30 with no add cell; a null list still shows the single add cell.
            return paths.size() != MAX_PHOTO_COUNT ? paths.size() + 1 : MAX_PHOTO_COUNT;
        }
    }

    @Override
    public Object getItem(int position) {
        return paths != null && position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        int photoSize = 0;
        if (paths != null) {
            photoSize = paths.size();
        }

        // The add cell is the position just past the last photo, e.g. with 5 paths position 5 is
        // VIEW_TYPE_ADD and 0 to 4 are photos; at 30 paths no position qualifies.
        return position == photoSize && photoSize < MAX_PHOTO_COUNT ? VIEW_TYPE_ADD : VIEW_TYPE_PHOTO;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        if (type == VIEW_TYPE_ADD) {
            // A recycled add view keeps its title and listener, so they are set only when the view
            // is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.work_plan_albums_photo_other_btn, null);
                TextView title = (TextView) convertView.findViewById(R.id.action_title);
                title.setText(context.getString(R.string.upload_add_photo));
                convertView.setOnClickListener(addClickListener);
            }
        } else {
            ViewHolder holder;
            final String path = paths.get(position);
            // The instanceof check keeps a view without a ViewHolder tag, such as the add cell,
            // from being cast.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                convertView = inflater.inflate(R.layout.albums_submit_child_item, null);
                holder = new ViewHolder();

                holder.childImage = (ImageView) convertView.findViewById(R.id.child_image);
                holder.markImage = (ImageView) convertView.findViewById(R.id.mark_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Listener and path tag are reset on every bind because a recycled view may now show a
            // different path; the path sits under a keyed tag, separate from the ViewHolder tag.
            convertView.setOnClickListener(deleteClickListener);
            // 设置tag 用于在删除dialog中设置显示
            convertView.setTag(R.layout.albums_select_child_item, path);

            ImageLoaderFactory.createDefault().loadImage(context, holder.childImage, "file://" + path);

            int status = -1;
            if (statusChecker != null) {
                status = statusChecker.getStatus(path);
            }

            switch (status) {
                default:
                    break;
            }
        }
        return convertView;
    }

    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 打开选择,本次允许选择的数量
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setShowCamera(false);
            imagePicker.setMultiMode(true);
            imagePicker.setCrop(false);
            imagePicker.setAllowPreview(true);
            imagePicker.setSelectLimit(MAX_PHOTO_COUNT);
            // The context must be an Activity, since it is cast to start the picker for a result
            // with request code 200; the result goes to that Activity, not to this adapter.
            Intent intent = new Intent(context, ImageGridActivity.class);
            // Each current path is wrapped in an ImageItem and sent under the IMAGES extra; with
            // no paths the extra is left out.
            if (paths != null && paths.size() > 0) {
                ArrayList<ImageItem> items = new ArrayList<>();
                for (String path : paths) {
                    ImageItem item = new ImageItem();
                    item.path = path;
                    items.add(item);
                }
                intent.putExtra("IMAGES", items);
            }
            ((Activity) context).startActivityForResult(intent, 200);
        }
    };

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the path stored by getView; the confirm listener captures it for later.
            final Object tag = v.getTag(R.layout.albums_select_child_item);

            ConfirmDialog dialog = new ConfirmDialog(context, R.style.white_bg_dialog);
            dialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tag != null) {
                        String path = tag.toString();
                        // Removal is by value, so if the same path appears twice only the first
                        // entry goes; the recount can bring the add cell back once the list drops
                        // below the limit.
                        paths.remove(path);
                        AlbumPhotoGridAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            dialog.show();
            dialog.setText(R.string.dialog_content_confirm_delete_title,
                    R.string.confirm,
                    R.string.cancel);
        }
    };

    public static class ViewHolder {
        public ImageView childImage;

        public ImageView markImage;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setPaths(ArrayList<String> paths) {
        // The reference is replaced only when it differs, but the grid refreshes either way, so
        // passing the same list after changing it in place still redraws.
        if (this.paths != paths) {
            this.paths = paths;
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinding makes getView ask the new checker for each path's status; with a null checker the
     * status stays -1.
     */
    public void setStatusChecker(UploadTaskResult statusChecker) {
        this.statusChecker = statusChecker;
        notifyDataSetChanged();
    }
}

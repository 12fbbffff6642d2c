/*
 * Grid adapter for a small photo picker. It shows the first maxCount entries of a photo list,
 * drawing entries with an empty path as an add tile and the rest as thumbnails. An entry flagged
 * isFixed sits at index 0 and cannot be deleted. The add tile opens a single-select image picker
 * for a result, and a thumbnail opens a preview of the whole list. The list passed in is held and
 * changed in place, so the caller sees added placeholders, inserts and deletions.
 */
package com.alteza.workplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.ImagePicker;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImageGridActivity;
import com.alteza.picker.ui.ImagePreviewDelActivity;
import com.alteza.util.text.TextFormatter;
import com.alteza.workplan.view.AddPhotoView;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

    /**
     * Listener for add photo
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Empty-path entries map to VIEW_TYPE_ADD and all others to VIEW_TYPE_PHOTO; getViewTypeCount
     * reports these two types.
     */
    private static final int VIEW_TYPE_ADD = 0;
    private static final int VIEW_TYPE_PHOTO = 1;
    private static final int VIEW_TYPE_EXTRA = 2;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ImageItem> photos;
    /**
     * At most this many entries are drawn; addPhoto raises it to 2 when a fixed item arrives.
     */
    private int maxCount = 2;
    private boolean deletable = true;
    private OnAddClickListener addListener;

    public PhotoGridAdapter(Context context, ArrayList<ImageItem> photos) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        // This constructor always appends an empty placeholder, which becomes the add tile.
        addEmptyPhoto();
    }

    public PhotoGridAdapter(Context context, ArrayList<ImageItem> photos, boolean deletable) {
        this.context = context;
        this.photos = photos;
        inflater = LayoutInflater.from(context);
        this.deletable = deletable;
        // A read-only grid gets no add tile, only a list that is not null.
        if (deletable) {
            addEmptyPhoto();
        } else if (this.photos == null) {
            this.photos = new ArrayList<>();
        }
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setAddListener(OnAddClickListener listener) {
        addListener = listener;
    }

    private void addEmptyPhoto() {
        ImageItem item = new ImageItem();
        if (photos == null) {
            photos = new ArrayList<>();
        }
        photos.add(item);
    }

    public ImageItem getAddItem() {
        // Returns the first entry only when it is flagged isFixed; returns null otherwise,
        // including for a null or empty list.
        if (!CommonUtils.isEmpty(photos) && photos.get(0).isFixed) {
            return photos.get(0);
        }
        return null;
    }

    public ArrayList<ImageItem> getSelectedPhotos() {
        ArrayList<ImageItem> list = new ArrayList<>();
        if (!CommonUtils.isEmpty(photos)) {
            for (ImageItem i : photos) {
                // Skips placeholders (empty path) and the fixed entry, leaving only the photos the
                // user chose.
                if (i != null && !TextUtils.isEmpty(i.path) &&
                        !i.isFixed) {
                    list.add(i);
                }
            }
        }
        return list;
    }

    public void setMaxCount(int count) {
        maxCount = count;
    }

    @Override
    public int getItemViewType(int position) {
        String path = getPhotoAt(position).path;
        if (!TextUtils.isEmpty(path)) {
            return VIEW_TYPE_PHOTO;
        }
        return VIEW_TYPE_ADD;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        // Example: a list of 3 with maxCount 2 reports 2. Entries past maxCount stay in the list
        // but are not drawn.
        return photos.size() <= maxCount ? photos.size() : maxCount;
    }

    @Override
    public Object getItem(int position) {
        return getPhotoAt(position);
    }

    /**
     * Returns null only when the list is null; an index outside the list throws from
     * ArrayList.get.
     */
    public ImageItem getPhotoAt(int position) {
        return photos == null ? null : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addPhoto(ImageItem item) {
        // A fixed item goes to the front, and maxCount grows to at least 2 so the slot after it
        // stays visible.
        if (item.isFixed) {
            if (maxCount < 2) {
                maxCount = 2;
            }
            photos.add(0, item);
        } else {
            // A normal item replaces index 1, or is inserted there when the list has one entry; an
            // empty list is left unchanged. Example: [fixed, empty] becomes [fixed, photo].
            if (photos.size() > 0) {
                if (photos.size() > 1) {
                    photos.remove(1);
                }
                photos.add(1, item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        ImageItem item = getPhotoAt(position);
        if (type == VIEW_TYPE_ADD) {
            AddPhotoHolder viewHolder;
            if (view == null) {
                view = inflater.inflate(ResourceIds.LayoutIds.item_add_photo, null);
                viewHolder = new AddPhotoHolder();
                viewHolder.photoView = (AddPhotoView) view;
                view.setTag(viewHolder);
            } else {
                viewHolder = (AddPhotoHolder) view.getTag();
            }
            // A recycled add view is reset before reuse.
            viewHolder.photoView.clear();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addListener != null) {
                        addListener.onAddClick();
                    }
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(false);
                    imagePicker.setShowCamera(true);
                    imagePicker.setCrop(false);
                    imagePicker.setSaveRectangle(false);
                    // Allows one picture, with the camera offered and no crop. The result returns
                    // to the hosting Activity's onActivityResult with request code 100, so context
                    // must be an Activity.
                    imagePicker.setSelectLimit(1);

                    Intent intent = new Intent(context, ImageGridActivity.class);
                    ((Activity) context).startActivityForResult(intent, 100);
                }
            });
        } else if (VIEW_TYPE_PHOTO == type) {
            PhotoHolder viewHolder;
            if (view == null) {
                view = inflater.inflate(ResourceIds.LayoutIds.item_photo, viewGroup, false);
                viewHolder = new PhotoHolder();
                viewHolder.titleText = (TextView) view.findViewById(ResourceIds.ViewIds.tv_title);
                viewHolder.deleteButton = (ImageView) view.findViewById(ResourceIds.ViewIds.iv_delete);
                viewHolder.photoImage = (ImageView) view.findViewById(ResourceIds.ViewIds.iv_photo);
                view.setTag(viewHolder);
            } else {
                viewHolder = (PhotoHolder) view.getTag();
            }
            String path = item.path;
            // Paths equal to the sample string resources show bundled drawables instead of loading
            // an image.
            if (path.equals(context.getString(ResourceIds.StringIds.sample_photo_path))) {
                viewHolder.photoImage.setImageResource(ResourceIds.DrawableIds.ic_sample_photo);
            } else if (path.equals(context.getString(ResourceIds.StringIds.sample_drawing_path))) {
                viewHolder.photoImage.setImageResource(ResourceIds.DrawableIds.ic_sample_drawing);
            } else {
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, viewHolder.photoImage,
                        path, ResourceIds.DrawableIds.ic_image_default);
            }
            if (!TextUtils.isEmpty(item.title)) {
                // Fixed entries get a distinct tag background. An empty title clears both text and
                // background, so a recycled view shows no old tag.
                viewHolder.titleText.setBackgroundResource(item.isFixed ?
                        ResourceIds.ColorIds.tag_fixed_bg : ResourceIds.ColorIds.tag_normal_bg);
                viewHolder.titleText.setText(TextFormatter.format(item.title));
            } else {
                viewHolder.titleText.setBackgroundResource(android.R.color.transparent);
                viewHolder.titleText.setText("");
            }
            // Fixed entries and read-only grids hide the delete button. Otherwise its listener is
            // set again on each bind, so it uses the position of the current bind.
            if (item.isFixed || !deletable) {
                viewHolder.deleteButton.setVisibility(View.GONE);
            } else {
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The removed slot is refilled with a new placeholder at the end, which
                        // keeps the list length and yields a new add tile.
                        if (photos.size() > position) {
                            photos.remove(position);
                            photos.add(new ImageItem());
                            notifyDataSetChanged();
                        }
                    }
                });
                viewHolder.deleteButton.setVisibility(View.VISIBLE);
            }
            // 图片点击
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View paramView) {
                    // Click statistics are reported only for a logged-in user.
                    if (AppHelper.getNetHandler().isLoggedIn()) {
                        StatReporter.getInstance().addClickReport(1406, AppHelper.getNetHandler().getUserInfo().uid);
                        StatReporter.getInstance().addUserClickReport("event_2_7");
                    }
                    ArrayList<ImageItem> photoDataList = photos;
                    Logger.debug("Alex photoDataList=" + photoDataList);
                    Intent intent = new Intent(context, ImagePreviewDelActivity.class);
                    // The whole list is passed, placeholders and the fixed entry included, with
                    // the tapped position as the start index.
                    intent.putExtra("extra_image_items", photoDataList);
                    intent.putExtra("selected_image_position", position);
                    intent.putExtra("extra_from_items", true);
                    context.startActivity(intent);
                }
            });
        }
        return view;
    }

    /**
     * Holders keep child views in the row's tag, so a recycled row needs no findViewById.
     */
    class PhotoHolder {

        private ImageView photoImage;
        private ImageView deleteButton;
        private TextView titleText;

    }

    class AddPhotoHolder {

        private AddPhotoView photoView;
    }
}

/*
 * Backs a photo grid over the ImageItem list passed in, which it edits in place when photos are
 * added, removed or toggled, and which getPhotos returns. addMode sets the behaviour: 1 adds a
 * trailing add tile while fewer than maxCount photos exist and shows the icon on local photos, 2
 * shows each photo's status container and lets a tap toggle it, and 0 shows photos only. Each
 * change calls notifyDataSetChanged. Removal and toggling also report a new count through
 * OnCountChangeListener.
 */
package com.alteza.workplan.node;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.report.StatReporter;
import com.alteza.common.toast.AppHelper;
import com.alteza.picker.bean.ImageItem;
import com.alteza.workplan.ResourceIds;
import com.alteza.workplan.view.ImageTextView;

import gjj.gplatform.construct_v2.construct_v2_api.NodePhotoStatus;

import java.util.ArrayList;

public class NodePhotoAdapter extends BaseAdapter {
    public static final int VIEW_TYPE_PHOTO = 0;
    public static final int VIEW_TYPE_ADD = 1;
    public static final int VIEW_TYPE_OTHER = 2;
    private OnCountChangeListener countChangeListener;
    private OnPhotoRemovedListener removeListener;
    private Activity activity;
    /**
     * 0 shows photos only, 1 enables the add tile and the local-photo icon, and 2 enables the
     * status container.
     */
    private int addMode = 0;
    private View.OnClickListener addClickListener;

    /**
     * Returns null for any position past the last photo, which includes the add tile's position
     * and every position when photos is null.
     */
    public ImageItem getPhoto(int position) {
        if (position > getPhotoListSafe().size() - 1) {
            return null;
        } else {
            return photos.get(position);
        }
    }

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ArrayList<ImageItem> photos;
    private final int viewTypeItem = 0;
    private final int viewTypeAdd = 1;
    private LayoutInflater inflater;
    /**
     * Only controls the add tile: once the photo count reaches maxCount, getCount leaves the tile
     * out. addPhotos does not check it.
     */
    private int maxCount;

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    private boolean addEnabled;


    public NodePhotoAdapter(Activity activity, ArrayList<ImageItem> photos) {
        this(activity, photos, 0);
    }


    public NodePhotoAdapter(Activity activity, ArrayList<ImageItem> photos, int addMode) {
        this(activity, photos, addMode, Integer.MAX_VALUE);
    }

    public NodePhotoAdapter(Activity activity, ArrayList<ImageItem> photos, int addMode, int max) {
        this.activity = activity;
        this.photos = photos;
        this.addMode = addMode;
        addEnabled = (addMode == 1);
        this.maxCount = max;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * In addMode 1 the add tile is one extra entry while fewer than maxCount photos exist. For
     * example, 3 photos with maxCount 9 give 4, 9 photos give 9, and an empty or null list gives
     * 1. Other modes return the photo count, or 0 when the list is empty.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (CommonUtils.isEmpty(photos)) {
            if (1 == addMode) {
                return ++count;
            }
            return 0;
        }

        if (1 == addMode) {
            if (photos.size() < maxCount) {
                return photos.size() + 1;
            } else {
                return photos.size();
            }
        }

        return photos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In addMode 1 a position past the last photo takes the add layout.
        if (1 == addMode && position >= getPhotoListSafe().size()) {
            return VIEW_TYPE_ADD;
        }
        return VIEW_TYPE_PHOTO;
    }

    /**
     * This matches the two values getItemViewType returns. Recycled views are then reused only
     * within their own type, which the add branch and the ViewHolder cast in getView rely on.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        ImageItem item = getPhoto(position);
        // The click listener is attached only when the add layout is first inflated. It calls
        // whatever addClickListener is set at the time of the click.
        if (getItemViewType(position) == VIEW_TYPE_ADD) {//添加照片按钮
            if (convertView == null) {
                convertView = inflater.inflate(ResourceIds.LayoutIds.addPhotoItem, null);
                TextView textView = (TextView) convertView.findViewById(ResourceIds.ViewIds.addPhotoTextView);
                textView.setText(activity.getString(ResourceIds.StringIds.addPhotoText));

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (addClickListener != null) {
                            addClickListener.onClick(view);
                        }
                    }
                });
            }
        } else {
            //初始化视图
            if (convertView == null) {
                // Photo cells are ImageTextView instances kept in a ViewHolder tag, so recycled
                // views can be cast back to it.
                ImageTextView imageView = new ImageTextView(activity);
                convertView = imageView;
                holder = new ViewHolder();
                holder.imageView = imageView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            //开始赋值设置各项配置逻辑
            ImageTextView imageTextView = holder.imageView;

            // The status container appears only in addMode 2. Its background shows whether the
            // photo's status is NODE_PHOTO_STATUS_NORMAL.
            if (2 == addMode) {
                imageTextView.setContainerVisible(true);
                if (item.status == gjj.gplatform.construct_v2.construct_v2_api.NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL
                        .getValue()) {
                    imageTextView.setContainerBackground(true);
                } else {
                    imageTextView.setContainerBackground(false);
                }
            } else {
                imageTextView.setContainerVisible(false);
            }

            // Local files load by their path, and remote images through their thumbnail URL.
            imageTextView.setImage(item.isLocal ? item.path : CommonUtils.getThumbnailUrl(item.path));
            // The icon is shown only for local photos in addMode 1.
            imageTextView.setIconVisible(1 == addMode && item.isLocal);
            if (!TextUtils.isEmpty(item.label)) {
                imageTextView.setLabel(item.label,
                        item.isSample ? ResourceIds.ColorIds.sampleLabelColor : ResourceIds.ColorIds.photoLabelColor);
            } else {
                imageTextView.setLabel(null, 0);
            }
            //整体切换有效无效状态
            imageTextView.setContainerClickListener(new ImageTextView.ClickListener() {
                @Override
                public void onClick() {
                    toggleStatus(position);
                }
            });
            //切换图片删除操作
            imageTextView.setLeftClickListener(new ImageTextView.ClickListener() {
                @Override
                public void onClick() {
                    removePhoto(position);
                }
            });
            //当前图片查看操作
            imageTextView.setPhotoClickListener(new ImageTextView.ClickListener() {
                @Override
                public void onClick() {
                    openBigPhoto(position);
                }
            });
        }

        return convertView;
    }

    //切换状态
    private void toggleStatus(int position) {
        ImageItem item = getPhoto(position);
        if (item != null) {
            if (item.status
                    == NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL.getValue()) {
                item.status =
                        NodePhotoStatus.NODE_PHOTO_STATUS_INVALID
                                .getValue();
            } else {
                item.status = NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL.getValue();
            }

            notifyDataSetChanged();
            if (countChangeListener != null) {
                int count = 0;
                for (ImageItem each : photos) {
                    if (each.status == NodePhotoStatus.NODE_PHOTO_STATUS_NORMAL.getValue()) {
                        count++;
                    }
                }
                countChangeListener.change(count);
            }
        }
    }

    // 删除图片操作
    private void removePhoto(int position) {
        if (removeListener != null) {
            removeListener.onPhotoRemoved(photos.get(position));
        }
        //删除本地
        photos.remove(position);
        notifyDataSetChanged();
        if (countChangeListener != null) {
            countChangeListener.change(photos.size());
        }
    }

    //查看大图操作
    private void openBigPhoto(int position) {
        if (AppHelper.getNetHandler().isLoggedIn()) {
            StatReporter.getInstance()
                    .addClickReport(
                            1407,
                            AppHelper.getNetHandler().getUserInfo().uid);
            StatReporter.getInstance().addUserClickReport("event_2_7");
        }
        Intent intent = new Intent(activity, BaseSimpleBigPhotoViewActivity.class);
        ArrayList<PhotoData> list = new ArrayList<>();
        for (ImageItem image : photos) {
            PhotoData data = new PhotoData();
            data.photoUrl = image.path;
            data.thumbUrl = image.isLocal ? image.path : CommonUtils.getThumbnailUrl(image.path);
            list.add(data);
        }
        intent.putParcelableArrayListExtra("photoDataList", list);
        intent.putExtra("index", position);
        this.activity.startActivity(intent);
    }

    /**
     * Appends each selected photo whose path is not already in the list, in selection order. A
     * null or empty selection returns without notifying. Duplicates within selects are dropped
     * too, because each check also sees photos added earlier in the loop.
     */
    public void addPhotos(ArrayList<ImageItem> selects) {
        if (CommonUtils.isEmpty(selects)) {
            return;
        }
        for (ImageItem temp : selects) {
            if (isNewPhoto(temp)) {
                photos.add(temp);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * A linear scan comparing paths with equals, which stops at the first match.
     */
    private Boolean isNewPhoto(ImageItem temp) {
        Boolean isNew = true;
        for (ImageItem item : photos) {
            if (item.path.equals(temp.path)) {
                isNew = false;
                break;
            }
        }
        return isNew;
    }

    class ViewHolder {
        private ImageTextView imageView;
    }


    public ArrayList<ImageItem> getPhotos() {
        return photos;
    }

    public void setCountChangeListener(OnCountChangeListener countChangeListener) {
        this.countChangeListener = countChangeListener;
    }

    public void setRemoveListener(OnPhotoRemovedListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setAddClickListener(View.OnClickListener listener) {
        this.addClickListener = listener;
    }


    /**
     * The interface Photo removed listener.
     */
    public interface OnPhotoRemovedListener {
        public void onPhotoRemoved(ImageItem removedPhoto);
    }

    /**
     * The interface Count change listener.
     */
    public interface OnCountChangeListener {
        public void change(int count);
    }

    /**
     * A null list yields a new empty list that is not stored, so changes to it do not reach the
     * adapter.
     */
    public ArrayList<ImageItem> getPhotoListSafe() {
        return photos == null ? new ArrayList<ImageItem>() : photos;
    }
}

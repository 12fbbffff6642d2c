/*
 * Shows upload history as a flat RecyclerView list in which a title row (view type 1) heads each
 * group and is followed by photo rows (view type 2) of up to three photos each. Each
 * UploadResultItem carries its own viewType and titlePosition, the index of its group's title row.
 * Tapping an image reads the row position from the view tag and the column from the view id,
 * gathers every photo of that group in order and opens the large-photo viewer at the tapped one.
 * Pending and rejected approval states get a label and icon in both the row and the viewer.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import gjj.construct.construct_api.ApprovalState;
import gjj.construct.construct_api.ScenePhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class UploadResultListAdapter extends BaseRecyclerViewAdapter<UploadResultItem> implements View.OnClickListener {

    /**
     * Cached so binding can fetch drawables and strings.
     */
    private Resources resources;

    public UploadResultListAdapter(Context context, List<UploadResultItem> items) {
        super(context, items);
        this.resources = context.getResources();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the data; only 1 and 2 are handled by the create and bind methods.
        return items.get(position).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        UploadResultItem uploadResultItem = items.get(position);

        switch (getItemViewType(position)) {
            case 1: {
                WorkPlaceTitleViewHolder titleHolder = (WorkPlaceTitleViewHolder) holder;
                titleHolder.uploadTime.setText(CommonUtils.formatTime(uploadResultItem.uploadTime));
                titleHolder.uploadConstruct.setText(uploadResultItem.constructName);
                break;
            }
            case 2: {
                WorkPlacePhotoViewHolder workPlacePhotoViewHolder = (WorkPlacePhotoViewHolder) holder;
                // Walks the three slots, so photos needs at least three entries, with null marking
                // an empty slot.
                for (int i = 0; i < workPlacePhotoViewHolder.images.length; i++) {
                    ScenePhotoInfo photoInfo = uploadResultItem.photos[i];
                    ImageView imageIv = workPlacePhotoViewHolder.images[i];
                    TextView stateTv = workPlacePhotoViewHolder.resultViews[i];

                    if (photoInfo != null) {
                        imageIv.setVisibility(View.VISIBLE);

                        ImageLoaderFactory.createDefault().loadImage(context, imageIv, CommonUtils.getThumbUrl(photoInfo.str_photo_url));
                        // Set on each bind because holders are recycled; onClick reads it to find
                        // the row.
                        imageIv.setTag(position);

                        // 设置审核标记
                        if (photoInfo.ui_state.intValue() == ApprovalState.APPROVAL_STATE_PENDING.getValue()) {
                            stateTv.setVisibility(View.VISIBLE);
                            stateTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.upload_icon_todo), null, null, null);
                            stateTv.setText(resources.getString(R.string.upload_history_state_pending));
                        } else if (photoInfo.ui_state.intValue() == ApprovalState.APPROVAL_STATE_REJECT.getValue()) {
                            stateTv.setVisibility(View.VISIBLE);
                            stateTv.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.upload_icon_notpass), null, null, null);
                            stateTv.setText(resources.getString(R.string.upload_history_state_reject));
                        } else {
                            stateTv.setVisibility(View.GONE);
                        }
                    } else {
                        // INVISIBLE keeps the slot's space so the remaining images stay in their
                        // columns, and a hidden image takes no taps.
                        imageIv.setVisibility(View.INVISIBLE);
                        stateTv.setVisibility(View.GONE);
                    }
                }

                // Set on every bind because a recycled holder may have been the last row before.
                if (items.size() == position + 1) {// 最后一行显示底部空白
                    workPlacePhotoViewHolder.bottom_space.setVisibility(View.VISIBLE);
                } else {
                    workPlacePhotoViewHolder.bottom_space.setVisibility(View.GONE);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 1: {
                // The parent supplies layout params while RecyclerView attaches the view itself.
                view = inflater.inflate(R.layout.upload_result_item_title, parent, false);
                WorkPlaceTitleViewHolder workPlaceTitleViewHolder = new WorkPlaceTitleViewHolder(view);
                holder = workPlaceTitleViewHolder;
                break;
            }
            case 2: {
                view = inflater.inflate(R.layout.upload_result_item_image, parent, false);
                WorkPlacePhotoViewHolder workPlacePhotoViewHolder = new WorkPlacePhotoViewHolder(view);
                holder = workPlacePhotoViewHolder;
                // This adapter serves as the listener for all three images; onClick tells them
                // apart by view id.
                workPlacePhotoViewHolder.image_01.setOnClickListener(this);
                workPlacePhotoViewHolder.image_02.setOnClickListener(this);
                workPlacePhotoViewHolder.image_03.setOnClickListener(this);
                break;
            }
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onClick(View view) {
        // The tag holds the adapter position of the row, set in onBindViewHolder.
        int position = (int) view.getTag();

        switch (view.getId()) {
            case R.id.image_01:
                // The column index 0 to 2 becomes shownIndex.
                openPhotoPreview(0, position);
                break;
            case R.id.image_02:
                openPhotoPreview(1, position);
                break;
            case R.id.image_03:
                openPhotoPreview(2, position);
                break;
            default:
                break;
        }
    }

    /**
     * 查看图片详情
     */
    private void openPhotoPreview(int shownIndex, int position) {
        // The viewer created by BigPhotoViewFactory.create(0) is used only for its class, as the
        // intent target.
        Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        ArrayList<PhotoData> photoDataArrayList = new ArrayList<PhotoData>();

        List<UploadResultItem> items = this.items;
        int itemSize = items.size();
        UploadResultItem item = items.get(position);
        // The group's first photo row sits right after its title row.
        int startPosition = item.titlePosition + 1;

        // Collects non-null photos row by row and left to right, and stops at the next row whose
        // type is not 2 or at the end of the list; the first row is read without a type check
        // because the tapped photo row guarantees it exists.
        for (; ; ) {
            UploadResultItem groupItem = items.get(startPosition);
            for (int i = 0; i < groupItem.photos.length; i++) {
                ScenePhotoInfo photoInfo = groupItem.photos[i];
                if (photoInfo != null) {
                    PhotoData photoData = new PhotoData();
                    photoData.photoUrl = photoInfo.str_photo_url;
                    photoData.thumbUrl = CommonUtils.getThumbUrl(photoInfo.str_photo_url);
                    photoData.photoDescription = photoInfo.str_description;
                    if (photoInfo.ui_state.intValue() == ApprovalState.APPROVAL_STATE_PENDING.getValue()) {
                        photoData.title = resources.getString(R.string.upload_history_state_pending);
                        photoData.titleDrawableResId = R.drawable.upload_icon_todo;
                    } else if (photoInfo.ui_state.intValue() == ApprovalState.APPROVAL_STATE_REJECT.getValue()) {
                        photoData.title = resources.getString(R.string.upload_history_state_reject);
                        photoData.titleDrawableResId = R.drawable.upload_icon_notpass;
                    } else {
                        // Other states clear the title and icon so the viewer shows no label.
                        photoData.title = null;
                        photoData.titleDrawableResId = 0;
                    }
                    photoDataArrayList.add(photoData);
                }
            }

            startPosition++;

            // 查找到新的分组
            if (startPosition < itemSize) {
                UploadResultItem newItem = items.get(startPosition);
                if (newItem.viewType != 2) {
                    break;
                }
            } else {
                break;
            }
        }

        intent.putParcelableArrayListExtra("photoDataList", photoDataArrayList);
        // Position of the tapped photo in the collected list, counting three per earlier row: with
        // the title at 4, tapping image_02 in row 6 gives (6 - 4 - 1) * 3 + 1 = 4.
        intent.putExtra("index", (position - item.titlePosition - 1) * 3 + shownIndex);
        context.startActivity(intent);
    }

    public class WorkPlaceTitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_time)
        TextView uploadTime;
        @BindView(R.id.upload_construct)
        TextView uploadConstruct;

        public WorkPlaceTitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class WorkPlacePhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_01)
        ImageView image_01;
        @BindView(R.id.image_02)
        ImageView image_02;
        @BindView(R.id.image_03)
        ImageView image_03;

        @BindView(R.id.result_01)
        TextView result_01;
        @BindView(R.id.result_02)
        TextView result_02;
        @BindView(R.id.result_03)
        TextView result_03;

        @BindView(R.id.bottom_space)
        View bottom_space;

        public ImageView[] images;
        public TextView[] resultViews;

        public WorkPlacePhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built after binding so the arrays hold the bound views; onBindViewHolder indexes
            // them by column.
            images = new ImageView[]{image_01, image_02, image_03};
            resultViews = new TextView[]{result_01, result_02, result_03};
        }
    }

}

/*
 * Feeds a grid with at most eight patrol photo thumbnails and opens a full-size viewer when one is
 * tapped. getView inflates or reuses a cell, loads its thumbnail and stores the row position as a
 * tag on the image view. The adapter is the click listener for every image, and onClick reads that
 * tag back as the viewer's starting index. The last visible cell also shows the total photo count,
 * which tells the user about photos beyond the eighth.
 */
package com.alteza.pm.biz.report;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.pm.R;

import gjj.construct.patrol_api.PatrolPhoto;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CraftCheckReportPhotoAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Caps the cells only; onClick still passes every photo to the viewer.
     */
    public static final int MAX_DISPLAY_COUNT = 8;

    private List<PatrolPhoto> photos;
    private LayoutInflater inflater;
    private Context context;

    public CraftCheckReportPhotoAdapter(Context context, List<PatrolPhoto> photos) {
        this.photos = photos;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * A null list is ignored, keeping the previous photos and skipping the refresh.
     */
    public void setPhotos(List<PatrolPhoto> photos) {
        if (photos != null) {
            this.photos = photos;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Example: 12 photos give 8 cells, and 5 photos give 5.
        return photos.size() < MAX_DISPLAY_COUNT ? photos.size() : MAX_DISPLAY_COUNT;
    }

    public PatrolPhoto getPhoto(int position) {
        return photos.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getPhoto(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pic_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            holder.cubeImageView.setOnClickListener(this);
            // The holder is kept under the R.id.content key, and reused views read it back from
            // the same key.
            convertView.setTag(R.id.content, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.content);
        }
        // Only the last displayed cell shows the count, taken from the full list: with 12 photos,
        // cell 7 shows 12. Other cells are set invisible because a recycled view may still show
        // it.
        if (position == getCount() - 1) {
            holder.numberText.setText(context.getString(R.string.img_count_text, photos.size()));
            holder.numberText.setVisibility(View.VISIBLE);
        } else {
            holder.numberText.setVisibility(View.INVISIBLE);
        }

        ImageLoaderFactory.createDefault().loadImage(context, holder.cubeImageView, CommonUtils.getThumbUrl(getPhoto(position).str_url));
        // Set on every bind, not only on inflation, because recycled views change position;
        // onClick casts it back to Integer.
        holder.cubeImageView.setTag(R.id.position, position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        ArrayList<PhotoData> dataList = new ArrayList<>(photos.size());
        for (PatrolPhoto photo : photos) {
            PhotoData photoData = new PhotoData();
            photoData.photoDescription = photo.str_description;
            photoData.photoUrl = CommonUtils.getPhotoUrl(photo.str_url);
            photoData.thumbUrl = CommonUtils.getThumbUrl(photo.str_url);
            dataList.add(photoData);
        }
        // The object from BigPhotoViewFactory.create(0) is used only for its class, which becomes
        // the activity to start.
        Intent intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        intent.putParcelableArrayListExtra("photoDataList", dataList);
        intent.putExtra("index", (Integer) v.getTag(R.id.position));
        context.startActivity(intent);
    }

    class ViewHolder {
        @BindView(R.id.icon_workspot)
        ImageView cubeImageView;
        @BindView(R.id.number_text)
        TextView numberText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

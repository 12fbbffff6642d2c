/*
 * Grid adapter for a project's design images: each cell shows the image type name and a thumbnail,
 * and tapping the thumbnail opens a full-screen photo viewer at that image. setImages swaps the
 * list and notifies observers, ignoring null. The viewer receives every image in the current list
 * as PhotoData, and pageType chooses which BigPhotoViewFactory screen class is launched.
 */
package com.alteza.pm.biz.project.construct.more;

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

import gjj.pm_app.pm_app_api.PmAppDesignImage;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ProjectDetailDesignPhotoAdapter extends BaseAdapter {

    /**
     * Caps getCount; at Integer.MAX_VALUE the cap never lowers the list size, and being static a
     * change affects every instance.
     */
    public static int MAX_COUNT = Integer.MAX_VALUE;
    private Context context;

    private LayoutInflater inflater;
    private List<PmAppDesignImage> images;
    /**
     * pageType 2 selects the viewer class from BigPhotoViewFactory.create(2); any other value uses
     * create(0).
     */
    private int pageType = 0;

    @Override
    public Object getItem(int position) {
        return getImage(position);
    }

    public ProjectDetailDesignPhotoAdapter(Context context, List<PmAppDesignImage> images, int pageType) {
        super();
        this.images = images;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.pageType = pageType;
    }

    public void setImages(List<PmAppDesignImage> images) {
        if (images != null){
            this.images = images;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Returns the list size capped at MAX_COUNT; 5 images with the default cap gives 5.
        return images.size() >= MAX_COUNT ? MAX_COUNT : images.size();
    }

    public PmAppDesignImage getImage(int index) {
        return images.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder {

        @BindView(R.id.icon_workspot)
        ImageView cubeImageView;

        @BindView(R.id.photo_name)
        TextView photo_name;


        public ViewHolder(View source) {
            ButterKnife.bind(this, source);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.project_detial_pic_grid_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            // The holder is stored under the R.id.content tag key, so it must be read back with
            // getTag(R.id.content).
            convertView.setTag(R.id.content, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.content);
        }
        viewHolder.photo_name.setText(getImage(position).str_type_name);
        // The thumbnail URL is derived from str_image_url by CommonUtils.getThumbUrl before
        // loading.
        ImageLoaderFactory.createDefault().loadImage(context, viewHolder.cubeImageView, CommonUtils.getThumbUrl(getImage(position).str_image_url));

        // A new listener is set on every bind so a recycled view opens the position it now shows.
        viewHolder.cubeImageView.setOnClickListener(view -> openPhoto(position));

        return convertView;
    }

    public void openPhoto(int pos) {
        // Every image is converted, not only the tapped one, so pos indexes the same order the
        // grid uses; each PhotoData carries the type name, the full photo URL and the thumbnail
        // URL.
        List<PmAppDesignImage> workspotPics = this.images;
        List<PhotoData> datas = new ArrayList<>(workspotPics.size());
        for (PmAppDesignImage pic : workspotPics) {
            PhotoData pd = new PhotoData();
            pd.photoDescription = pic.str_type_name;
            pd.photoUrl = CommonUtils.getPhotoUrl(pic.str_image_url);
            pd.thumbUrl = CommonUtils.getThumbUrl(pic.str_image_url);
            datas.add(pd);
        }
        //跳转到照片详情
        Intent intent = null;
        if (pageType == 2){
            intent = new Intent(context, BigPhotoViewFactory.create(2).getClass());
        }else {
            intent = new Intent(context, BigPhotoViewFactory.create(0).getClass());
        }
        // The viewer gets the list under photoDataList and the start position under index.
        intent.putParcelableArrayListExtra("photoDataList", (ArrayList) datas);
        intent.putExtra("index", pos);
        context.startActivity(intent);
    }
}

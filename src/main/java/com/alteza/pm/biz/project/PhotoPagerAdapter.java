/*
 * Shows a list of TrendPhoto images in a ViewPager and opens a full-screen photo viewer when one
 * is tapped. Pages reuse four ImageView instances chosen by position modulo four, and each
 * instance has this adapter as its click listener. The page position is stored in a view tag so
 * onClick knows which photo was tapped. onClick then converts the whole list to PhotoData and
 * passes it, with that index, in an Intent.
 */
package com.alteza.pm.biz.project;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.model.PhotoData;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.biz.photo.BigPhotoViewFactory;
import com.alteza.pm.R;
import com.alteza.pm.biz.project.trend.TrendPhoto;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends BaseViewPagerAdapter implements View.OnClickListener {

    /**
     * Backs getCount and the image urls. It is public and the constructor keeps the caller's
     * reference, so outside changes alter what the pager shows.
     */
    public List<TrendPhoto> photos;
    private ImageView[] imageViews;
    private Context context;

    public PhotoPagerAdapter(Context context, List<TrendPhoto> photos) {
        this.photos = photos;
        this.context = context;
        this.imageViews = new ImageView[4];
    }

    @Override
    public View createPageView(LayoutInflater inflater, int position) {
        // 4 个 ImageView 循环复用
        int imageViewIndex = position % 4;
        // Positions 1 and 5 both map to slot 1 and share one ImageView. That view shows whichever
        // url was loaded last, and its position tag is overwritten with the later position.
        ImageView imageView = imageViews[imageViewIndex];
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setBackgroundResource(R.color.dark_gray_image_bg);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews[imageViewIndex] = imageView;
            imageView.setOnClickListener(this);

        }

        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context,
                imageView,
                photos.get(position).url,
                R.drawable.default_loading_large);
        // onClick reads this tag back as an int. It is rewritten each time the view is reused.
        imageView.setTag(R.id.position, position);
        return imageView;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public void onClick(View view) {
        int index = (int) view.getTag(R.id.position);
        List<TrendPhoto> displayList = photos;
        ArrayList<PhotoData> dataList = new ArrayList<>(displayList.size());
        for (TrendPhoto displayPhoto : displayList) {
            PhotoData data = new PhotoData();
            // The full-size url is derived through CommonUtils.toPhotoUrl, and the original url is
            // kept as the thumbnail.
            data.photoUrl = CommonUtils.toPhotoUrl(displayPhoto.url);
            data.thumbUrl = displayPhoto.url;
            dataList.add(data);
        }
        // Only the class of the instance returned by BigPhotoViewFactory.create(0) is used, as the
        // Activity to start. Its extras are keyed photoDataList and index.
        Class<?> clz = BigPhotoViewFactory.create(0).getClass();
        Intent intent = new Intent(context, clz);
        intent.putExtra("photoDataList", dataList);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}

/*
 * Shows one image cell per file path, loading each picture from local storage with Glide. The path
 * list is held by reference and replaced as a whole through setPaths, which triggers a refresh.
 * getView reuses recycled cells through a holder stored in the view's tag, so each image view is
 * looked up only when its cell is first inflated.
 */
package com.alteza.pm.biz.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alteza.pm.R;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private List<String> paths;
    private Context context;
    private LayoutInflater inflater;


    public PhotoAdapter(Context context, List<String> paths) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.paths = paths;
    }

    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any paths exist.
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths == null ? null : paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test_upload, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.test_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Memory and disk caching are both off, so every bind reads the file again, and a file
        // rewritten at the same path shows its new content.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide
                .with(context)
                .load("file://" + paths.get(position))
                .apply(options)
                .into(holder.imageView);
        return convertView;
    }


    /**
     * Keeps the cell's image view on the recycled row so findViewById runs only once per inflated
     * row.
     */
    class ViewHolder {
        public ImageView imageView;
    }
}

/*
 * Shows photo rows from a Cursor behind a fixed camera tile at position 0, moving every later
 * position down by one before handing it to CursorAdapter, whose newView and bindView build and
 * fill the photo rows. Each photo's path is read from cursor column 1 and serves as both the image
 * source and the key in selectedPaths. One shared checkbox listener edits that list under a
 * 30-item cap and reports the count to AlbumPickerCursorListener. bindView restores every checkbox
 * from the list, so the selection survives row recycling.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import java.util.ArrayList;

/**
 * 基于游标的相册选择适配器，第一项为拍照按钮
 */
public class AlbumPickerCursorAdapter extends CursorAdapter {

    private static final int TYPE_PHOTOGRAPH = 0;
    private static final int TYPE_PHOTO = 1;
    protected LayoutInflater inflater;
    private Context context;
    /**
     * Created lazily; null means nothing is selected.
     */
    private ArrayList<String> selectedPaths;
    private AlbumPickerCursorListener listener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The path is the checkbox tag set in bindView before the listener is attached.
            String path = (String) buttonView.getTag();
            ArrayList<String> paths = selectedPaths;
            if (paths == null) {
                paths = new ArrayList<>();
                selectedPaths = paths;
            }
            if (isChecked) {
                // With 29 selected a new check makes 30; at 30 a new check is turned back off and
                // a toast is shown.
                if (paths.size() < 30) {
                    if (!paths.contains(path)) {
                        paths.add(path);
                    }
                } else {
                    if (!paths.contains(path)) {// 已达上限，拒绝新的选择
                        // This re-enters the listener with isChecked false, and removing an absent
                        // path leaves the count at 30.
                        buttonView.setChecked(false);
                        AppHelper.showToast(context.getString(R.string.upload_max_num_tip, 30));
                    } else {
                        paths.remove(path);
                    }

                }
            } else {
                paths.remove(path);
            }
            if (listener != null) {
                // Reported after every change, refused ones included.
                listener.onSelectedChange(paths.size());
            }
        }
    };
    private View.OnClickListener photographClickListener = view -> {
        if (listener != null) {
            listener.onPhotographClick();
        }
    };
    private View.OnClickListener photoClickListener = view -> {
        if (listener != null) {
            listener.onPhotoViewClick(Integer.parseInt(view.getTag(R.layout.albums_select_child_item).toString()));
        }
    };

    public AlbumPickerCursorAdapter(Context context, Cursor c) {
        // false turns off automatic requery, so the cursor is not re-run when its content changes.
        super(context, c, false);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // CursorAdapter counts 0 rows for a null cursor, so the camera tile is always shown.
        int count = super.getCount();
        return count + 1;
    }

    @Override
    public Object getItem(int i) {
        if (i == 0) {
            return null;
        }
        // Position 0 has no cursor row; other positions map to cursor row i - 1.
        return super.getItem(i - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // 第一张缩略图 是照相拍照的缩略图
        return position == 0 ? TYPE_PHOTOGRAPH : TYPE_PHOTO;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup root) {
        // Reached only through super.getView for photo rows, so it always builds the photo layout.
        View view = inflater.inflate(R.layout.albums_select_child_item, null);
        AlbumPickerCursorViewHolder viewHolder = new AlbumPickerCursorViewHolder();
        viewHolder.image = (ImageView) view.findViewById(R.id.child_image);
        viewHolder.checkBox = (CheckBox) view.findViewById(R.id.child_checkbox);
        view.setTag(viewHolder);

        // The click listener is attached once; the position tag it reads is refreshed in every
        // bindView.
        view.setOnClickListener(photoClickListener);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor position equals the adapter position minus one, and it is the value
        // onPhotoViewClick receives.
        view.setTag(R.layout.albums_select_child_item, cursor.getPosition());
        AlbumPickerCursorViewHolder holder = (AlbumPickerCursorViewHolder) view.getTag();
        CheckBox checkBox = holder.checkBox;
        // 先设置为null，防止被重用
        checkBox.setOnCheckedChangeListener(null);
        // Column 1 of the cursor must hold the local file path.
        String path = cursor.getString(1);
        if (selectedPaths != null) {
            // The state is restored while the listener is detached, so it never alters the
            // selection.
            checkBox.setChecked(selectedPaths.contains(path));
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setTag(path);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
        ImageLoaderFactory.createDefault().loadImage(this.context, holder.image, "file://" + path);

        // Debug builds label each checkbox with its cursor position.
        if (Logger.isDebugEnabled()) {
            checkBox.setText("check" + cursor.getPosition());
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);
        switch (viewType) {
            case TYPE_PHOTOGRAPH:
                // Set up only on first inflation; a recycled camera view is already configured.
                if (view == null) {
                    view = inflater.inflate(R.layout.work_plan_albums_photo_main_btn, null);
                    TextView title = (TextView) view.findViewById(R.id.action_title);
                    ImageView iconView = (ImageView) view.findViewById(R.id.icon_tip);
                    iconView.setImageResource(R.drawable.album_photograph_bg);
                    title.setText(context.getString(R.string.upload_photograph));
                    view.setBackgroundResource(R.drawable.upload_img_camera_bg);

                    iconView.setOnClickListener(photographClickListener);
                }
                break;
            default:
                // 减去拍照项，对应游标中的位置
                view = super.getView(i - 1, view, viewGroup);
                break;
        }

        return view;
    }

    public void setListener(AlbumPickerCursorListener listener) {
        this.listener = listener;
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Only records the selection under the 30 cap; the photo shows up as a row only once the
     * cursor contains it, and no refresh or listener call happens here.
     */
    public void addPhoto(String path) {
        ArrayList<String> currentSelectedPaths = selectedPaths;
        if (currentSelectedPaths == null) {
            currentSelectedPaths = new ArrayList<>();
            selectedPaths = currentSelectedPaths;
        }

        if (!currentSelectedPaths.contains(path)) {
            if (currentSelectedPaths.size() < 30) {
                currentSelectedPaths.add(path);
            } else {
                AppHelper.showToast(context.getString(R.string.upload_max_num_tip,
                        30));
            }
        }

    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        // Keeps the given list by reference; a null list is reported as a count of 0.
        this.selectedPaths = selectedPaths;
        if (listener != null) {
            int size = 0;
            if (selectedPaths != null) {
                size = selectedPaths.size();
            }
            listener.onSelectedChange(size);
        }
        notifyDataSetChanged();
    }

    /**
     * onPhotoViewClick receives a cursor position, not an adapter position.
     */
    public interface AlbumPickerCursorListener {
        void onPhotographClick();

        void onPhotoViewClick(int position);

        void onSelectedChange(int selectedNum);
    }

    public static class AlbumPickerCursorViewHolder {
        public CheckBox checkBox;
        public ImageView image;
    }
}

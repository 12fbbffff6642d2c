/*
 * Supplies a picker grid of local image paths with a fixed camera tile at adapter position 0 and
 * each photo at position i taken from paths.get(i - 1). One shared checkbox listener edits
 * selectedPaths, caps it at 30 entries and reports the new count to the AlbumPickerListener.
 * Tapping a photo reports its index into paths, and tapping the camera icon asks for a photograph.
 * addPhoto and setSelectedPaths also write selectedPaths, and getView restores each checkbox from
 * that list, so every writer must keep it consistent.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册选择适配器，第一项为拍照按钮
 */
@Deprecated
public class AlbumPickerAdapter extends BaseAdapter {

    /**
     * The two row kinds returned by getItemViewType; getViewTypeCount must match their number so a
     * recycled view only goes back to a row of the same kind.
     */
    private static final int TYPE_PHOTOGRAPH = 0;
    private static final int TYPE_PHOTO = 1;

    protected LayoutInflater inflater;
    private Context context;
    private List<String> paths;
    /**
     * Paths the user has chosen, created lazily; null means nothing is selected.
     */
    private ArrayList<String> selectedPaths;

    private AlbumPickerListener listener;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The path is the checkbox tag, set in getView before this listener is attached, so it
            // always names the row being bound.
            String path = (String) buttonView.getTag();
            ArrayList<String> paths = selectedPaths;
            if (paths == null) {
                paths = new ArrayList<>();
                selectedPaths = paths;
            }
            if (isChecked) {

                // Cap example: with 29 selected a new check is added, making 30; with 30 selected
                // the next new check is turned back off.
                if (paths.size() < 30) {
                    if (!paths.contains(path)) {
                        paths.add(path);
                    }
                } else {
                    if (!paths.contains(path)) {// 已达上限，拒绝新的选择
                        // Unchecking here re-enters this listener with isChecked false, which
                        // removes a path that is not in the list, so the count stays at 30.
                        buttonView.setChecked(false);
                        AppHelper.showToast(context.getString(R.string.upload_max_num_tip,
                                30));
                    } else {
                        paths.remove(path);
                    }
                }
            } else {
                paths.remove(path);
            }
            if (listener != null) {
                // Runs after every change, including a refused one, so the listener always gets
                // the current count.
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
        // The tag is the index into paths set in getView; a layout id serves as the tag key
        // because the plain tag holds the view holder.
        if (listener != null) {
            listener.onPhotoViewClick(Integer.parseInt(view.getTag(R.layout.albums_select_child_item).toString()));
        }
    };

    public AlbumPickerAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One slot is added for the camera tile, so a null or empty paths list still shows exactly
        // one item.
        return paths == null ? 1 : paths.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Position 0 is the camera tile and has no item; every later position maps to paths index
        // i - 1.
        return (paths == null || (i - 1) < 0) ? null : paths.get(i - 1);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        int viewType = getItemViewType(i);
        switch (viewType) {
            case TYPE_PHOTOGRAPH:
                // The camera tile is set up only on first inflation; a recycled view of this type
                // already has its icon, text and listener.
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
            case TYPE_PHOTO:
                // i is at least 1 for this type, so i - 1 is a valid paths index.
                String path = paths.get(i - 1);
                final AlbumPickerViewHolder viewHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.albums_select_child_item, null);
                    viewHolder = new AlbumPickerViewHolder();
                    viewHolder.image = (ImageView) view.findViewById(R.id.child_image);
                    viewHolder.checkBox = (CheckBox) view.findViewById(R.id.child_checkbox);
                    view.setOnClickListener(photoClickListener);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (AlbumPickerViewHolder) view.getTag();
                }
                CheckBox checkBox = viewHolder.checkBox;
                // 先设置为null，防止被重用
                checkBox.setOnCheckedChangeListener(null);
                // The checkbox state comes from selectedPaths while no listener is attached, so
                // restoring it never changes the selection.
                if (selectedPaths != null) {
                    checkBox.setChecked(selectedPaths.contains(path));
                } else {
                    checkBox.setChecked(false);
                }
                checkBox.setTag(path);
                checkBox.setOnCheckedChangeListener(checkedChangeListener);
                ImageLoaderFactory.createDefault().loadImage(context, viewHolder.image, "file://" + path);
                view.setTag(R.layout.albums_select_child_item, i - 1);
                break;
        }

        return view;
    }

    public void setListener(AlbumPickerListener listener) {
        this.listener = listener;
    }

    public ArrayList<String> getSelectedPaths() {
        return selectedPaths;
    }

    public void addPhoto(String path) {
        List<String> currentPaths = paths;
        if (currentPaths == null) {
            currentPaths = new ArrayList<>();
            paths = currentPaths;
        }
        // Adds the path to the grid once, then selects it unless 30 are already selected, in which
        // case a toast is shown; neither the view nor the listener is refreshed here.
        if (!currentPaths.contains(path)) {
            currentPaths.add(path);
        }
        ArrayList<String> currentSelectedPaths = selectedPaths;
        if (currentSelectedPaths == null) {
            currentSelectedPaths = new ArrayList<>();
            selectedPaths = currentSelectedPaths;
        }
        if (!currentSelectedPaths.contains(path)) {
            if (currentSelectedPaths.size() < 30) {
                currentSelectedPaths.add(path);
            } else {
                AppHelper.showToast(context.getString(R.string.upload_max_num_tip, 30));
            }
        }
    }

    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        // Keeps the given list by reference, so later checkbox changes edit the caller's list.
        this.selectedPaths = selectedPaths;
        int size = 0;
        if (this.selectedPaths != null) {
            size = this.selectedPaths.size();
        }
        if (listener != null) {
            listener.onSelectedChange(size);
        }
        // Rebinding the rows makes every checkbox show the new selection.
        notifyDataSetChanged();
    }

    /**
     * Callbacks from taps and selection changes; onPhotoViewClick receives an index into paths,
     * not an adapter position.
     */
    public interface AlbumPickerListener {

        void onPhotographClick();

        void onPhotoViewClick(int position);

        void onSelectedChange(int selectedNum);
    }

    public static class AlbumPickerViewHolder {
        public CheckBox checkBox;
        public ImageView image;
    }
}

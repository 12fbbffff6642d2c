package com.alteza.picker;

/**
 * Settings of the photo picker, shared by the caller and ImageGridActivity.
 * <p>
 * A caller sets the options on the single instance and then starts ImageGridActivity for a result.
 * The picker answers with {@link #RESULT_CODE_ITEMS} and the picked
 * {@code ArrayList<ImageItem>} under {@link #EXTRA_RESULT_ITEMS}. Items already chosen can be
 * passed in under {@link #EXTRA_IMAGES}; they start out selected.
 * </p>
 */
public class ImagePicker {

    /**
     * Result code of a finished pick.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    /**
     * Result extra: {@code ArrayList<ImageItem>} of the picked items.
     */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /**
     * Input extra of ImageGridActivity: {@code ArrayList<ImageItem>} already selected.
     */
    public static final String EXTRA_IMAGES = "IMAGES";
    /**
     * Input extras of ImagePreviewDelActivity: the items, the one shown first, and whether the
     * items come from the caller (rather than from the picker's own selection).
     */
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";

    private static ImagePicker instance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean showCamera = true;
    private boolean showVideo = false;
    private boolean crop = false;
    private boolean saveRectangle = false;
    private boolean preview = true;

    private ImagePicker() {
    }

    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    /**
     * 多选（true）或单选（false）。单选时点一张图片即返回。
     */
    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    /**
     * 多选时最多选几张
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * 图片列表的第一格是否为拍照
     */
    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    /**
     * 是否把视频也列出来供选择
     */
    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    /**
     * Asks for cropping after a single pick. The picker keeps the setting but offers no cropping
     * screen: the picked image is returned as it is.
     */
    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setCropEnabled(boolean crop) {
        setCrop(crop);
    }

    /**
     * Crop shape setting that goes with setCrop; kept, without effect (see setCrop).
     */
    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    /**
     * 多选时长按图片是否可以全屏预览
     */
    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setPreviewEnabled(boolean preview) {
        setPreview(preview);
    }

    public void setAllowPreview(boolean preview) {
        setPreview(preview);
    }

    public boolean isPreview() {
        return preview;
    }
}

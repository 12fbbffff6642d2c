/*
 * Maps an integer type code to a new instance of one of three BasePhotoActivity subclasses, and
 * the TYPE constants below are the codes it accepts.
 */
package com.alteza.gjjmiddleware.biz.photo;

import com.alteza.common.biz.widget.bigphoto.BasePhotoActivity;

/**
 * Activity factory
 */
public class BigPhotoViewFactory {
    public static final int TYPE_SIMPLE = 0;
    public static final int TYPE_DESIGN = 1;
    public static final int TYPE_EDIT = 2;

    public static BasePhotoActivity create(int type) {
        BasePhotoActivity activity = null;
        switch (type) {
            case TYPE_SIMPLE://预览大图
                activity = new SimpleBigPhotoViewActivity();
                break;
            case TYPE_DESIGN://设计大图
                activity = new DesignBigPhotoViewActivity();
                break;
            case TYPE_EDIT:
                activity = new EditBigPhotoViewActivity();
                break;
            // Any other code, for example 3 or -1, leaves activity null, so the caller gets null
            // back rather than an exception.
            default:
                break;
        }

        return activity;
    }
}

package com.alteza.gjjmiddleware.biz.photo;

import com.alteza.common.biz.widget.bigphoto.BaseSimpleBigPhotoViewActivity;

/**
 * Big-photo preview opened through BigPhotoViewFactory.TYPE_SIMPLE. It shows the photos exactly as
 * BaseSimpleBigPhotoViewActivity does; its own class name is what the page statistics key on.
 */
public class SimpleBigPhotoViewActivity extends BaseSimpleBigPhotoViewActivity {
}

/*
 * Shows an optional label, a left icon, a photo or video thumbnail with a badge, and a selectable
 * container. setImage records the shown path, and the default photo click uses it to open a
 * preview screen with that one item; setPhotoClickListener replaces this default. The other
 * setters toggle visibility or backgrounds. Each click-listener setter stores the callback in a
 * field and installs a new view listener that reads that field when clicked.
 */
package com.alteza.workplan.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alteza.base.util.Preconditions;
import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.picker.bean.ImageItem;
import com.alteza.picker.ui.ImagePreviewDelActivity;
import com.alteza.picker.util.MediaUtils;
import com.alteza.workplan.ResourceIds;

import java.util.ArrayList;

public class ImageTextView extends FrameLayout {
    private Context context;

    private TextView titleText;

    private ImageView leftIcon;

    private ImageView photoView;

    private View container;

    private ImageView badgeView;

    public ImageTextView(Context context) {
        super(context);
        initView(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ClickListener containerClickListener;

    private ClickListener leftClickListener;

    private ClickListener photoClickListener;

    /**
     * Holds the path from the last setImage call that was not the placeholder string. It stays
     * null until then and is not reset when the placeholder is passed later.
     */
    private String imagePath;

    public interface ClickListener {
        void onClick();
    }

    private void initView(Context context) {
        inflate(context, ResourceIds.layout.view_image_text, this);
        this.context = context;
        this.titleText = (TextView) findViewById(ResourceIds.id.tv_text);
        this.leftIcon = (ImageView) findViewById(ResourceIds.id.iv_left_icon);
        this.photoView = (ImageView) findViewById(ResourceIds.id.iv_photo);
        this.container = findViewById(ResourceIds.id.container);
        this.badgeView = (ImageView) findViewById(ResourceIds.id.iv_badge);
        // The default photo click does nothing without a path. Otherwise it wraps the path in a
        // single ImageItem and starts ImagePreviewDelActivity on it at position 0 with the
        // from-items flag set to true.
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(imagePath)) {
                    ImageItem item = new ImageItem();
                    item.path = imagePath;
                    ArrayList<ImageItem> datas = new ArrayList<ImageItem>();
                    datas.add(item);
                    // 预览图片
                    Intent intent = new Intent(ImageTextView.this.context, ImagePreviewDelActivity.class);
                    intent.putExtra("extra_image_items", datas);
                    intent.putExtra("selected_image_position", 0);
                    intent.putExtra("extra_from_items", true);
                    ImageTextView.this.context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Empty or null text hides the label. Otherwise a nonzero leftDrawableId is applied as the
     * label's background, not as a compound drawable, and the label is shown.
     */
    public void setLabel(String text, int leftDrawableId) {
        if (TextUtils.isEmpty(text)) {
            titleText.setVisibility(GONE);
        } else {
            if (0 != leftDrawableId) {
                titleText.setBackgroundResource(leftDrawableId);
            }
            titleText.setText(Preconditions.checkNotNull(text));
            titleText.setVisibility(VISIBLE);
        }
    }

    /**
     * url must be non-null, because equals is called on it. The empty_image_path string acts as a
     * sentinel: matching it shows the empty drawable and keeps the previous imagePath and badge
     * state. Videos show the badge. Remote videos (url containing http) load through Glide with
     * frame 1000000, which Glide reads in microseconds, so it takes the frame at one second. Local
     * videos and all images go through the default image loader.
     */
    public void setImage(String url) {
        if (!url.equals(context.getString(ResourceIds.string.empty_image_path))) {
            imagePath = url;
            if (MediaUtils.isVideo(url)) {
                badgeView.setVisibility(VISIBLE);
                // 视频
                if (url.contains("http")) {
                    RequestOptions options = new RequestOptions().frame((long) 1000000).placeholder(ResourceIds.drawable.video_placeholder).error(ResourceIds.drawable.image_default);
                    Glide.with(context).load(url).apply(options).into(photoView);
                }
                else
                    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, photoView, url, ResourceIds.drawable.image_default);
            } else {
                badgeView.setVisibility(GONE);
                //显示图片
                ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, photoView, url, ResourceIds.drawable.image_default);
            }
        } else {
            photoView.setImageResource(ResourceIds.drawable.image_empty);
        }
    }

    public void setIconVisible(boolean visible) {
        leftIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The stored listener is read at click time, so a later call swaps the callback. The container
     * and photo setters work the same way.
     */
    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Preconditions.checkNotNull(leftClickListener).onClick();
            }
        });
    }

    public void setContainerVisible(boolean visible) {
        container.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setContainerBackground(boolean isSelect) {
        container.setBackgroundResource(isSelect ? ResourceIds.drawable.bg_container_selected : ResourceIds.drawable.bg_container_unselected);
    }

    public void setContainerClickListener(ClickListener listener) {
        containerClickListener = listener;
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Preconditions.checkNotNull(containerClickListener).onClick();
            }
        });
    }

    /**
     * Replaces the preview-opening listener installed in initView, because a view keeps only one
     * click listener.
     */
    public void setPhotoClickListener(ClickListener listener) {
        photoClickListener = listener;
        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                photoClickListener.onClick();
            }
        });
    }
}

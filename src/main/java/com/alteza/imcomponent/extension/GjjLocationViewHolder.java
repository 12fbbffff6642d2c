/*
 * Shows a location chat message as a map image with an address line and opens a map when tapped.
 * bindContentView reads a GjjLocationFileAttachment for the address text and the image source.
 * onItemClick passes that attachment's coordinates and text to the kit's location provider.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds.DrawableRes;
import com.alteza.imcomponent.ResourceIds.IdRes;
import com.alteza.imcomponent.ResourceIds.LayoutRes;
import com.netease.nim.uikit.business.session.actions.GjjLocationFileAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class GjjLocationViewHolder extends MsgViewHolderBase {
    public ImageView mapView;
    public TextView addressText;

    public GjjLocationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return LayoutRes.nim_message_item_location;
    }

    @Override
    protected void inflateContentView() {
        mapView = (ImageView) view.findViewById(IdRes.iv_location_map);
        addressText = (TextView) view.findViewById(IdRes.tv_location_address);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null || !(message.getAttachment() instanceof GjjLocationFileAttachment)) {
            return;
        }
        GjjLocationFileAttachment attachment = (GjjLocationFileAttachment) message.getAttachment();

        if (attachment != null) {
            addressText.setText(attachment.getText());

            // Prefer the uploaded map snapshot, fall back to the local file
            String url = attachment.getUrl();
            // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to
            // getPath().
            ImageLoaderFactory.createDefault()
                    .loadImageWithPlaceholder(AppHelper.getContext(), mapView, TextUtils.isEmpty(url) ? attachment.getPath() : url,
                            DrawableRes.location_map_placeholder);
        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        GjjLocationFileAttachment attachment = (GjjLocationFileAttachment) message.getAttachment();
        // Nothing opens when no location provider is registered; openMap takes longitude before
        // latitude.
        if (attachment != null && NimUIKitImpl.getLocationProvider() != null) {
            NimUIKitImpl.getLocationProvider().openMap(context, attachment.getLongitude(), attachment.getLatitude(), attachment.getText());
        }
    }

    /**
     * Half the screen width, truncated to an int: a screenWidth of 1080 gives 540, and 1081 also
     * gives 540.
     */
    public static int getLocationDefEdge() {
        return (int) (0.5 * ScreenUtil.screenWidth);
    }
}

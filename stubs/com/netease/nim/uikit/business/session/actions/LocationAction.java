// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
// The app maker's kit sends the place as a location card with a map snapshot (GjjLocationFileAttachment).
package com.netease.nim.uikit.business.session.actions;

import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/**
 * Sends a place: the app's location provider lets the user pick it (with a note and a map
 * snapshot), and the chat gets a location card.
 */
public class LocationAction extends BaseAction {

    public LocationAction() {
        super(R.drawable.message_plus_location_nim, R.string.input_panel_location_nim);
    }

    @Override
    public void onClick() {
        LocationProvider provider = NimUIKitImpl.getLocationProvider();
        if (provider == null) {
            return;
        }
        provider.requestLocation(getActivity(), new LocationProvider.Callback() {
            @Override
            public void onSuccess(double longitude, double latitude, String address, String description, File imageFile) {
                CustomInfoLocation info = new CustomInfoLocation();
                info.latitude = latitude;
                info.longitude = longitude;
                info.text = TextUtils.isEmpty(description) ? address : description + " " + address;
                info.path = imageFile == null ? null : imageFile.getPath();
                GjjLocationFileAttachment attachment = new GjjLocationFileAttachment();
                attachment.setData(info);
                sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), info.text, attachment));
            }
        });
    }
}

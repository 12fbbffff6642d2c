// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.api.model.location;

import android.content.Context;

import java.io.File;

/**
 * Picks and shows locations for location messages. The app supplies it with
 * NimUIKit.setLocationProvider.
 */
public interface LocationProvider {

    interface Callback {

        /**
         * @param description the user's note about the place
         * @param imageFile   a snapshot of the map around the place
         */
        void onSuccess(double longitude, double latitude, String address, String description, File imageFile);
    }

    /**
     * Lets the user pick a location; the result goes to callback.
     */
    void requestLocation(Context context, Callback callback);

    /**
     * Shows the location on a map.
     */
    void openMap(Context context, double longitude, double latitude, String address);
}

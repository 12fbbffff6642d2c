/*
 * Implements the uikit LocationProvider by opening LocationBaiduMapActivity in two ways.
 * requestLocation passes the caller's callback to the activity's start method. openMap builds an
 * intent carrying longitude, latitude and address and marks it with TYPE_KEY set to 1.
 */
package com.alteza.imcomponent.location;

import android.content.Context;
import android.content.Intent;

import com.alteza.imcomponent.location.activity.LocationBaiduMapActivity;
import com.netease.nim.uikit.api.model.location.LocationProvider;

public class BaiduLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(Context context, Callback callback) {
        LocationBaiduMapActivity.start(context, callback);
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Intent intent = new Intent(context, LocationBaiduMapActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        intent.putExtra("address", address);
        intent.putExtra(LocationBaiduMapActivity.TYPE_KEY, 1);
        context.startActivity(intent);
    }
}

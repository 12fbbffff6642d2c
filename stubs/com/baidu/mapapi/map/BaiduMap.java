// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: only the members this
// app calls. The map renderer is not rebuilt.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView: its centre, zoom level and overlays.
 */
public class BaiduMap {

    public interface OnMapRenderCallback {
        void onMapRenderFinished();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }

    private final MapView mMapView;
    private final List<Overlay> mOverlays = new ArrayList<>();
    private LatLng mCenter;
    private float mZoom = 12;
    private MyLocationConfiguration mMyLocationConfiguration;
    private OnMapRenderCallback mOnMapRenderCallback;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            mCenter = update.target;
        }
        if (update.zoom != null) {
            mZoom = update.zoom;
        }
        mMapView.invalidate();
    }

    /**
     * Same as setMapStatus: the change is not animated.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        mOverlays.add(marker);
        mMapView.invalidate();
        return marker;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
        mMapView.invalidate();
    }

    /**
     * Removes every overlay.
     */
    public void clear() {
        mOverlays.clear();
        mMapView.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    /**
     * The callback is told once the map view has been laid out, or right away (posted) when it
     * already has been.
     */
    public void setOnMapRenderCallbadk(OnMapRenderCallback callback) {
        mOnMapRenderCallback = callback;
        if (mMapView.isRendered()) {
            mMapView.post(this::dispatchRenderFinished);
        }
    }

    void dispatchRenderFinished() {
        if (mOnMapRenderCallback != null) {
            mOnMapRenderCallback.onMapRenderFinished();
        }
    }

    /**
     * Hands the callback (posted) a picture of the map view, the size of the view. Since the map is
     * not rendered, the picture shows only the view's background. The bitmap is null while the view
     * has no size.
     */
    public void snapshotScope(Rect rect, final SnapshotReadyCallback callback) {
        mMapView.post(() -> {
            Bitmap bitmap = null;
            int width = mMapView.getWidth();
            int height = mMapView.getHeight();
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mMapView.draw(new Canvas(bitmap));
            }
            callback.onSnapshotReady(bitmap);
        });
    }
}

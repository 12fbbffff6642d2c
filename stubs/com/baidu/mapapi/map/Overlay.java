// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: only the members this
// app calls. The map renderer is not rebuilt.
package com.baidu.mapapi.map;

/**
 * Something drawn on a BaiduMap.
 */
public abstract class Overlay {
    private final BaiduMap mMap;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    /**
     * Takes this overlay off its map.
     */
    public void remove() {
        mMap.removeOverlay(this);
    }
}

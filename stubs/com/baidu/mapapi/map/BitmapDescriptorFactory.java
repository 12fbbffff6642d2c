// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: only the members this
// app calls. The map renderer is not rebuilt.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

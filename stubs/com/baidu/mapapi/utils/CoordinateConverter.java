// Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: only the members this
// app calls. The map renderer is not rebuilt.
// Coordinates are not transformed: convert() returns the coordinate it was given.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    public enum CoordType {
        GPS, COMMON, BD09LL
    }

    private CoordType mFrom;
    private LatLng mCoord;

    /**
     * The coordinate system the coordinate is in.
     */
    public CoordinateConverter from(CoordType from) {
        mFrom = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        mCoord = coord;
        return this;
    }

    /**
     * The coordinate in Baidu's system: the same point, or null when no coordinate was given.
     */
    public LatLng convert() {
        if (mCoord == null) {
            return null;
        }
        return new LatLng(mCoord.latitude, mCoord.longitude);
    }
}

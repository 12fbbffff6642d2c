/*
 * Shared constant keys and static-map URL pieces for location screens, kept as interface fields so
 * implementers and callers read the same strings. defaultLimit is 15.
 */
package com.alteza.imcomponent.location.activity;

public interface LocationKeys {
    public final static int defaultLimit = 15;

    public final static String latitudeKey = "latitude";
    public final static String longitudeKey = "longitude";

    public final static String addressKey = "address";
    public final static String descriptionKey = "decription";
    public final static String imagePathKey = "image_path";
    public final static String callbackKey = "callback";
    public final static String zoomLevelKey = "zoom_level";
    public final static String imgUrlKey = "img_url";

    /**
     * The URL ends inside the markers parameter after a "|", so a location must be appended before
     * mapUrlSuffix completes the query.
     */
    public final static String staticMapUrl = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|";
    public final static String mapUrlSuffix = "&maptype=roadmap&sensor=false&format=jpg";
}

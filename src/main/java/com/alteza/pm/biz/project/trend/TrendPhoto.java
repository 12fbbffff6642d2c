package com.alteza.pm.biz.project.trend;

/**
 * One photo in a trend node's photo grid. type 2 is a worksite photo the manager uploaded, type 1
 * the node's standard photo, and 0 any other upload.
 */
public class TrendPhoto {
    public String url;
    public int type;
}

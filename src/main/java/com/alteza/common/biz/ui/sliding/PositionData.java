package com.alteza.common.biz.ui.sliding;

/**
 * 每个tab所占的区域
 */
public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    @Override
    public String toString() {
        // Printed as left, right, top, bottom, which is not the field order.
        return "(" + mLeft + "," + mRight + "," + mTop + "," + mBottom + ")";
    }

    /**
     * Zero for an entry whose bounds were never set.
     */
    public int getWidth(){
        return mRight - mLeft;
    }

    public int getHeight(){
        return mBottom - mTop;
    }
}

/*
 * Wheel adapter backed by a List: getItemCount reports the list size, and getItem returns the
 * element at an index, or null for any index outside 0 to size-1. Subclasses decide how items are
 * shown.
 */
package com.alteza.common.biz.ui;

import android.content.Context;

import com.alteza.common.biz.widget.wheelview.WheelAdapterBase;

import java.util.List;

/**
 * 这里提供一个数据绑定适配器
 * 
 */
public abstract class ListWheelAdapter<T> extends WheelAdapterBase {

    public static final int NO_POSITION = -1;

    protected List<T> mItems = null;
    
    public ListWheelAdapter(Context context, List<T> items, int position){
    	super(context);
    	mItems = items;
    }
    
    public ListWheelAdapter(Context context, List<T> items){
    	this(context, items, NO_POSITION);
    }
    
    public T getItem(int position){
    	return (position >= 0 && position < mItems.size()) ? mItems.get(position) : null;
    }
    
    @Override
    public int getItemCount() {
        return mItems.size();
    }
}

/*
 * Builds RecyclerView rows by view type: addItemType fills two sparse maps keyed by type,
 * getItemViewType asks the subclass for each position's type, onCreateViewHolder inflates the
 * registered layout and builds the registered holder class by reflection, and onBindViewHolder
 * hands the row's item to the holder. Every type getItemType can return must be registered before
 * rows are created.
 */
package com.alteza.imcomponent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * RecyclerView 的多类型 Adapter：子类用 addItemType 为每个类型登记 ViewHolder 类和布局，
 * 再由 getItemType 说出每个位置的类型。ViewHolder 须有 (Adapter, View) 构造方法。
 */
public abstract class BaseMultiTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolder2> {

    protected Context mContext;
    protected List<T> mData;

    /**
     * Both maps are keyed by the same view type; registering a type twice replaces its holder
     * class and layout.
     */
    private SparseArray<Class<? extends BaseViewHolder2>> holderClasses = new SparseArray<>();
    private SparseIntArray layouts = new SparseIntArray();

    public BaseMultiTypeAdapter(Context context, List<T> data) {
        this.mContext = context;
        this.mData = data;
    }

    protected void addItemType(int type, Class<? extends BaseViewHolder2> holderClass, int layoutId) {
        holderClasses.put(type, holderClass);
        layouts.put(type, layoutId);
    }

    protected abstract int getItemType(int position);

    /**
     * 替换全部数据并刷新
     */
    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows show until setData supplies one.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false);
        Class<? extends BaseViewHolder2> holderClass = holderClasses.get(viewType);
        try {
            // getConstructors lists only public constructors, so the holder's (adapter, View)
            // constructor must be public; its first parameter may be declared as any type this
            // adapter is an instance of.
            for (Constructor<?> constructor : holderClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isInstance(this) && types[1] == View.class) {
                    return (BaseViewHolder2) constructor.newInstance(this, itemView);
                }
            }
        } catch (Exception e) {
            // Reflection failures, including an exception thrown by the constructor itself,
            // surface as IllegalStateException naming the holder class.
            throw new IllegalStateException("cannot create " + holderClass.getName(), e);
        }
        throw new IllegalStateException(holderClass.getName() + " has no (adapter, View) constructor");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        holder.bind(mData.get(position), position);
    }
}

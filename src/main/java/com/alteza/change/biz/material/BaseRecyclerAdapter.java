/*
 * Holds a context, an inflater made from it and one data object of type T for RecyclerView
 * adapters. Subclasses must override the count, create and bind methods, because the defaults here
 * report zero items, create null holders and bind nothing.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    protected Context context;
    protected LayoutInflater inflater;
    protected T data = null;

    public BaseRecyclerAdapter(Context context, T data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Swapping the data here sends no notify call, so the caller must refresh the view itself;
     * ProjectChangeV2Fragment calls notifyDataSetChanged right after setData.
     */
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }



}

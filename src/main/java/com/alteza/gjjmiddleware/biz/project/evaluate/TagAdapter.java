/*
 * Supplies tag items and their views to a FlowLayout-based tag view and keeps the set of selected
 * positions. Any change of selection calls back the OnDataChangedListener.
 */
package com.alteza.gjjmiddleware.biz.project.evaluate;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private List<T> data;
    private HashSet<Integer> selectedPositions = new HashSet<Integer>();
    private OnDataChangedListener listener;

    public TagAdapter(T[] data) {
        // The array is copied into a new list. The List constructor keeps the caller's list, so
        // later changes to it show through getCount and getItem.
        this.data = new ArrayList<>(Arrays.asList(data));
    }

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    interface OnDataChangedListener {
        void onDataChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public boolean isSelected(int position, T t) {
        return false;
    }

    public abstract View createView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedSet(set);
    }

    /**
     * Replaces the whole selection; null clears it. The listener is called in every case, so
     * setOnDataChangedListener has to come first.
     */
    public void setSelectedSet(Set<Integer> set) {
        selectedPositions.clear();
        if (set != null) {
            selectedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, so changes made by callers alter the selection without notifying the
     * listener.
     */
    public HashSet<Integer> getSelectedSet() {
        return selectedPositions;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void notifyDataChanged() {
        listener.onDataChanged();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}

// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * Draws the rows of one item type of a ContactDataAdapter.
 */
public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    protected Context context;
    protected View view;

    public final View create(Context context) {
        this.context = context;
        view = inflate(LayoutInflater.from(context));
        return view;
    }

    public abstract View inflate(LayoutInflater inflater);

    public abstract void refresh(ContactDataAdapter adapter, int position, T item);
}

// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

/**
 * A friend or team row: its name.
 */
public class ContactHolder extends AbsContactViewHolder<ContactItem> {

    private TextView name;
    private TextView desc;

    @Override
    public View inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.contact_item_nim, null);
        name = (TextView) view.findViewById(R.id.contact_item_name_nim);
        desc = (TextView) view.findViewById(R.id.contact_item_desc_nim);
        return view;
    }

    @Override
    public void refresh(ContactDataAdapter adapter, int position, ContactItem item) {
        name.setText(item.getContact().getDisplayName());
        desc.setVisibility(View.GONE);
    }
}

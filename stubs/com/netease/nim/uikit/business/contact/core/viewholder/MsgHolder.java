// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

/**
 * The matching messages of a session: the session's name, and the message text or the number of
 * matches.
 */
public class MsgHolder extends AbsContactViewHolder<MsgItem> {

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
    public void refresh(ContactDataAdapter adapter, int position, MsgItem item) {
        MsgIndexRecord record = item.getRecord();
        name.setText(UserInfoHelper.getUserTitleName(record.getSessionId(), record.getSessionType()));
        desc.setText(record.getCount() > 1 ? context.getString(R.string.contact_msg_count_nim, record.getCount())
                : record.getMessage().getContent());
        desc.setVisibility(View.VISIBLE);
    }
}

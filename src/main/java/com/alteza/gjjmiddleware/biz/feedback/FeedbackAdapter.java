/*
 * Supplies rows for a list of contacts. Each row shows a contact's name and role, and tapping the
 * row's call icon places a call through CommonUtils.callPhone when both name and phone are
 * present. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.alteza.gjjmiddleware.biz.feedback;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.gjjmiddleware.R;

import java.util.List;

public class FeedbackAdapter extends BaseAdapter {
    Context context;
    List<ContactInfo> items;

    public FeedbackAdapter(Context context, List<ContactInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any contacts are
        // available.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the ContactInfo; callers that want the contact must read
        // items themselves.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflating with a null parent means the layout parameters on the row's root in XML
            // are not applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.feedback_contact_item, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.contact_name);
            viewHolder.subtitleView = (TextView) view.findViewById(R.id.contact_info);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.contact_call_icon);
            view.setTag(viewHolder);
            holder = viewHolder;
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ContactInfo contactInfo = this.items.get(i);
        holder.titleView.setText(contactInfo.getName());
        holder.subtitleView.setText(contactInfo.getRole());
        // A new listener is set on every call, so a recycled row dials the contact now at position
        // i, not the one it showed before.
        holder.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = contactInfo.getTel();
                String title = contactInfo.getName();
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(phone)) {
                    CommonUtils.callPhone(FeedbackAdapter.this.context, title, phone);
                }
            }
        });
        return view;
    }

    public class ViewHolder {
        public ImageView iconView;
        public TextView subtitleView;
        public TextView titleView;
    }
}

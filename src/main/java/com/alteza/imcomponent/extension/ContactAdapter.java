/*
 * Binds a list of ImContactInfo entries to contact rows, each showing avatar, name, mobile,
 * message and role. getView inflates a row only when no recycled view is passed in. It caches the
 * five child views in a ContactViewHolder kept as the row's tag and rebinds them for each
 * position. The list is stored by reference, not copied.
 */
package com.alteza.imcomponent.extension;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.net.ImContactInfo;

import java.util.ArrayList;

public class ContactAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<ImContactInfo> contacts;


	public ContactAdapter(Context context, ArrayList<ImContactInfo> contacts) {
		this.context = context;
		this.contacts = contacts;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows.
		return contacts == null ? 0 : contacts.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a position at or past the end; with three contacts, position 3 needs a
		// size of at least 4, so it yields null.
		return contacts.size() >= (position + 1) ? contacts.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder viewHolder;
        // Only a fresh row pays for inflation and findViewById; a recycled row fetches its holder
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, ResourceIds.LayoutRes.item_contact, null);
            viewHolder = new ContactViewHolder();
            viewHolder.avatarView = (ImageView) convertView.findViewById(ResourceIds.IdRes.contact_avatar);
            viewHolder.nameView = (TextView) convertView.findViewById(ResourceIds.IdRes.contact_name);
            viewHolder.mobileView = (TextView) convertView.findViewById(ResourceIds.IdRes.contact_mobile);
            viewHolder.roleView = (TextView) convertView.findViewById(ResourceIds.IdRes.contact_role);
            viewHolder.msgView = (TextView) convertView.findViewById(ResourceIds.IdRes.contact_msg);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ContactViewHolder) convertView.getTag();
        }

        ImContactInfo info = contacts.get(position);
		Logger.log(getClass().getSimpleName() + "info:" + info, new Object[0]);
		// Both branches set the avatar, so a recycled row never keeps the previous contact's
		// image; a null or empty icon goes straight to the default avatar.
		if (!TextUtils.isEmpty(info.getIcon())) {
			ImageLoaderFactory.createDefault().loadImageWithPlaceholder(this.context, viewHolder.avatarView, info.getIcon(), ResourceIds.DrawableRes.default_avatar);
		} else {
            viewHolder.avatarView.setImageResource(ResourceIds.DrawableRes.default_avatar);
        }

        // names longer than six characters are shortened to their first five
        if (!TextUtils.isEmpty(info.getName())) {
            if (info.getName().length() <= 6) {
                viewHolder.nameView.setText(info.getName());
            } else {
				// A seven-character name gives its first five characters to the name_ellipsis
				// format string, while a name of exactly six characters is shown whole.
				viewHolder.nameView.setText(AppHelper.getFormattedString(ResourceIds.StringIds.name_ellipsis, new Object[]{info.getName().substring(0, 5)}));
            }
        } else {
            // Cleared explicitly so a recycled row does not keep the previous contact's name.
            viewHolder.nameView.setText("");
        }

		viewHolder.mobileView.setText(info.getMobile());
		viewHolder.msgView.setText(info.getMsg());
        viewHolder.roleView.setText(info.getRole());
		return convertView;
	}

	private static class ContactViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView mobileView;
        TextView msgView;
        TextView roleView;
	}
}

/*
 * Binds a list of UserInfo records to recycled rows inflated from item_child_account. Each row's
 * nickname and mobile views are filled through a ButterKnife-bound ViewHolder kept in the row's
 * tag. Each bind records the shown account in its holder, so the holder's unbind click reports to
 * the listener the uid of whatever account the row currently displays.
 */
package com.alteza.gjjmiddleware.biz.childaccount;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.gjjmiddleware.R;

import gjj.account.account_api.UserInfo;

import java.util.List;

/**
 * Sub-accounts of the signed-in owner, one row each with nickname, mobile and an unbind button.
 * The unbind button hands the account's uid to the UnbindListener.
 */
public class AccountListAdapter extends BaseAdapter {

    /**
     * Receives the uid of the account whose unbind button was tapped.
     */
    public interface UnbindListener {
        void unBind(String name);
    }

    private LayoutInflater inflater;
    /**
     * Held by reference and replaced wholesale by setData; may be null, which getCount treats as
     * an empty list.
     */
    private List<UserInfo> accounts;
    private UnbindListener listener;

    public AccountListAdapter(Activity activity, List<UserInfo> accounts, UnbindListener listener) {
        this.inflater = LayoutInflater.from(activity);
        this.accounts = accounts;
        this.listener = listener;
    }

    /**
     * Keeps the given list and redraws every row.
     */
    public void setData(List<UserInfo> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning zero rows for a null list keeps the list view from calling getView or getItem
        // on it.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift whenever setData changes the order of the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_child_account, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserInfo account = accounts.get(position);
        // Reassigned on every bind: a recycled row first built for account A and now showing B
        // must report B's uid when tapped.
        holder.account = account;
        holder.nickName.setText(account.str_nickname);
        holder.phoneNumber.setText(account.str_mobile);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.nick_name)
        TextView nickName;
        @BindView(R.id.phone_number)
        TextView phoneNumber;
        @BindView(R.id.unbind)
        Button unbind;

        UserInfo account;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.unbind})
        void unbind() {
            // Skips the callback when no listener was given or the holder has not been bound yet.
            if (listener != null && account != null) {
                listener.unBind(account.str_uid);
            }
        }
    }
}

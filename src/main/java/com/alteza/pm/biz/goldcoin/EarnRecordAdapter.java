/*
 * Displays earn entries in a RecyclerView, one card per entry showing its name, a rounded amount
 * followed by a value string, and a numbered sub-list of items. onCreateViewHolder and
 * onBindViewHolder delegate to createEarnViewHolder and bindEarnItem, which read from the shared
 * earnItems list. setItems refills that same list and forces a full rebind. The two helpers apply
 * a 14sp pixel size and a black colour to part of a string: highlightSubstring to a given
 * substring, highlightUnit to the text before a resource marker.
 */
package com.alteza.pm.biz.goldcoin;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteza.common.module.log.Logger;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.EarnItem;
import gjj.pm_app.pm_app_api.NiubiItem;

import java.util.ArrayList;
import java.util.List;

public class EarnRecordAdapter extends RecyclerView.Adapter {
    /**
     * Is the caller's list object itself, since the constructor stores the reference; setItems
     * clears and refills it, so the caller sees the change too.
     */
    private List<EarnItem> earnItems;
    /**
     * Overwritten on every createEarnViewHolder call, so it only ever holds the most recently
     * inflated row.
     */
    private View inflatedView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns EarnViewHolder instances.
        bindEarnItem((EarnViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEarnViewHolder(parent, viewType);
    }

    public EarnRecordAdapter(ArrayList<EarnItem> earnItems) {
        this.earnItems = earnItems;
    }

    /**
     * Looks up the row's three views once, so later binds of a recycled holder reuse them.
     */
    class EarnViewHolder extends RecyclerView.ViewHolder {
        TextView siteText;
        TextView exchangeText;
        LinearLayout itemsContainer;

        public EarnViewHolder(View view) {
            super(view);
            siteText = (TextView) view.findViewById(R.id.fg_get_coin_tv_site);
            exchangeText = (TextView) view.findViewById(R.id.fg_get_coin_tv_exchange);
            itemsContainer = (LinearLayout) view.findViewById(R.id.fg_get_coin_ll_list);
        }
    }

    public EarnViewHolder createEarnViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout, inflated from the application
        // context.
        inflatedView = View.inflate(AppHelper.getContext(), R.layout.coin_get_rlv_item, null);
        return new EarnViewHolder(inflatedView);
    }

    public void bindEarnItem(EarnViewHolder holder, int position) {
        // When the list is null or empty nothing is bound; getItemCount reports 0 in both cases.
        if (earnItems != null && earnItems.size() != 0) {
            EarnItem item = earnItems.get(position);
            Double d_amount = item.d_amount;
            String str_value = item.str_value;
            // Math.round rounds to the nearest whole number, e.g. an amount of 12.6 with value
            // "coins" gives "13 coins".
            String text = Math.round(d_amount) + " " + str_value;

            holder.siteText.setText(item.str_name);
            // The text starts with the rounded number, so its first occurrence is at index 0 and
            // only the leading digits get styled.
            holder.exchangeText.setText(highlightSubstring(text, "" + Math.round(d_amount)));
            List<NiubiItem> rpt_msg_item = item.rpt_msg_item;
            // A recycled holder still holds the sub-rows of its previous entry, so they are
            // cleared before the new ones are added.
            holder.itemsContainer.removeAllViews();
            for (int j = 0; j <rpt_msg_item.size(); j++) {
                LinearLayout inflate = (LinearLayout) View.inflate(AppHelper.getContext(), R.layout.coin_get_item, null);
                TextView title = (TextView) inflate.findViewById(R.id.fg_get_coin_tv_title);
                TextView count = (TextView) inflate.findViewById(R.id.fg_get_coin_tv_count);
                String str_item_name = rpt_msg_item.get(j).str_item_name;
                String str_item_value = rpt_msg_item.get(j).str_item_value;
                // j + 1 is added as an int before the string concatenation, so the first item
                // reads "1.name", not "01.name".
                title.setText(j + 1 + "." + str_item_name);
                count.setText(highlightUnit(str_item_value));
                holder.itemsContainer.addView(inflate);
            }
        }
    }

    /**
     * Returns null for null or empty input. Text without the gold_coin_per string comes back
     * unstyled. Otherwise the size and colour cover the text from its start up to the first
     * occurrence of the gold_coin_per string.
     */
    private Spannable highlightUnit(String unit) {
        Spannable span = null;
        if (TextUtils.isEmpty(unit)) {
            return span;
        } else {
            span = new SpannableString(unit);
            // indexOf gives -1 when the marker is absent. If the marker starts at index 3,
            // characters 0 to 2 are styled.
            int start = unit.indexOf(AppHelper.getContext().getString(R.string.gold_coin_per));
            // getDimension returns pixels, which matches AbsoluteSizeSpan's single-argument
            // constructor that takes a pixel size.
            int size = (int) AppHelper.getResources().getDimension(R.dimen.textsize_14sp);
            int end = start;
            if (end < 0) {
                return span;
            }
            //设置高亮颜色和大小
            span.setSpan(new AbsoluteSizeSpan(size), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(AppHelper.getContext().getResources().getColor(R.color.black)), 0, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return span;
        }
    }

    /**
     * Styles the first occurrence of substring and returns text unstyled when it is absent. For
     * "13 coins" and "13", start is 0 and end is 2, so characters 0 and 1 get both spans.
     */
    private Spannable highlightSubstring(String text, String substring) {
        Spannable span = new SpannableString(text);
        //判断是否包含关键字
        if (text.contains(substring)) {
            int start = text.indexOf(substring);
            int end = start + substring.length();
            // Only logs the resolved pixel values of two dimensions; neither log affects the
            // returned span.
            Logger.d("Milo_textsize : " + AppHelper.getResources().getDimension(R.dimen.textsize_14sp));
            Logger.d("Milo_dp : " + AppHelper.getResources().getDimension(R.dimen.margin_28p));
            int size = (int) AppHelper.getResources().getDimension(R.dimen.textsize_14sp);
            //设置高亮颜色和大小
            span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(AppHelper.getContext().getResources().getColor(R.color.black)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return span;
    }

    @Override
    public int getItemCount() {
        return earnItems == null ? 0 : earnItems.size();
    }

    /**
     * Refills the list passed to the constructor in place, so that list must be non-null and
     * modifiable. notifyDataSetChanged then rebinds every visible row.
     */
    public void setItems(List<EarnItem> items) {
        earnItems.clear();
        earnItems.addAll(items);
        notifyDataSetChanged();
    }
}

/*
 * Backs a ListView of billboard rows with a list of NiubiStatisticsData and fills one reused row
 * layout per position. The list given to the constructor is kept, not copied, and updateData
 * clears and refills that same object before notifying the list. getView recycles rows through a
 * ViewHolder stored as the row's tag. It shows a medal image for the first three positions and the
 * ui_rank number from then on, formats the name against the logged-in user's nickname, and writes
 * up to the first two NiubiItems as "name: value" lines with a gray label.
 */
package com.alteza.pm.biz.goldcoin;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.common.module.user.PMUserInfo;
import com.alteza.common.toast.AppHelper;
import com.alteza.pm.R;

import gjj.pm_app.pm_app_api.NiubiItem;
import gjj.pm_app.pm_app_api.NiubiStatisticsData;

import java.util.ArrayList;
import java.util.List;

class CoinBillboardAdapter extends BaseAdapter {


    private Context context;
    /**
     * Shared with whoever built the adapter. getCount and getItem tolerate null, but updateData
     * and getView use it directly, so a non-null list must be passed in.
     */
    private ArrayList<NiubiStatisticsData> data;

    public CoinBillboardAdapter(Context context, ArrayList<NiubiStatisticsData> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Because the list is cleared before the copy, passing the adapter's own list as items would
     * leave it empty.
     */
    public void updateData(List<NiubiStatisticsData> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (null == data) ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return (null == data) ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow an item when the data is replaced.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled row keeps whatever the previous position put into it, so every view below is
        // set or reset for each call, not only on inflation.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.coin_repertory_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();

        }
        NiubiStatisticsData statisticsData = data.get(position);


        // Positions 0 to 2 get a medal image. Position 3 and beyond show ui_rank as text.
        switch (position) {
            case 0:
                vh.mFgCoinItemIvOrder.setImageResource(R.drawable.coin_repertory_icon_first);
                break;
            case 1:
                vh.mFgCoinItemIvOrder.setImageResource(R.drawable.coin_repertory_icon_second);
                break;
            case 2:
                vh.mFgCoinItemIvOrder.setImageResource(R.drawable.coin_repertory_icon_third);
                break;
            case 3:
            default:
                vh.mFgCoinItemTvOrder.setText(statisticsData.ui_rank + "");
                break;
        }
        // Exactly one of the two order views is shown. Position 1 hides the text and shows the
        // second-place icon. Position 4 hides the icon and shows ui_rank. The stale text left in a
        // recycled row is harmless because it stays hidden at positions 0 to 2.
        vh.mFgCoinItemTvOrder.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        vh.mFgCoinItemIvOrder.setVisibility(position > 2 ? View.GONE : View.VISIBLE);

        // The default head drawable is used as a placeholder while str_photo loads.
        ImageLoaderFactory.createDefault().loadImageWithPlaceholder(context, vh.mFgCoinItemIvPortrait, statisticsData.str_photo, R.drawable.personal_img_head_default);
        vh.mFgCoinItemTvName.setText(formatName(statisticsData.str_name));
        // The amount is rounded to the nearest whole number with halves going up: 12.5 shows "13"
        // and 12.4 shows "12".
        double amount = (statisticsData.d_amount.doubleValue());
        vh.mFgCoinItemTvCount.setText(Math.round(amount) + "");
        List<NiubiItem> list = statisticsData.rpt_msg_item;
        // Both lines are cleared first so a recycled row does not keep an earlier item's lines
        // when this item has fewer than two entries.
        vh.mFgCoinItemTvUploadPhoto.setText(null);
        vh.mFgCoinItemTvUploadProgress.setText(null);
        if (list != null && list.size() > 0) {
            // Only indexes 0 and 1 are used, and the loop breaks after index 1, so any further
            // NiubiItems are ignored.
            for (int i = 0; i < list.size(); i++) {

                if (0 == i) {
                    NiubiItem item = list.get(i);
                    vh.mFgCoinItemTvUploadPhoto.setText(buildSpanText(item.str_item_name, item.str_item_value));
                }
                if (1 == i) {
                    NiubiItem item = list.get(i);
                    vh.mFgCoinItemTvUploadProgress.setText(buildSpanText(item.str_item_name, item.str_item_value));
                    break;
                }
            }
        }
        // The divider under the last row is hidden. It is reset to visible for the other rows
        // because views are recycled.
        if (position == data.size() - 1) {
            vh.mFgCoinItemVLine.setVisibility(View.GONE);
        } else {
            vh.mFgCoinItemVLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * If the name equals the logged-in user's nickname, it is replaced by the gold_coin_self
     * string. Otherwise, a name longer than five characters becomes its first four characters plus
     * "...", so "Alexandra" becomes "Alex...", while a five-character name is kept. The name must
     * not be null, because equals is called on it.
     */
    private String formatName(String name) {
        PMUserInfo user =  (PMUserInfo) AppHelper.getNetHandler().getUserInfo();
        if (name.equals(user.nickName)) {
            name = AppHelper.getString2(R.string.gold_coin_self);
        } else {
            if (name.length() > 5) {
                name = name.substring(0, 4) + "...";
            }
        }

        return name;
    }

    // "name: value", with the part before the value shown in gray
    private Spannable buildSpanText(String name, String data) {
        Spannable spannable = null;
        // When either part is empty the method returns null, and setText(null) leaves that line
        // blank.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(data)) {
            StringBuilder sb = new StringBuilder(name);
            sb.append(": ").append(data);
            spannable = new SpannableString(sb);
            // end is where the value starts, so the gray span covers the label and ": ".
            // lastIndexOf keeps this right when the label contains the value too: name "Photo 3"
            // with data "3" gives "Photo 3: 3", end is 9, and only "Photo 3: " turns gray.
            int end = sb.lastIndexOf(data);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.secondary_gray)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;

    }

    /**
     * Holds one row's views. ButterKnife.bind fills these fields through
     * CoinBillboardAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.fg_coin_item_tv_order)
        TextView mFgCoinItemTvOrder;
        @BindView(R.id.fg_coin_item_iv_order)
        ImageView mFgCoinItemIvOrder;
        @BindView(R.id.fg_coin_item_iv_portrait)
        ImageView mFgCoinItemIvPortrait;
        @BindView(R.id.fg_coin_item_tv_name)
        TextView mFgCoinItemTvName;
        @BindView(R.id.fg_coin_item_ll_user)
        LinearLayout mFgCoinItemLlUser;
        @BindView(R.id.fg_coin_item_tv_upload_photo)
        TextView mFgCoinItemTvUploadPhoto;
        @BindView(R.id.fg_coin_item_tv_upload_progress)
        TextView mFgCoinItemTvUploadProgress;
        @BindView(R.id.fg_coin_item_ll_upload)
        LinearLayout mFgCoinItemLlUpload;
        @BindView(R.id.fg_coin_item_tv_count)
        TextView mFgCoinItemTvCount;
        @BindView(R.id.fg_coin_item_v_line)
        View mFgCoinItemVLine;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

/*
 * Lists OrderItem rows with flow text, delivery type, update time, items and status, recycling
 * rows through a holder in the view tag. Tapping a row builds a bundle with back and top titles,
 * the project id given at construction and the order id. That bundle is posted through
 * EventManager as a FragmentLaunchInfo naming ConfirmationOfGoodsReceiptV2Fragment.
 */
package com.alteza.gjjmiddleware.biz.project.supply;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alteza.common.lib.event.EventManager;
import com.alteza.common.parcel.FragmentLaunchInfo;
import com.alteza.gjjmiddleware.MiddlewareR;
import com.alteza.gjjmiddleware.biz.project.supply.model.OrderItem;

import java.util.List;

public class SupplyOrderAdapter extends BaseAdapter {
    Activity activity;
    Context context;

    List<OrderItem> items;

    private LayoutInflater inflater;
    String projectId;

    /**
     * projectId is fixed for the adapter's life and added to every launch bundle.
     */
    public SupplyOrderAdapter(Activity act, List<OrderItem> items,String projectId){
        this.activity = act;
        this.context = act.getApplicationContext();

        this.items = items;
        this.projectId=projectId;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewHolder holder;
        // A fresh row looks up its five text views once; recycled rows take them from the tag.
        if (convertView == null) {
            holder = new ItemViewHolder();

            convertView = inflater.inflate(MiddlewareR.LayoutRes.item_supply_order, null);
            holder.titleView = (TextView)convertView.findViewById(MiddlewareR.IdRes.order_title);
            holder.codeView = (TextView)convertView.findViewById(MiddlewareR.IdRes.order_code);
            holder.dateView = (TextView)convertView.findViewById(MiddlewareR.IdRes.order_date);
            holder.amountView = (TextView)convertView.findViewById(MiddlewareR.IdRes.order_amount);
            holder.statusView = (TextView)convertView.findViewById(MiddlewareR.IdRes.order_status);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }

        // The item is final so the click listener below captures this row's order rather than
        // reading the list again on click.
        final OrderItem item = items.get(position);

        holder.titleView.setText(item.getFlowText());
        holder.codeView.setText(item.getDeliveryType());
        holder.dateView.setText(item.getUpdateTime());
        holder.amountView.setText(item.getItems());
        holder.statusView.setText(item.getStatus());
        // The row's listener is replaced on each bind, so a recycled row opens the order it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // Titles are read from resources through the application context at click time;
                // key_did carries the order id.
                data.putString("back_title", SupplyOrderAdapter.this.context.getResources().getString(MiddlewareR.StringRes.supply_back_title));
                data.putString("top_title",SupplyOrderAdapter.this.context.getResources().getString(MiddlewareR.StringRes.supply_top_title));
                data.putString("project_id",projectId);
                data.putString("key_did", item.getOrderId());

                FragmentLaunchInfo launchInfo = new FragmentLaunchInfo(data, ConfirmationOfGoodsReceiptV2Fragment.class.getName());
                EventManager.getInstance().post(launchInfo);
            }
        });

        return convertView;
    }

    class ItemViewHolder{
        TextView titleView;
        TextView codeView;
        TextView dateView;
        TextView amountView;
        TextView statusView;
    }
}

/*
 * Lists construction nodes, each row showing its name, its delay days and its setup days, with
 * plus and minus buttons in edit mode. It works on the fragment's own node list: a tap rebuilds
 * the node with one day more or less through its Builder, sets it back at the same position,
 * redraws and reports the new total of setup days across all nodes through DaysChangeListener.
 * maxDays caps that total, and setEditable switches every row between the edit and read-only
 * layouts.
 */
package com.alteza.gjjmiddleware.biz.project.adjusttime;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.pm.R;

import gjj.erp_app.erp_app_api.ErpAppConstructNode;

import java.util.ArrayList;

public class ConstructionNodeAdapter extends BaseAdapter {

    private LayoutInflater inflater;


    Context context;
    /**
     * Same list object the fragment submits; replacing elements here is how edits reach doSubmit.
     */
    ArrayList<ErpAppConstructNode> nodes;

    /**
     * Stays 0 until setMaxDays is called; while it is 0 the plus button can add nothing.
     */
    int maxDays = 0;

    boolean editable = true;
    public void setMaxDays(int max){
        this.maxDays = max;
    }
    /**
     * notifyDataSetChanged redraws rows already on screen with the new layout choice.
     */
    public void setEditable(boolean editable){
        this.editable = editable;
        notifyDataSetChanged();
    }

    public ConstructionNodeAdapter(Context context, ArrayList<ErpAppConstructNode> nodes, AdjustConstructionFragment.DaysChangeListener daysListener) {
        this.context = context;
        this.nodes = nodes;
        this.daysListener = daysListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    AdjustConstructionFragment.DaysChangeListener daysListener;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a new view gets a ViewHolder stored as its tag, a reused view takes
        // its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.middleware_item_construction_node, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.madjust_construction_node_name);
            holder.setDaysView = (TextView) convertView.findViewById(R.id.madjust_construction_node_days);
            holder.delayText = (TextView) convertView.findViewById(R.id.madjust_construction_node_explain);
            holder.minusButton = (ImageView) convertView.findViewById(R.id.madjust_construction_node_minus);
            holder.plusButton = (ImageView) convertView.findViewById(R.id.madjust_construction_node_plus);
            holder.editLayout = convertView.findViewById(R.id.madjust_construction_edit_layout);
            holder.readonlyLayout = convertView.findViewById(R.id.madjust_construction_readonly_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String name = nodes.get(position).str_node_name;
        if (!TextUtils.isEmpty(name)) {
            holder.nameView.setText(name);
        } else {
            holder.nameView.setText("");
        }

        holder.setDaysView.setText(nodes.get(position).ui_setup_delay_days + "");
        String delay = nodes.get(position).ui_delay_day + "天";
        // Example: delay 3 and setup 1 give "3天 / 1施工日", and with delay above zero the first
        // delay.length() = 2 characters, "3天", are highlighted. A fresh SpannableString per bind
        // keeps a recycled row free of old spans.
        SpannableString spanString = new SpannableString(delay + " / " + nodes.get(position).ui_setup_delay_days + "施工日");
        if(nodes.get(position).ui_delay_day>0)
            spanString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.middleware_text_highlight)), 0, delay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.delayText.setText(spanString);

        if(editable) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.readonlyLayout.setVisibility(View.GONE);
        }else {
            holder.editLayout.setVisibility(View.GONE);
            holder.readonlyLayout.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind, so they always use this row's current position
        // rather than the one the recycled view first showed.
        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int setDays = nodes.get(position).ui_setup_delay_days;
                // Never goes below zero; after the change the total is recounted over all nodes,
                // for example 2, 1 becomes 1, 1 and reports 2.
                if (setDays > 0) {
                    ErpAppConstructNode.Builder builder = new ErpAppConstructNode.Builder(nodes.get(position));
                    setDays--;
                    builder.ui_setup_delay_days = setDays;
                    ErpAppConstructNode node = builder.build();
                    nodes.set(position, node);
                    notifyDataSetChanged();

                    //计算总的天数
                    int sum = 0;
                    for(int i = 0; i < nodes.size(); i++){
                        sum +=nodes.get(i).ui_setup_delay_days;
                    }
                    daysListener.onDaysChanged(sum);
                }
            }
        });
        holder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //计算总的天数
                int sum = 0;
                for(int i = 0; i < nodes.size(); i++){
                    sum +=nodes.get(i).ui_setup_delay_days;
                }
                if (sum < maxDays) {
                    int setDays = nodes.get(position).ui_setup_delay_days;
                    setDays++;

                    ErpAppConstructNode.Builder builder = new ErpAppConstructNode.Builder(nodes.get(position));
                    builder.ui_setup_delay_days = setDays;
                    ErpAppConstructNode node = builder.build();
                    nodes.set(position, node);
                    notifyDataSetChanged();

                    daysListener.onDaysChanged(sum + 1);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so a recycled view skips findViewById.
     */
    class ViewHolder {
        TextView nameView;
        TextView setDaysView;
        TextView delayText;
        ImageView minusButton;
        ImageView plusButton;
        View editLayout;
        View readonlyLayout;
    }
}

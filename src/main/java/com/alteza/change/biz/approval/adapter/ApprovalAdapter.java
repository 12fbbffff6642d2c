/*
 * Builds a RecyclerView list of approval rows in three layouts, picked by each ApprovalItem's
 * getType() value: 1 is a project info card, 2 is a department with a tappable list of designers,
 * and 3 is a single line of text. getItemViewType returns that same type, so onCreateViewHolder
 * makes the matching holder and onBindViewHolder can cast the holder after switching on the item's
 * type. The items list is kept by reference, not copied. The signer click handler walks that list
 * so that after a tap only the tapped designer is checked across all department rows.
 */
package com.alteza.change.biz.approval.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.approval.model.ApprovalItem;
import com.alteza.change.biz.approval.model.DesignerItem;
import com.alteza.common.biz.widget.UnScrollableListView;

import java.util.List;

public class ApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference. getItemCount and getItemViewType treat null as an empty list, and the
     * click handler below changes the DesignerItem objects inside it.
     */
    private List<ApprovalItem> items;
    private LayoutInflater inflater;

    public ApprovalAdapter(Context context,List<ApprovalItem> items){
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than 1, 2 or 3, and that null is what gets returned.
        RecyclerView.ViewHolder viewHolder = null;
        View view;

        switch (viewType){
            case 1:
                view = inflater.inflate(R.layout.approval_info_item, parent, false);
                viewHolder = new ApprovalInfoHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.approval_list_item, parent, false);
                viewHolder = new ApprovalListHolder(view);
                break;
            case 3:
                view = inflater.inflate(R.layout.approval_text_item, parent, false);
                viewHolder = new ApprovalTextHolder(view);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was created from getItemViewType(position), which returns this same
        // getType(), so each cast below matches the holder's class.
        final ApprovalItem item = items.get(position);
        switch (item.getType()){
            case 1:
                ApprovalInfoHolder infoHolder = (ApprovalInfoHolder) holder;
                infoHolder.title.setText(item.getProject().getTitle());
                String name = context.getString(R.string.approval_info_name, item.getProject().getProjectName());
                // Each segment after the name starts with "\r\n\n", so the five formatted strings
                // share one TextView, split by line breaks in the order name, code, start date,
                // end date, budget.
                String number = "\r\n\n" + context.getString(R.string.approval_info_code, item.getProject().getStatusName());
                String startDate = "\r\n\n" + context.getString(R.string.approval_info_start_date, item.getProject().getCustomerName());
                String endDate = "\r\n\n" + context.getString(R.string.approval_info_end_date, item.getProject().getCustomerMobile());
                String budget = "\r\n\n" + context.getString(R.string.approval_info_budget, item.getProject().getCreateTime());
                infoHolder.detail.setText(name + number + startDate + endDate + budget);
                break;
            case 3:
                ApprovalTextHolder textHolder = (ApprovalTextHolder) holder;
                textHolder.text.setText(item.getDesigner().getTitle());
                break;
            case 2:
                ApprovalListHolder listHolder = (ApprovalListHolder) holder;
                listHolder.title.setText(item.getDepartment().getTitle());
                // A new SignerAdapter and a new click listener are made on every bind, so a
                // recycled holder drops the previous department's list and handler.
                final SignerAdapter signerAdapter = new SignerAdapter(context,item.getDepartment().getDesigners());
                listHolder.list.setAdapter(signerAdapter);
                listHolder.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Sets the checked flag to "0" on every designer of every type-2 item, not
                        // just this department, and asks the adapter to rebind its rows.
                        for (ApprovalItem model: items){
                            if (model.getType() == 2){
                                for (DesignerItem designerItem : model.getDepartment().getDesigners()) {
                                    designerItem.setChecked("0");
                                }
                            }
                            notifyDataSetChanged();
                        }
                        // Then marks only the tapped row. For example, tapping position 1 in a
                        // department of three designers leaves that designer as the only "1" in
                        // the whole adapter, and signerAdapter redraws this list.
                        DesignerItem designerItem = item.getDepartment().getDesigners().get(i);
                        designerItem.setChecked("1");
                        signerAdapter.notifyDataSetChanged();
                    }
                });
                break;
            default:break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null list yields type 0, which onCreateViewHolder has no case for; getItemCount
        // reports 0 rows in that case.
        if (items != null){
            return items.get(position).getType();
        }

        return 0;
    }

    @Override
    public int getItemCount() {
        if (items != null){
            return items.size();
        }

        return 0;
    }

    /**
     * Type 1 holder: the info card's title and its multi-line detail text.
     */
    public class ApprovalInfoHolder extends RecyclerView.ViewHolder{

        TextView title;
        TextView detail;

        public ApprovalInfoHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.approval_title);
            detail = (TextView) itemView.findViewById(R.id.approval_content);
        }
    }

    public class ApprovalTextHolder extends RecyclerView.ViewHolder{

        TextView text;

        public ApprovalTextHolder(View itemView) {
            super(itemView);

            text = (TextView) itemView.findViewById(R.id.approval_text);
        }
    }

    /**
     * Type 2 holder: the department title and an UnScrollableListView of its designers.
     */
    public class ApprovalListHolder extends RecyclerView.ViewHolder{

        TextView title;
        UnScrollableListView list;

        public ApprovalListHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.approval_list_title);
            list = (UnScrollableListView) itemView.findViewById(R.id.approval_list);
        }
    }

}

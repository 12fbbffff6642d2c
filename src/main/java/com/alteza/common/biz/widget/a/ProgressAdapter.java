/*
 * Renders a vertical construction timeline from a ProgressData: one row per stage plus a closing
 * finish row. Each row has a node icon, connector lines above and below it, and, on stage rows, a
 * progress bar, a name and a value. getView picks the row kind from the position compared with
 * getCount. It colors the connectors from the progressValues of the row and of the row before, and
 * colors the icon and text from statusCodes. setData swaps the data and triggers a redraw.
 */
package com.alteza.common.biz.widget.a;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alteza.resources.AppConstants;

import gjj.gplatform.construct_v2.construct_v2_api.ConstructNodeStatus;

public class ProgressAdapter extends BaseAdapter {

    private Context context;
    private ProgressData data;

    public ProgressAdapter(Context context, ProgressData data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        // Rows are the shorter of states and projectNames plus one finish row, e.g. 3 and 4
        // entries give 4 rows: stage rows 0 to 2 and the finish row at 3. progressValues,
        // statusCodes and stageNames need at least that count minus one entries, since getView
        // indexes them by position.
        return Math.min(data.states.length, data.projectNames.length) + 1;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; callers work from positions only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // Inflates the row and looks up its child views only for a new row; a recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(AppConstants.layout.progress_item, null);
            holder.progressBar = (ProgressBar) convertView.findViewById(AppConstants.id.progress_bar);
            holder.statusView = (TextView) convertView.findViewById(AppConstants.id.status_text);
            holder.topLine = convertView.findViewById(AppConstants.id.top_line);
            holder.icon = (ImageView) convertView.findViewById(AppConstants.id.status_icon);
            holder.bottomLine = convertView.findViewById(AppConstants.id.bottom_line);
            holder.nameView = (TextView) convertView.findViewById(AppConstants.id.name_text);
            holder.valueView = (TextView) convertView.findViewById(AppConstants.id.value_text);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both connectors start hidden on every call because a recycled view may still carry the
        // previous row's visibility.
        holder.topLine.setVisibility(View.INVISIBLE);
        holder.bottomLine.setVisibility(View.INVISIBLE);
        // a recycled last row may have hidden the name view
        holder.nameView.setVisibility(View.VISIBLE);

        // 开工
        if (position == 0 && position != getCount() - 1) {
            // Start row. It applies only when at least one stage exists; with no stages, position
            // 0 is also the last row and takes the finish branch.
            holder.statusView.setText("开工");
            holder.statusView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(data.progressValues[position]);


            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            // The line below the start node becomes active once this stage has any progress above
            // 0. Otherwise it uses the start-specific inactive color, not the one the middle rows
            // use.
            if (data.progressValues[position] > 0) {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_active));
            } else {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_start_inactive));
            }

            if (!TextUtils.isEmpty(data.projectNames[position])) {
                // Removes every occurrence of 阶段 from the project name; a null or empty name shows
                // blank text.
                holder.nameView.setText(data.projectNames[position].replace("阶段", ""));
            } else {
                holder.nameView.setText("");
            }
            holder.valueView.setText(data.stageNames[position]);

            // A code at or above the finished value and the constructing code both give the active
            // icon and text color; any other code is shown as inactive.
            if (data.statusCodes[position] >= ConstructNodeStatus.CONSTRUCT_NODE_STATUS_FINISHED.getValue()) {
                holder.icon.setImageResource(AppConstants.drawable.node_active);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
            } else if (data.statusCodes[position] == ConstructNodeStatus.CONSTRUCT_NODE_STATUS_CONSTRUCTING.getValue()) {
                holder.icon.setImageResource(AppConstants.drawable.node_active);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
            } else {
                holder.icon.setImageResource(AppConstants.drawable.node_inactive);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_inactive));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_inactive));
            }
        }
        // 完工
        else if (position == getCount() - 1) {
            // Finish row, always at the last position. It has no progress bar or name and shows
            // finishText as its value.
            holder.statusView.setText("完工");
            holder.statusView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.nameView.setVisibility(View.GONE);

            holder.valueView.setText(data.finishText);


            // With no stages the finish row is the only row and has no earlier stage, so both
            // connectors stay hidden and the icon is not set here.
            if (position > 0) {

                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
                // The connector above the finish node is active only when the last stage is at
                // exactly 100; for example, 99 still shows it inactive.
                if (data.progressValues[position - 1] == 100) {

                    holder.topLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_active));
                } else {
                    holder.topLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_inactive));
                }


                // The finish node's icon and status color follow the last stage's status code,
                // using the same three-way rule as the stage rows.
                if (data.statusCodes[position - 1] >= ConstructNodeStatus.CONSTRUCT_NODE_STATUS_FINISHED.getValue()) {
                    holder.icon.setImageResource(AppConstants.drawable.node_active);
                    holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                } else if (data.statusCodes[position - 1] == ConstructNodeStatus.CONSTRUCT_NODE_STATUS_CONSTRUCTING.getValue()) {
                    holder.icon.setImageResource(AppConstants.drawable.node_active);
                    holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                } else {
                    holder.icon.setImageResource(AppConstants.drawable.node_inactive);
                    holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_inactive));
                }
            }
        }

        // 中间节点
        else {

            // Middle row. The top connector shows whether the previous stage reached 100, and the
            // bottom connector whether this stage has started. For example, a previous value of
            // 100 and an own value of 0 give an active top line and an inactive bottom line.
            holder.topLine.setVisibility(View.VISIBLE);
            if (data.progressValues[position - 1] == 100) {

                holder.topLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_active));
            } else {
                holder.topLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_inactive));
            }

            holder.bottomLine.setVisibility(View.VISIBLE);
            if (data.progressValues[position] > 0) {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_active));
            } else {
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(AppConstants.color.progress_inactive));
            }
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(data.progressValues[position]);
            // INVISIBLE hides the status label but keeps its space in the row layout.
            holder.statusView.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(data.projectNames[position])) {
                holder.nameView.setText(data.projectNames[position].replace("阶段", ""));
            } else {
                holder.nameView.setText("");
            }
            holder.valueView.setText(data.stageNames[position]);

            if (data.statusCodes[position] >= ConstructNodeStatus.CONSTRUCT_NODE_STATUS_FINISHED.getValue()) {
                holder.icon.setImageResource(AppConstants.drawable.node_active);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
            } else if (data.statusCodes[position] == ConstructNodeStatus.CONSTRUCT_NODE_STATUS_CONSTRUCTING.getValue()) {
                holder.icon.setImageResource(AppConstants.drawable.node_active);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_active));
            } else {
                holder.icon.setImageResource(AppConstants.drawable.node_inactive);
                holder.nameView.setTextColor(context.getResources().getColor(AppConstants.color.text_inactive));
                holder.statusView.setTextColor(context.getResources().getColor(AppConstants.color.text_inactive));
            }

        }

        return convertView;
    }

    public void setData(ProgressData data) {
        // Passing null empties the list, because getCount then returns 0.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Holds one row's child views so that recycled rows skip the findViewById lookups.
     */
    private static class ViewHolder {
        ProgressBar progressBar;
        TextView statusView;
        View topLine;
        ImageView icon;
        View bottomLine;

        TextView nameView;
        TextView valueView;
    }

}

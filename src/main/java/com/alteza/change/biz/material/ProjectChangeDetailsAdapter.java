/*
 * Draws the detail page of an engineering change as a vertical list of section cards, one per
 * Section. The section's kind is used directly as the view type, so onCreateViewHolder and
 * onBindViewHolder pick the same body: a status card for kind 2, an expandable list for kind 3,
 * and a plain row list for every other kind. Every holder extends SectionHolder, so the title and
 * subtitle are bound the same way before the body. The status card reads the confirmations from
 * the shared MaterialDetailLoader and reports signature taps through the PositionListener given to
 * the constructor.
 */
package com.alteza.change.biz.material;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.change.R;
import com.alteza.change.biz.material.model.Row;
import com.alteza.change.biz.material.model.Section;
import com.alteza.change.biz.material.request.MaterialDetailLoader;
import com.alteza.common.biz.widget.CustomExpandableListView;
import com.alteza.common.biz.widget.PositionListener;
import com.alteza.common.biz.widget.UnScrollableListView;
import com.alteza.common.lib.event.EventManager;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.parcel.FragmentLaunchInfo;

import gjj.user_app.user_app_comm.EngineeringChangeConfirmation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail page of an engineering change: one card per Section, in the order the loader built them.
 * The section kind picks the body: 1 and 4 are plain rows, 3 is the expandable change or cost
 * list, 2 is the confirmation status with its signature entries.
 */
public class ProjectChangeDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Section kinds with their own card; every other kind uses the plain row card.
     */
    private static final int KIND_STATUS = 2;
    private static final int KIND_EXPANDABLE = 3;

    /**
     * Stored as the given reference; a null list shows no cards.
     */
    private final List<Section> sections;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null; the status card then has no confirmations.
     */
    private final MaterialDetailLoader loader;
    /**
     * Receives ProjectChangDetailsFragment.TYPE_USER_SIGN or TYPE_PM_SIGN when a signature entry
     * is tapped.
     */
    private final PositionListener signListener;

    public ProjectChangeDetailsAdapter(List<Section> sections, Context context, MaterialDetailLoader loader,
                                       PositionListener signListener) {
        this.sections = sections;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.loader = loader;
        this.signListener = signListener;
    }

    @Override
    public int getItemCount() {
        return sections != null ? sections.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The kind is the view type, so sections of one kind share recycled holders of one layout.
        return sections.get(position).getKind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == KIND_STATUS) {
            return new StatusHolder(inflater.inflate(R.layout.item_change_detail_status, parent, false));
        } else if (viewType == KIND_EXPANDABLE) {
            return new ExpandableHolder(inflater.inflate(R.layout.item_change_detail_expandable, parent, false));
        }
        // Kinds 1 and 4, and any unknown kind, fall through to the plain row card.
        return new RowsHolder(inflater.inflate(R.layout.item_change_detail_rows, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = sections.get(position);
        // Each holder type created above extends SectionHolder, so this cast holds for all of
        // them.
        SectionHolder sectionHolder = (SectionHolder) holder;
        sectionHolder.titleView.setText(section.getTitle());
        sectionHolder.subtitleView.setText(section.getSubtitle());
        // A subtitle with no text hides the line so the card has no blank gap; the visibility is
        // set on every bind because a recycled card may have hidden it.
        sectionHolder.subtitleView.setVisibility(TextUtils.isEmpty(section.getSubtitle()) ? View.GONE : View.VISIBLE);

        if (holder instanceof StatusHolder) {
            bindStatus((StatusHolder) holder);
        } else if (holder instanceof ExpandableHolder) {
            final ExpandableHolder expandableHolder = (ExpandableHolder) holder;
            // A fresh adapter over this section's rows is made on each bind; the listener below
            // refers to this very adapter, so a change redraws only this card's list.
            final MaterialExpandableAdapter adapter = new MaterialExpandableAdapter(section.getRows(), context);
            // Expanding a remark or a nested list changes the models; redraw the list from them.
            adapter.setListener(new MaterialExpandableAdapter.GroupListChangeListener() {
                @Override
                public void onListChanged(List<Row> items) {
                    adapter.notifyDataSetChanged();
                }
            });
            expandableHolder.listView.setAdapter(adapter);
            // A section with no rows hides the list, leaving only the heading.
            expandableHolder.listView.setVisibility(CommonUtils.isEmpty(section.getRows()) ? View.GONE : View.VISIBLE);
        } else {
            RowsHolder rowsHolder = (RowsHolder) holder;
            rowsHolder.listView.setAdapter(new MaterialAdapter(section.getRows(), context));
            rowsHolder.listView.setVisibility(CommonUtils.isEmpty(section.getRows()) ? View.GONE : View.VISIBLE);
        }
    }

    private void bindStatus(StatusHolder holder) {
        // The confirmations are read at bind time; a null loader leaves the list hidden while the
        // heading stays clickable.
        final List<EngineeringChangeConfirmation> confirmations = loader != null ? loader.confirmations : null;
        // A new layout manager and adapter are set on each bind, so a recycled status card shows
        // the current confirmations.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new EngineeringChangeConfirmationAdapter(context, confirmations));
        holder.recyclerView.setVisibility(CommonUtils.isEmpty(confirmations) ? View.GONE : View.VISIBLE);
        // The heading opens the full confirmation progress page.
        holder.headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("back_title", context.getString(R.string.back));
                bundle.putString("top_title", context.getString(R.string.change_state_title));
                // The list is copied into an ArrayList at click time so it can go into the bundle
                // as a Serializable; with no confirmations an empty list is sent.
                ArrayList<EngineeringChangeConfirmation> list = new ArrayList<>();
                if (confirmations != null) {
                    list.addAll(confirmations);
                }
                bundle.putSerializable("key_change_state_data", (Serializable) list);
                FragmentLaunchInfo info = new FragmentLaunchInfo(bundle, ProjectChangeStateFragment.class.getName());
                EventManager.getInstance().post(info);
            }
        });
        holder.userSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing; the two signature entries differ only
                // in the type constant they pass.
                if (signListener != null) {
                    signListener.onPositionChanged(ProjectChangDetailsFragment.TYPE_USER_SIGN);
                }
            }
        });
        holder.pmSignView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (signListener != null) {
                    signListener.onPositionChanged(ProjectChangDetailsFragment.TYPE_PM_SIGN);
                }
            }
        });
    }

    /**
     * Heading part shared by every section card.
     */
    static class SectionHolder extends RecyclerView.ViewHolder {
        /**
         * The heading; only the status card sets a click action on it.
         */
        View headerView;
        TextView titleView;
        TextView subtitleView;

        SectionHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.change_section_header);
            titleView = (TextView) itemView.findViewById(R.id.change_section_title);
            subtitleView = (TextView) itemView.findViewById(R.id.change_section_subtitle);
        }
    }

    /**
     * Plain row body for kinds 1 and 4 and for unknown kinds, filled by MaterialAdapter.
     */
    static class RowsHolder extends SectionHolder {
        UnScrollableListView listView;

        RowsHolder(View itemView) {
            super(itemView);
            listView = (UnScrollableListView) itemView.findViewById(R.id.change_section_list);
        }
    }

    /**
     * Body for kind 3, filled by MaterialExpandableAdapter.
     */
    static class ExpandableHolder extends SectionHolder {
        CustomExpandableListView listView;

        ExpandableHolder(View itemView) {
            super(itemView);
            listView = (CustomExpandableListView) itemView.findViewById(R.id.change_section_expandable_list);
        }
    }

    /**
     * Body for kind 2: the confirmation list and the user and PM signature entries.
     */
    static class StatusHolder extends SectionHolder {
        RecyclerView recyclerView;
        TextView userSignView;
        TextView pmSignView;

        StatusHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.change_section_confirmations);
            userSignView = (TextView) itemView.findViewById(R.id.change_user_sign);
            pmSignView = (TextView) itemView.findViewById(R.id.change_pm_sign);
        }
    }
}

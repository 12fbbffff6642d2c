/*
 * Lists notebook entries newest first. Each card shows a title, a time that is the clock time for
 * entries dated today and the date otherwise, and a description followed by one line per material.
 * setNotes replaces the list and addNotes appends to it; both sort with NoteBookTimeComparator and
 * redraw every card. Tapping a card opens QueryNoteBookfragment with the note bound to that card.
 */
package com.alteza.pm.biz.notebook.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.module.log.Logger;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;
import com.alteza.pm.biz.notebook.QueryNoteBookfragment;
import com.alteza.pm.biz.notebook.model.MaterialAttribute;
import com.alteza.pm.biz.notebook.model.MaterialData;
import com.alteza.pm.biz.notebook.model.NoteBook;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteBookListAdapter extends RecyclerView.Adapter<NoteBookListAdapter.DemoViewHolder> {

    private List<NoteBook>       notes;
    private Activity             activity;
    /**
     * Computed once at construction, in the same format used for note dates at bind time.
     * currentTimeMillis is divided by 1000 because formatDate is given seconds here, just as it is
     * given content.time.
     */
    private String               today;
    private NoteBookTimeComparator comparator;

    public NoteBookListAdapter(Activity context, List<NoteBook> notes) {
        this.notes = notes;
        this.activity = context;
        today = CommonUtils.formatDate(System.currentTimeMillis() / 1000);
        comparator = new NoteBookTimeComparator();
    }

    @Override
    public int getItemCount() {
        return notes != null ? notes.size() : 0;
    }

    public NoteBook getNote(int position) {
        // Returns null when there is no list or the position is past its end.
        if (notes != null && position < notes.size()) {
            return notes.get(position);
        } else {
            return null;
        }
    }

    public void setNotes(List<NoteBook> newItems) {
        List<NoteBook> previousItems = this.notes;
        // A null list, or the list already held, is ignored. The old list is cleared in place and
        // the new one is sorted in place, so both changes show in the caller's own lists.
        if (newItems != null && newItems != previousItems) {
            if (previousItems != null && !previousItems.isEmpty()) {
                previousItems.clear();
            }
            notes = newItems;
            Collections.sort(notes,comparator);
            Logger.log("mList " + notes);
            notifyDataSetChanged();
        }
    }

    public void addNotes(List<NoteBook> newItems) {
        List<NoteBook> previousItems = this.notes;
        // Needs an existing list; with none, nothing is added.
        if (newItems != null && previousItems != null && newItems != previousItems) {
            previousItems.addAll(newItems);
            Collections.sort(notes,comparator);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(DemoViewHolder holder, int position) {
        NoteBook data = notes.get(position);
        Logger.log("onBindViewHolder#data = " + data);
        // Stored so that the click handler sends the note currently bound to this card.
        holder.note = data;
        if (data != null && data.content != null) {
            if (data.content.title != null) {
                holder.mTitle.setText(data.content.title);
            } else {
                holder.mTitle.setText("");
            }
            // A time of 0 is treated as no time and shows nothing.
            if (data.content.time != 0) {
                String dateTime = CommonUtils.formatDate(data.content.time);
                // A note dated today shows only its clock time, and a note from any other day
                // shows the date.
                if (today.equals(dateTime)) {
                    holder.mTime.setText(CommonUtils.formatTime(data.content.time));
                } else {
                    holder.mTime.setText(dateTime);
                }
            } else {
                holder.mTime.setText("");
            }
            StringBuilder desBuilder = new StringBuilder();
            if (data.content.description != null) {
                desBuilder.append(data.content.description);
            } else {
                desBuilder.append("");
            }

            if (!CommonUtils.isEmpty(data.content.material)) {
                List<MaterialData> materialDataList = data.content.material;
                Logger.logWithTag("material", data.content.material.getClass().toString());
                Logger.logWithTag("material", "materialDataList = " + materialDataList);
                for (MaterialData material : materialDataList) {
                    // Each material adds a new line with its name, then "*" and one "spec,unit;"
                    // pair per attribute; for example, Pipe with attributes (20mm, m) and (25mm,
                    // m) gives "Pipe*20mm,m;25mm,m;". A null part is appended as "null".
                    desBuilder.append("\n");

                    desBuilder.append(material.name);

                    if (!CommonUtils.isEmpty(material.param)) {
                        desBuilder.append("*");
                        for (MaterialAttribute parameter : material.param) {
                            desBuilder.append(parameter.spec);
                            desBuilder.append(",");
                            desBuilder.append(parameter.uint);
                            desBuilder.append(";");
                        }
                    }
                }
            }
            holder.mDescription.setText(desBuilder);
        } else {
            // Clears the card so that a reused holder shows no text from its previous note.
            holder.mTitle.setText("");
            holder.mTime.setText("");
            holder.mDescription.setText("");
        }
    }

    @Override
    public DemoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.notebook_list_item, parent, false);
        return new DemoViewHolder(view);
    }

    class DemoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout mRoot;
        @BindView(R.id.title)
        TextView     mTitle;
        @BindView(R.id.time)
        TextView     mTime;
        @BindView(R.id.description)
        TextView     mDescription;
        NoteBook     note;

        DemoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.log("mRoot click");
                    Bundle extras = new Bundle();
                    // The note goes into the extras as a Parcelable under "notebook".
                    extras.putParcelable("notebook",note);
                    PageNavigator.startPageWithBackIconAndTopRight(activity, QueryNoteBookfragment.class, extras, "",
                            R.drawable.back_btn, activity.getString(R.string.notebook_query_notebook_top_title), null,
                            activity.getString(R.string.notebook_query_notebook_modification));
                }
            });
        }
    }

    public List<NoteBook> getNotes() {
        return notes;
    }

    /**
     * Orders notes by time, newest first.
     */
    public class NoteBookTimeComparator implements Comparator {

        @Override
        public int compare(Object item1, Object item2) {
            // Starts at -1, the result when item1 is newer, so item1 sorts first; for example,
            // times 200 and 100 give -1. A note without content counts as time 0 and sorts after
            // every note with a positive time.
            int result = -1;
            NoteBook notebookItem1 = (NoteBook) item1;
            NoteBook notebookItem2 = (NoteBook) item2;

            long time1 = notebookItem1.content == null ? 0 : notebookItem1.content.time;
            long time2 = notebookItem2.content == null ? 0 : notebookItem2.content.time;

            if (time2 > time1) {
                result = 1;
            } else if (time2 == time1) {
                result = 0;
            }
            return result;
        }
    }
}

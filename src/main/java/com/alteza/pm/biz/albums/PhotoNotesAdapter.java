/*
 * Lists photo note groups as rows, each with a title and up to three example images given as
 * drawable resource ids. The first two characters of each title are drawn bold and orange. Styled
 * titles are cached per adapter position, so each position's title is built only once. Only the
 * last row shows a bottom spacer.
 */
package com.alteza.pm.biz.albums;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.ArrayList;

class PhotoNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<PhotoGroup> notes;
    /**
     * Cache of styled titles keyed by adapter position. Entries are never removed, so a position
     * keeps its first span even if the list behind it changes.
     */
    private SparseArray<SpannableString> noteSpans = new SparseArray<>();

    public PhotoNotesAdapter(Context context, ArrayList<PhotoGroup> notes) {
        this.context = context;
        this.notes = notes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.photo_notes_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        PhotoGroup data = notes.get(position);
        String label = data.label;

        SpannableString spanText = noteSpans.get(position);
        if (spanText == null) {
            spanText = new SpannableString(label);
            // Both spans cover characters 0 to 2, so a label needs at least two characters; a
            // shorter one makes setSpan throw.
            spanText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            noteSpans.put(position, spanText);
        }
        viewHolder.titleTv.setText(spanText);

        ArrayList<Integer> indices = data.indices;
        int size = indices.size();

        ImageView image1 = viewHolder.image1;
        ImageView image2 = viewHolder.image2;
        ImageView image3 = viewHolder.image3;

        // Slots are filled from indices in order. With two ids, as in the first group
        // PhotoNotesWindow builds, image1 and image2 show them and image3 becomes INVISIBLE,
        // keeping its space so rows line up. Ids beyond the third are ignored.
        if (size > 0) {
            image1.setVisibility(View.VISIBLE);
            image1.setImageResource(indices.get(0));
        } else {
            image1.setVisibility(View.INVISIBLE);
        }
        if (size > 1) {
            image2.setVisibility(View.VISIBLE);
            image2.setImageResource(indices.get(1));
        } else {
            image2.setVisibility(View.INVISIBLE);
        }
        if (size > 2) {
            image3.setVisibility(View.VISIBLE);
            image3.setImageResource(indices.get(2));
        } else {
            image3.setVisibility(View.INVISIBLE);
        }

        // Only the final row shows the spacer. Views are recycled, so every other row must hide it
        // explicitly.
        if (position == getItemCount() - 1) {
            viewHolder.bottom_space.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottom_space.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return notes != null ? notes.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;
        @BindView(R.id.bottom_space)
        View bottom_space;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of files in a RecyclerView, one row per entry with an icon and a title. setData
 * supplies two parallel lists of names and URLs, matched by index. The name list alone sets the
 * row count, so the URL list must be at least as long wherever a name is empty. Each row's holder
 * passes taps to the listener set with setItemClickListener, along with the tapped view and its
 * position.
 */
package com.alteza.gjjmiddleware.biz.project.design;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.gjjmiddleware.R;
import com.alteza.gjjmiddleware.biz.widget.OnItemClickListener;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Row count and icon choice both come from this list; null gives zero rows.
     */
    List<String> fileNames;
    List<String> fileUrls;
    private final LayoutInflater inflater;
    private OnItemClickListener listener;

    public FileListAdapter(Context mContext) {
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Both lists are stored as given, not copied, and every row is redrawn.
     */
    public void setData(List<String> names, List<String> urls) {
        this.fileNames = names;
        this.fileUrls = urls;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = inflater.inflate(R.layout.item_file_list, parent, false);
        return new FileViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FileViewHolder h = (FileViewHolder) holder;

        // When the name is empty, the title falls back to the text after the URL's last slash, so
        // "docs/plan.pdf" gives "plan.pdf". A URL with no slash is shown whole, since -1 + 1 is 0.
        if (!TextUtils.isEmpty(fileNames.get(position))) {
            h.title.setText(fileNames.get(position));
        } else {
            String s = fileUrls.get(position);
            String res = s.substring(s.lastIndexOf("/") + 1);
            h.title.setText(res);
        }

        // The icon is picked only from the name's suffix, and the match is case-sensitive. An
        // empty name or "PLAN.PDF" therefore gets the generic icon, even when the URL ends in
        // ".pdf".
        if (fileNames.get(position).endsWith(".docx")) {
            h.icon.setImageResource(R.drawable.ic_file_word);
        } else if (fileNames.get(position).endsWith(".xlsx")) {
            h.icon.setImageResource(R.drawable.ic_file_excel);
        } else if (fileNames.get(position).endsWith(".pptx")) {
            h.icon.setImageResource(R.drawable.ic_file_ppt);
        } else if (fileNames.get(position).endsWith(".pdf")) {
            h.icon.setImageResource(R.drawable.ic_file_pdf);
        } else if (fileNames.get(position).endsWith(".txt")) {
            h.icon.setImageResource(R.drawable.ic_file_txt);
        } else if (fileNames.get(position).endsWith(".png")) {
            h.icon.setImageResource(R.drawable.ic_file_image);
        } else if (fileNames.get(position).endsWith(".jpg")) {
            h.icon.setImageResource(R.drawable.ic_file_image);
        } else {
            h.icon.setImageResource(R.drawable.ic_file_other);
        }
    }

    @Override
    public int getItemCount() {
        return fileNames == null ? 0 : fileNames.size();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView title;

        public FileViewHolder(View itemView) {
            super(itemView);

            icon = (ImageView) itemView.findViewById(R.id.file_icon);
            title = (TextView) itemView.findViewById(R.id.file_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (listener != null) {
                listener.onItemClick(v, getPosition());
            }
        }
    }
}

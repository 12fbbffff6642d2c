/*
 * Shows a list of assignable staff entries as rows with an avatar and a name, and marks the row
 * whose id equals the current selected id. Tapping a row makes that row's id the selection,
 * redraws all rows so only the new one shows the mark, then reports the entry to the listener, if
 * one is set. The mode given to the constructor is never read by the adapter; it is handed back
 * with every selection so one listener can serve several lists.
 */
package com.alteza.gjjmiddleware.biz.project.aftersale.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alteza.common.module.image.ImageLoaderFactory;
import com.alteza.gjjmiddleware.R;

import gjj.erp_app.erp_app_api.ErpAppAssignInfo;

import java.util.List;

public class AssignInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Activity activity;
  Context context;
  private int mode;
  private List<ErpAppAssignInfo> infos;
  /**
   * Id of the marked row, starting as the constructor argument; it may match no row, in which case
   * no mark is shown.
   */
  private String selectedId;
  private AssignInfoListener listener;
  private LayoutInflater inflater;

  public AssignInfoAdapter(Activity activity, List<ErpAppAssignInfo> infos, String selectedId, int mode) {
    this.activity = activity;
    // The application context is used only to build the inflater; the activity itself is kept for
    // the image loader.
    this.context = activity.getApplicationContext();
    this.infos = infos;
    this.selectedId = selectedId;
    this.mode = mode;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_assign_staff, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final ErpAppAssignInfo info = infos.get(position);
    ViewHolder viewHolder = (ViewHolder) holder;
    ImageLoaderFactory.createDefault().loadImageWithPlaceholder(activity, viewHolder.photo, info.str_photo, R.drawable.ic_default_avatar);
    viewHolder.name.setText(info.str_name);
    // equals is called on the row's id, so a null selectedId simply leaves this row unmarked.
    if (info.str_id.equals(selectedId)) {
      viewHolder.selectedIcon.setVisibility(View.VISIBLE);
    } else {
      // Both branches set visibility because holders are recycled and may still show the mark from
      // an earlier row; INVISIBLE keeps the icon's space, so the layout is the same for marked and
      // unmarked rows.
      viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
    }
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The id is stored before notifyDataSetChanged so the rebind moves the mark, and the
        // listener is called only after that.
        selectedId = info.str_id;
        notifyDataSetChanged();
        if (listener != null) {
          listener.onSelected(info, mode);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list shows zero rows instead of failing.
    return (infos != null) ? infos.size() : 0;
  }

  public void setListener(AssignInfoListener listener) {
    this.listener = listener;
  }

  public interface AssignInfoListener {
    void onSelected(ErpAppAssignInfo info, int mode);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView photo;
    private TextView name;
    private ImageView selectedIcon;

    public ViewHolder(View itemView) {
      super(itemView);
      photo = (ImageView) itemView.findViewById(R.id.staff_avatar);
      name = (TextView) itemView.findViewById(R.id.staff_name);
      selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
    }
  }
}

/*
 * Lists projects that have premium available, showing each name and amount, and marks the project
 * whose pid matches the current selection. Tapping a row makes that project the selection, redraws
 * all rows so the mark moves, and passes the project to the listener if one is set. Rows are
 * matched by pid rather than by object identity, so a selected object from another list instance
 * still marks the right row.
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

import com.alteza.gjjmiddleware.R;

import gjj.erp_app.erp_app_api.AvailablePremiumProject;

import java.util.List;

public class PremiumProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Activity activity;
  Context context;
  private List<AvailablePremiumProject> projects;
  /**
   * Null means nothing is selected yet, and then no row is marked.
   */
  private AvailablePremiumProject selected;
  private PremiumProjectListener listener;
  private LayoutInflater inflater;

  public PremiumProjectAdapter(Activity activity, List<AvailablePremiumProject> projects, AvailablePremiumProject selected) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.projects = projects;
    this.selected = selected;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_premium_project, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final AvailablePremiumProject project = projects.get(position);
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.name.setText(project.str_project_name);
    // The amount is appended in its default string form, with no rounding or currency formatting
    // applied here.
    viewHolder.price.setText("可用质保金：￥" + project.d_pm_available_premium);
    // The null check must come first, since selected.str_pid is read only when a selection exists.
    if ((selected != null) && project.str_pid.equals(selected.str_pid)) {
      viewHolder.selectedIcon.setVisibility(View.VISIBLE);
    } else {
      viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
    }
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The clicked object itself becomes the selection and is the same object the listener
        // receives.
        selected = project;
        notifyDataSetChanged();
        if (listener != null) {
          listener.onSelected(selected);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list shows zero rows.
    return (projects != null) ? projects.size() : 0;
  }

  public void setListener(PremiumProjectListener listener) {
    this.listener = listener;
  }

  public interface PremiumProjectListener {
    void onSelected(AvailablePremiumProject project);
  }

  /**
   * Caches the name, amount and mark views once per inflated row.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView name;
    private TextView price;
    private ImageView selectedIcon;

    public ViewHolder(View itemView) {
      super(itemView);
      name = (TextView) itemView.findViewById(R.id.project_name);
      price = (TextView) itemView.findViewById(R.id.available_premium);
      selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
    }
  }
}

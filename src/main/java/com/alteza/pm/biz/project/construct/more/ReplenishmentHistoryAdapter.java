/*
 * RecyclerView adapter for a replenishment history list that gives three row kinds, time (6), type
 * (7) and check (8), their own layouts and holders, and hands every other view type to
 * BaseRecyclerViewAdapter. onCreateViewHolder inflates the matching layout and each holder binds
 * its TextViews through ButterKnife. onBindViewHolder switches on the value from the inherited
 * getItemViewType, so both switches must list the same constants or a cast will fail.
 */
package com.alteza.pm.biz.project.construct.more;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;
import com.alteza.pm.biz.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 补货工单--补货历史
 */
@Deprecated
public class ReplenishmentHistoryAdapter extends BaseRecyclerViewAdapter<ReplenishmentHistoryItem> {

  /**
   * 部位.分类
   */
  public static final int VIEW_TYPE_TYPE = 7;

  /**
   * 时间
   */
  public static final int VIEW_TYPE_TIME = 6;

  /**
   * 验收结果
   */
  public static final int VIEW_TYPE_CHECK  = 8;

  /**
   * Sets the inherited showTopLine flag and caches the context's Resources in the field declared
   * below.
   */
  public ReplenishmentHistoryAdapter(Context context, List<ReplenishmentHistoryItem> objects) {
    super(context, objects);
    showTopLine = true;
    resources = context.getResources();
  }

  private Resources resources;
  private String[] labels;
  private Drawable drawable;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder tholder, int position) {

    // The type is read once so each case casts to the holder that onCreateViewHolder made for the
    // same type; a mismatch would throw ClassCastException.
    final int key = getItemViewType(position);
    switch (key) {
      case VIEW_TYPE_TIME: {
        final TimeViewHolder holder = (TimeViewHolder) tholder;

      }
        break;
      case VIEW_TYPE_TYPE: {
        final TypeViewHolder holder = (TypeViewHolder) tholder;
      }
        break;
      case VIEW_TYPE_CHECK: {
        final CheckViewHolder holder = (CheckViewHolder) tholder;
      }
        break;
      // Types other than 6, 7 and 8, such as the -3 and -4 rows the fragment adds, are bound by
      // the base class.
      default:
        super.onBindViewHolder(tholder, position);
        break;
    }

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    final RecyclerView.ViewHolder holder;

    switch (viewType) {
      case VIEW_TYPE_TIME: {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // parent still supplies its layout params.
        final View contentView = inflater.inflate(R.layout.replenishment_history_list_item_time, parent, false);
        holder = new TimeViewHolder(contentView);
      }
        break;
      case VIEW_TYPE_TYPE: {
        final View contentView = inflater.inflate(R.layout.replenishment_history_list_item_type, parent, false);
        holder = new TypeViewHolder(contentView);
      }
        break;
      case VIEW_TYPE_CHECK: {
        final View contentView = inflater.inflate(R.layout.replenishment_history_list_item_check, parent, false);
        holder = new CheckViewHolder(contentView);
      }
        break;
      default:
        // Unknown types are created by the base class, so holder is assigned on every path before
        // it is returned.
        holder = super.onCreateViewHolder(parent, viewType);
        break;
    }

    return holder;
  }

  class TimeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.history_time_left_tv)
    TextView history_time_left_tv;

    @BindView(R.id.history_time_tv)
    TextView history_time_tv;

    public TimeViewHolder(View itemView) {
      super(itemView);
      // Binding in the constructor sets a holder's TextViews once, when the row is created, and
      // they stay set while the holder is recycled.
      ButterKnife.bind(this, itemView);
    }
  }

  class TypeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.history_type_left_tv)
    TextView history_type_left_tv;

    @BindView(R.id.history_type_ds_left_tv)
    TextView history_type_ds_left_tv;

    @BindView(R.id.history_type_number_tv)
    TextView history_type_number_tv;

    public TypeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class CheckViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.check_tv)
    TextView check_tv;

    @BindView(R.id.check_reason_tv)
    TextView check_reason_tv;
    public CheckViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Lists six fixed maintenance fee types, each row with a label and a mark on the currently
 * selected type. No list backs the rows: getFeeType maps a position to a type and getFeeTypeName
 * maps that type to its label, so row order comes from the first switch and row count from
 * getItemCount. Tapping a row makes its type the selection, redraws all rows and passes the type
 * to the listener if one is set.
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

import gjj.gplatform.after_sale.after_sale_api.MaintenanceFeeType;

public class DeductionTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  Activity activity;
  Context context;
  /**
   * May hold a type that no row shows, such as the unknown type or null; then no row is marked,
   * since positions 0 to 5 map only to the six other types.
   */
  private MaintenanceFeeType selectedType;
  private DeductionTypeListener listener;
  private LayoutInflater inflater;

  public DeductionTypeAdapter(Activity activity, MaintenanceFeeType selectedType) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.selectedType = selectedType;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = inflater.inflate(R.layout.item_fee_type, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.name.setText(getFeeTypeName(getFeeType(position)));
    // Enum constants are singletons, so == is enough to compare them.
    if (selectedType == getFeeType(position)) {
      viewHolder.selectedIcon.setVisibility(View.VISIBLE);
    } else {
      viewHolder.selectedIcon.setVisibility(View.INVISIBLE);
    }
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position captured at bind time is mapped again through getFeeType, so the listener
        // receives the same type whose label was shown, for example position 3 gives
        // MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD.
        selectedType = getFeeType(position);
        notifyDataSetChanged();
        if (listener != null) {
          listener.onSelected(selectedType);
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    // Must match the cases 0 to 5 in getFeeType; a larger count would add rows that fall back to
    // the unknown type and its label.
    return 6;
  }

  public void setListener(DeductionTypeListener listener) {
    this.listener = listener;
  }

  private MaintenanceFeeType getFeeType(int position) {
    // Default for any position outside 0 to 5.
    MaintenanceFeeType feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_UNKNOW;
    switch (position) {
      case 0:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_PREMIUM;
        break;
      case 1:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM;
        break;
      case 2:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM;
        break;
      case 3:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD;
        break;
      case 4:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_PM_OWN_PAYMENT;
        break;
      case 5:
        feeType = MaintenanceFeeType.MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT;
        break;
    }
    return feeType;
  }

  private String getFeeTypeName(MaintenanceFeeType feeType) {
    // Fallback label for any type the switch does not list; feeType only comes from getFeeType
    // here, so it is never null, which matters because a switch on a null enum throws
    // NullPointerException.
    String name = "未知";
    switch (feeType) {
      case MAINTENNANCE_FEE_TYPE_UNKNOW:
        name = "未知";
        break;
      case MAINTENNANCE_FEE_TYPE_PREMIUM:
        name = "扣质保金";
        break;
      case MAINTENNANCE_FEE_TYPE_DOUBLE_PREMIUM:
        name = "双倍扣除质保金";
        break;
      case MAINTENNANCE_FEE_TYPE_WITHHOLD_PREMIUM:
        name = "质保金余额不足其他项目代扣质保金";
        break;
      case MAINTENNANCE_FEE_TYPE_DOUBLE_WITHHOLD:
        name = "双倍代扣";
        break;
      case MAINTENNANCE_FEE_TYPE_PM_OWN_PAYMENT:
        name = "项目经理自费购买主材";
        break;
      case MAINTENNANCE_FEE_TYPE_USER_OWN_PAYMENT:
        name = "过保业主缴费维修";
        break;
    }
    return name;
  }

  /**
   * Looks up the label and mark views once per inflated row so binds do not search the layout
   * again.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    private TextView name;
    private ImageView selectedIcon;

    public ViewHolder(View itemView) {
      super(itemView);
      name = (TextView) itemView.findViewById(R.id.fee_type_name);
      selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
    }
  }

  public interface DeductionTypeListener {
    void onSelected(MaintenanceFeeType type);
  }
}

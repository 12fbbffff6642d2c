/*
 * Shows a list of strings in a PopupWindow next to a clicked view and reports the chosen row to a
 * listener. Each show call takes string resource ids, turns them into text and writes it into the
 * items list that the adapter also reads. The window sits 20 px left of the right screen edge,
 * below the anchor, or above it when there is not enough room underneath. The window and list are
 * built on the first show and then reused. A tap passes the row's position, text and resource id
 * to the listener and then dismisses the window; with no listener set, a tap does neither.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alteza.common.toast.AppHelper;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.resources.AppConstants;

import java.util.ArrayList;

/**
 * 列表弹窗.
 */
public class ListPopupHelper {

  private ListView listView;
  private PopupWindow popupWindow;
  private PopupAdapter adapter;
  private Context context;

  private ItemChosenListener itemListener;

  /**
   * The adapter holds this same list and refills it in place, so items.get(position) in the click
   * handler matches the tapped row.
   */
  private ArrayList<String> items;

  public ListPopupHelper(Context context) {
    this.context = context;
    items = new ArrayList<String>();
    adapter = new PopupAdapter(context, items);
  }

  /**
   * values holds string resource ids, and the click handler reads the same array by position, so
   * it lines up with the rows.
   */
  public void show(View clickView, final int[] values) {
    View contentView;

    if (popupWindow == null) {
      contentView =
          LayoutInflater.from(context).inflate(AppConstants.Layout.listPopup, null);
      popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
      // 背景设置为透明。
      popupWindow.setBackgroundDrawable(new ColorDrawable(0));
      popupWindow.setAnimationStyle(AppConstants.Style.popupAnimation);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setFocusable(true);
      listView = (ListView) contentView.findViewById(AppConstants.Id.popupList);
      listView.setAdapter(adapter);
    } else {
      contentView = popupWindow.getContentView();
    }

    // Runs on every show and replaces the previous rows.
    adapter.updateItems(values);

    // 设置列表项的点击事件。
    if (listView != null) {
      // Set again on each show, so the handler uses the current values array.
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          if (itemListener != null) {
            if (!CommonUtils.isEmpty(items)) {
              final String item = items.get(position);
              itemListener.onItemChosen(position, item, values[position]);
            }
            dismiss();
          }
        }
      });
    }

    if (!popupWindow.isShowing()) {
      // The show animation plays only when the window is not already open.
      Animation animation = AnimationUtils.loadAnimation(context, AppConstants.Anim.popupShow);
      contentView.startAnimation(animation);
    }
    int[] computePosition = computePosition(clickView, contentView);
    // Example: a 1080 px screen and a 300 px wide popup give x = 780, moved here to 760.
    int x = computePosition[0] - 20;
    computePosition[0] = x;

    popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, computePosition[0], computePosition[1]);

  }

  private void dismiss() {
    final PopupWindow window = popupWindow;
    if (window == null) {
      return;
    }

    if (window.isShowing()) {
      window.dismiss();
    }
  }

  public void setItemListener(ItemChosenListener listener) {
    itemListener = listener;
  }

  /**
   * 计算窗口显示的位置。
   * 
   * @param anchor 窗口依赖的View。
   * @param contentView 窗口显示内容的View。
   */
  private static int[] computePosition(View anchor, View contentView) {
    // Returns screen coordinates {x, y}; in both cases x lines the popup's right edge up with the
    // screen's right edge.
    int[] xy = new int[2];
    int[] anchorLocationXY = new int[2];
    anchor.getLocationOnScreen(anchorLocationXY);

    final int anchorHeight = anchor.getHeight();
    final int screenHeight = CommonUtils.getScreenHeight(anchor.getContext());
    final int screenWidth = CommonUtils.getScreenWidth(anchor.getContext());

    // The content is measured unconstrained, which gives its natural size before the window lays
    // it out.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int popHeight = contentView.getMeasuredHeight();
    int popWidth = contentView.getMeasuredWidth();

    // Example: a 1920 px screen, anchor top 1700 and anchor height 100 leave 120 px below, so a
    // 300 px popup goes above, at y = 1400.
    boolean isAboveAnchor = (screenHeight - anchorLocationXY[1] - anchorHeight) < popHeight;

    if (isAboveAnchor) {
      xy[0] = screenWidth - popWidth;
      xy[1] = anchorLocationXY[1] - popHeight;
    } else {
      xy[0] = screenWidth - popWidth;
      xy[1] = anchorLocationXY[1] + anchorHeight;
    }

    return xy;
  }

  /**
   * PopUpWindow显示中的Item监听接口。
   */
  public interface ItemChosenListener {
    public void onItemChosen(int position, String text, int content);
  }

  /**
   * ListPopup内容适配器。
   */
  public class PopupAdapter extends BaseAdapter {
    private Context context = null;
    private ArrayList<String> items = null;

    public PopupAdapter(Context context, ArrayList<String> items) {
      this.context = context;
      this.items = items;
    }


    /**
     * Each id is resolved through AppHelper.getString2, and the shared list is refilled in place,
     * so the helper's reference stays valid.
     */
    public void updateItems(int[] itemsRes) {
      ArrayList<String> list = new ArrayList<String>();
      for (int iv : itemsRes) {
        list.add(AppHelper.getString2(iv));
      }

      if (items != null) {
        items.clear();
        items.addAll(list);
      }
      notifyDataSetChanged();
    }


    @Override
    public int getCount() {
      return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
      return getItemText(position);
    }

    public String getItemText(int position) {
      return (items == null) ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder;
      // Recycled rows keep their ViewHolder in the tag, so findViewById runs only once for each
      // inflated row.
      if (convertView == null) {
        convertView = View.inflate(context, AppConstants.Layout.listPopupItem, null);

        holder = new ViewHolder();
        holder.label =
            (TextView) convertView.findViewById(AppConstants.Id.popupItemText);
        convertView.setTag(holder);
      } else {
        holder = (ViewHolder) convertView.getTag();
      }

      holder.label.setText(items.get(position));

      return convertView;
    }

    class ViewHolder {
      public TextView label;
    }
  }

}

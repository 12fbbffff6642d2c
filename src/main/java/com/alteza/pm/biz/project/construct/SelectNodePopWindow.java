/*
 * Shows a full-screen popup anchored at the bottom for picking a construction node from two linked
 * columns: categories, and the nodes of the chosen category. showAtPosition builds the window and
 * both adapters on first use and only re-points them on later calls. Choosing a category refills
 * the node column through the shared SelectionListener. Choosing a node hands it to the
 * NodePickListener and closes the popup.
 */
package com.alteza.pm.biz.project.construct;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alteza.pm.R;

import java.util.ArrayList;

public class SelectNodePopWindow {
    private Context context;
    public PopupWindow popupWindow;
    private NodePickListener pickListener;
    private SelectNodeAdapter nodeAdapter;
    /**
     * cateIndex and nodeIndex hold the pick passed to the last showAtPosition. The node mark is
     * restored only when the user returns to that category.
     */
    private int cateIndex;
    private int nodeIndex;

    public ArrayList<CateItem> cateItems = new ArrayList<>();

    public SelectionListener listener = new SelectionListener() {
        @Override
        public void onNodeSelected(ConstructNodeItem nodeItem, int position) {
            pickListener.onNodePicked(nodeItem);
            dismissPopup();
        }

        @Override
        public void onCateSelected(CateItem cateItem, int position) {
            nodeAdapter.setNodes(cateItems.get(position).nodes);
            // Example: after showing with cateIndex 1 and nodeIndex 3, tapping category 0 shows
            // its nodes with no mark (-1). Tapping category 1 again marks node 3.
            if (position == cateIndex) {
                nodeAdapter.setSelectedPosition(nodeIndex);
            } else {
                nodeAdapter.setSelectedPosition(-1);
            }
        }
    };

    public SelectNodePopWindow(Context context, NodePickListener nodePickListener, ArrayList<CateItem> cateItems) {
        this.context = context;
        this.pickListener = nodePickListener;
        this.cateItems = cateItems;
    }

    /**
     * cateIndex must be a valid index into cateItems, because it is used to fetch the node list.
     * If cateItems is empty, that get call throws.
     */
    public void showAtPosition(int cateIndex, int nodeIndex) {
        this.cateIndex = cateIndex;
        this.nodeIndex = nodeIndex;

        dismissPopup();

        View layout;
        // The window and both adapters are built once. Later calls reuse the content view and
        // point both adapters at the new pick.
        if (popupWindow == null) {
            layout = LayoutInflater.from(context).inflate(R.layout.select_node_popwindow_layout, null);
            final ViewHolder holder = new ViewHolder(layout);

            holder.selectNodeName.setLayoutManager(new LinearLayoutManager(context));
            holder.selectCateName.setLayoutManager(new LinearLayoutManager(context));
            SelectCateAdapter cateAdapter = new SelectCateAdapter(context, cateItems);
            cateAdapter.setSelectedPosition(cateIndex);
            cateAdapter.setListener(listener);
            holder.selectCateName.setAdapter(cateAdapter);
            nodeAdapter = new SelectNodeAdapter(context, cateItems.get(cateIndex).nodes);
            nodeAdapter.setSelectedPosition(nodeIndex);
            nodeAdapter.setListener(listener);
            holder.selectNodeName.setAdapter(nodeAdapter);

            layout.setTag(holder);

            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

            // The transparent background drawable works with setOutsideTouchable so that a touch
            // outside the content dismisses the window.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            // A tap that reaches the root layout rather than a row closes the popup.
            layout.setOnClickListener((View view) -> dismissPopup());
        } else {
            layout = popupWindow.getContentView();
            ViewHolder holder = (ViewHolder) layout.getTag();
            ((SelectCateAdapter) holder.selectCateName.getAdapter()).setSelectedPosition(cateIndex);
            nodeAdapter.setNodes(cateItems.get(cateIndex).nodes);
            nodeAdapter.setSelectedPosition(nodeIndex);
        }

        popupWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Unlike dismissPopup, this also drops the window, so the next showAtPosition inflates a fresh
     * layout with new adapters.
     */
    public void clearPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    interface SelectionListener {
        void onCateSelected(CateItem cateItem, int position);

        void onNodeSelected(ConstructNodeItem nodeItem, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_node_project_name)
        RecyclerView selectCateName;
        @BindView(R.id.select_node_name)
        RecyclerView selectNodeName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Feeds member and title rows to the RecyclerView, choosing the view holder from each row's type,
 * and tracks which members are selected. A row click reaches toggleSelection from the member view
 * holder. It first hands the row to the single check listener; then, if a selection listener is
 * set, it flips the row's check state, updates the selected list and reports the list and the
 * position. selectMember and deselectMember change the selection by position without involving the
 * check listener.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alteza.imcomponent.ResourceIds;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImTeamMemberListAdapter extends BaseMultiItemQuickAdapter {
    private AdapterItemClickListener checkListener;
    private SelectionChangedListener selectionListener;

    private List<ImTeamMemberItem> selectedMembers = new ArrayList<>();
    /**
     * Rows are keyed by account id. Title rows have none, so their key is null.
     */
    @Override
    protected String getItemKey(Object data) {
        return getSortKey((ImTeamMemberItem) data);
    }

    @Override
    protected int getViewType(Object itemData) {
        return getItemType((ImTeamMemberItem) itemData);
    }

    /**
     * TYPE_MEMBER rows use the member holder and TYPE_TITLE rows use the title holder; getViewType
     * returns the row's type field to pick between them.
     */
    public ImTeamMemberListAdapter(RecyclerView recyclerView, List dataItems) {
        super(recyclerView, dataItems);
        addItemType(ImTeamMemberItem.TYPE_MEMBER, ResourceIds.LayoutRes.ck, ImTeamMemberListMemberViewHolder.class);
        addItemType(ImTeamMemberItem.TYPE_TITLE, ResourceIds.LayoutRes.ci, ImTeamMemberListTitleViewHolder.class);
    }

    protected int getItemType(ImTeamMemberItem teamMemberItem) {
        return teamMemberItem.type;
    }

    protected String getSortKey(ImTeamMemberItem teamMemberItem) {
        return teamMemberItem.accountId;
    }

    /**
     * The given item is added to the list, but the check state is set on the row at position, so
     * both should be the same row. Neither this method nor deselectMember redraws the row.
     */
    public void selectMember(ImTeamMemberItem member, int position) {
        selectedMembers.add(member);
        ((ImTeamMemberItem) getData().get(position)).checkState = ImTeamMemberItem.CHECK_CHECKED;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedMembers, position);
        }
    }

    /**
     * remove relies on equals, which ImTeamMemberItem does not override, so only an entry that is
     * the same object is dropped, and only its first occurrence.
     */
    public void deselectMember(ImTeamMemberItem item, int position) {
        selectedMembers.remove(item);
        ((ImTeamMemberItem) getData().get(position)).checkState = ImTeamMemberItem.CHECK_UNCHECKED;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedMembers, position);
        }
    }

    public void setSelectionListener(SelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Account ids, in the order the members were selected.
     */
    public ArrayList<String> getSelectedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (ImTeamMemberItem memberItem : selectedMembers) {
            ids.add(memberItem.accountId);
        }
        return ids;
    }

    public Context getHostContext() {
        return mContext;
    }

    /**
     * Returns the live list, so callers see later changes.
     */
    public List<ImTeamMemberItem> getSelectedMembers() {
        return selectedMembers;
    }

    /**
     * The member view holder sets a row click handler only when this returns true.
     */
    public boolean hasListeners() {
        return checkListener != null || selectionListener != null;
    }

    public void setCheckListener(AdapterItemClickListener listener) {
        this.checkListener = listener;
    }

    public interface SelectionChangedListener {
        void onSelectionChanged(List<ImTeamMemberItem> selectedMembers, int position);
    }

    public interface AdapterItemClickListener {
        void onItemClick(ImTeamMemberItem item);
    }

    public void toggleSelection(final int position) {
        if (checkListener != null) {
           checkListener.onItemClick((ImTeamMemberItem) getData().get(position));
        }

        if (selectionListener != null) {
            ImTeamMemberItem item = (ImTeamMemberItem) getData().get(position);
            // Only UNCHECKED and CHECKED flip. A row in CHECK_NONE, CHECK_LOCKED or CHECK_POSITION
            // keeps its state, yet the listener is still called and the row is redrawn. For
            // example, an unchecked row at 5 becomes checked, joins the list and is reported with
            // position 5.
            if (item.checkState == ImTeamMemberItem.CHECK_UNCHECKED) {
                item.checkState = ImTeamMemberItem.CHECK_CHECKED;
                selectedMembers.add(item);
            } else if (item.checkState == ImTeamMemberItem.CHECK_CHECKED) {
                item.checkState = ImTeamMemberItem.CHECK_UNCHECKED;
                selectedMembers.remove(item);
            }
            selectionListener.onSelectionChanged(selectedMembers, position);
            notifyItemChanged(position);
        }
    }
}

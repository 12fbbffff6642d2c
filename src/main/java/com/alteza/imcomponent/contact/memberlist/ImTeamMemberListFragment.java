/*
 * Shows the team's members in a RecyclerView beside a letter index, driven by the presenter that
 * the host activity attaches through setPresenter. Each start and each refresh asks the presenter
 * to load, and it answers with setMemberList and setLetters. Touching the index sends the letter
 * to the presenter, which calls back scrollToPosition with the row of that letter's title. A jump
 * to a row below the screen is finished in the scroll listener through scrollPending and
 * targetPosition. Once the bottom bar is shown, selection changes update its count and confirm
 * button.
 */
package com.alteza.imcomponent.contact.memberlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.biz.widget.gjjbutton.GjjButton;
import com.alteza.imcomponent.ResourceIds;
import com.alteza.imcomponent.storage.ImRoutes;
import com.alteza.imcomponent.widget.LetterIndecateView;
import com.netease.nim.uikit.common.BasePresenter;
import com.netease.nim.uikit.common.BaseRequestFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/imteammemberlistfragment")
public class ImTeamMemberListFragment extends BaseRequestFragment implements ImTeamMemberListContract.ImTeamMemberListView, LetterIndecateView.OnLetterChangeListener {

    private static final int CARD_PAGE_TYPE = 204;

    RecyclerView memberRecyclerView;
    LetterIndecateView letterIndexView;
    GjjButton actionButton;
    TextView confirmTv;
    TextView countTv;
    private ImTeamMemberListContract.ImTeamMemberListPresenter presenter;

    private List members;
    private ImTeamMemberListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Set by scrollToPosition when the target lies past the last visible row, and cleared by the
     * next onScrolled call, which aligns that row.
     */
    private boolean scrollPending;
    private int targetPosition;

    @Autowired(name = "im_key_team_id")
    String teamId;

    @Autowired(name = "im_key_page_type")
    int pageType;

    @Autowired(name = "im_key_is_owner")
    boolean isOwner;

    @Autowired(name = "im_key_position_type")
    int positionType;

    private ViewStub bottomStub;
    private ViewStub emptyStub;
    private View bottomView;
    private View emptyView;

    @Override
    public void setPresenter(BasePresenter presenter) {
        attachPresenter((ImTeamMemberListContract.ImTeamMemberListPresenter) presenter);
    }

    @Override
    protected int setContentLayout() {
        return ResourceIds.LayoutRes.cT;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        initViews();
        setupRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads on every start, so the list is fetched again after returning from another screen,
        // such as a member's profile.
        presenter.loadMembers();
    }

    private void initViews() {
        memberRecyclerView = (RecyclerView) mRootView.findViewById(ResourceIds.IdRes.eP);
        letterIndexView = (LetterIndecateView) mRootView.findViewById(ResourceIds.IdRes.ma);
        actionButton = (GjjButton) mRootView.findViewById(ResourceIds.IdRes.letter_hint_button);
        bottomStub = (ViewStub) mRootView.findViewById(ResourceIds.IdRes.ck);
        emptyStub = (ViewStub) mRootView.findViewById(ResourceIds.IdRes.yA);
    }

    private void setupRecyclerView() {
        // members is still null at this point. The real list arrives later through setMemberList,
        // which passes it on with setNewData.
        adapter = new ImTeamMemberListAdapter(memberRecyclerView, members);
        layoutManager = new LinearLayoutManager(getActivity());
        memberRecyclerView.setLayoutManager(layoutManager);
        memberRecyclerView.setAdapter(adapter);
        memberRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // finish a jump whose target was below the visible range
                if (scrollPending) {
                    scrollPending = false;
                    // n is the target's offset among attached children. For example, target 14
                    // with 10 from findFirstVisibleItemPosition() gives child 4. Out of range means
                    // the row is not laid out, and nothing is adjusted.
                    int n = targetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });

        adapter.setSelectionListener(new ImTeamMemberListAdapter.SelectionChangedListener() {
            @Override
            public void onSelectionChanged(List selectedMembers, int position) {
                // confirmTv and countTv exist only after showBottomBar, so until then selection
                // changes update nothing here. With 3 selected, the count text is formatted with 3
                // and confirm is enabled; with 0, a fixed text is shown and confirm is disabled.
                if (confirmTv != null) {
                    countTv.setText(selectedMembers.size() > 0 ? getString(ResourceIds.StringIds.hf, selectedMembers.size()) : getString(ResourceIds.StringIds.he));
                    confirmTv.setClickable(selectedMembers.size() > 0);
                    confirmTv.setEnabled(selectedMembers.size() > 0);
                }
            }
        });
        // By default a member click opens that member's profile. bindSelectListener replaces this
        // handler, because the adapter holds only one check listener at a time.
        bindProfileListener();
        letterIndexView.setOnLetterChangeListener(this);
    }

    @Override
    public void showBottomBar() {
        // Inflating replaces the stub with the bottom bar layout, and the confirm and count views
        // are then looked up inside that layout.
        if(bottomStub != null){
            bottomView = bottomStub.inflate();
        }
        confirmTv = (TextView) bottomView.findViewById(ResourceIds.IdRes.eC);
        countTv = (TextView) bottomView.findViewById(ResourceIds.IdRes.vg);
        // Confirm only finishes the host activity; no result is set here.
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


    @Override
    public void bindSelectListener() {
        adapter.setCheckListener(new ImTeamMemberListAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClick(ImTeamMemberItem data) {
                onMemberSelected(data);
            }
        });
    }

    @Override
    public void setSelectionState(boolean isSelected, int position) {
    }


    private void bindProfileListener() {
        adapter.setCheckListener(new ImTeamMemberListAdapter.AdapterItemClickListener() {
            @Override
            public void onItemClick(ImTeamMemberItem item) {
                // Title rows have no account id, so clicking them does nothing.
                if (!TextUtils.isEmpty(item.accountId)) {
                    ImRoutes.openUserInfo(item.accountId, getActivity());
                }
            }
        });
    }

    private void onMemberSelected(ImTeamMemberItem item) {
    }

    public void attachPresenter(ImTeamMemberListContract.ImTeamMemberListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMemberList(List items) {
        this.members = items;
        adapter.setNewData(this.members);
    }

    @Override
    public void setLetters(String[] indexTitles) {
        letterIndexView.setLetters(indexTitles);
    }

    @Override
    public void onLetterChanged(String letter) {
        // actionButton shows the touched letter as a hint until onTouchReleased hides it.
        actionButton.setText(letter);
        actionButton.setVisibility(View.VISIBLE);
        presenter.onLetterSelected(letter);
    }

    @Override
    public void onTouchReleased() {
        actionButton.setVisibility(View.GONE);
    }

    /**
     * Brings the target row to the top of the list. With rows 10 to 20 visible, target 5 uses
     * scrollToPosition directly. Target 14 scrolls by the top of child 4, which lines that row up
     * with the top edge. Target 30 uses scrollToPosition, which leaves the row at the bottom edge,
     * and the scroll listener then finishes the alignment.
     */
    @Override
    public void scrollToPosition(int position) {
        targetPosition = position;

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisiblePosition) {
            memberRecyclerView.scrollToPosition(position);
        } else if (position <= lastVisiblePosition) {
            int top = memberRecyclerView.getChildAt(position - firstVisiblePosition).getTop();
            memberRecyclerView.scrollBy(0, top);
        } else {
            memberRecyclerView.scrollToPosition(position);
            scrollPending = true;
        }
    }

    /**
     * A refresh reloads through the presenter, the same way onStart does.
     */
    @Override
    protected void doRefresh() {
        presenter.loadMembers();
    }

    /**
     * The host activity forwards its results here. Only an OK result with data closes the screen:
     * when the org_select_ids list is present it is passed back in a new intent, and otherwise an
     * OK result with no data is set. Any other result keeps the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("org_select_ids")) {
                ArrayList<String> teamedIds = data.getStringArrayListExtra("org_select_ids");
                Intent result = new Intent();
                result.putStringArrayListExtra("org_select_ids", teamedIds);
                getActivity().setResult(Activity.RESULT_OK, result);

            } else {
                getActivity().setResult(Activity.RESULT_OK);
            }
            getActivity().finish();
        }
    }
}

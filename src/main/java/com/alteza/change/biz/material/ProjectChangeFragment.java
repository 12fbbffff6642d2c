/*
 * Lists project changes for the project id in its arguments, loaded through a change summary
 * request, and reloads the list when ChangeModelPlaceholder is posted, as
 * ProjectChangeApprovalFragment does after a successful submit.
 */
package com.alteza.change.biz.material;

import com.alteza.change.biz.model.ChangeModelPlaceholder;
import com.alteza.change.biz.data.ChangeRequestBuilder;
import com.alteza.common.lib.datadroid.request.DataRequest;
import com.alteza.common.lib.event.EventManager;
import com.alteza.change.R;
import com.squareup.wire.Message;

/**
 * 项目变更列表
 */
public class ProjectChangeFragment extends BaseRefreshRecyclerFragment<Message> {

    /**
     * Subscriber whose onEventMainThread receives ChangeModelPlaceholder; it is subscribed and
     * unsubscribed together with the base class's messages.
     */
    private Object mChangeProject = new Object() {
        public void onEventMainThread(ChangeModelPlaceholder event) {
            // Events arriving while detached are ignored.
            if (getActivity() == null) {
                return;
            }
            mRefreshRecyclerView.refresh();
        }
    };

    @Override
    protected BaseRecyclerAdapter<Message> createAdapter() {
        // Status handed to the adapter; a missing key yields 0.
        int ui_status = getArguments().getInt("key_ui_status");
        return new ProjectChangeAdapter(getActivity(),null,ui_status);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        ((ProjectChangeAdapter) adapter).setProjectId(getArguments().getString("project_id"));
    }

    @Override
    protected DataRequest createRequest() {
        String str_pid = getArguments().getString("project_id");
        // The same project id also reaches the adapter in initRecyclerView.
        return ChangeRequestBuilder.buildChangeSummaryRequest(str_pid);
    }

    @Override
    protected void registerMessage() {
        super.registerMessage();
        EventManager.getInstance().subscribe(mChangeProject);
    }

    @Override
    protected void unRegisterMessage() {
        super.unRegisterMessage();
        EventManager.getInstance().unsubscribe(mChangeProject);
    }

    @Override
    protected String getNotDataTip() {
        return getString(R.string.no_project_change) ;
    }

}

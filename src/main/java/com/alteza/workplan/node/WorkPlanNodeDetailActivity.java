/*
 * Hosts the node-detail screen. It reads its route extras, reuses the fragment already in
 * R.id.content or builds a new one through the router with the same five extras, hands it to
 * NodeViewFactory, and attaches it. Back clicks and activity results are passed on to that
 * fragment.
 */
package com.alteza.workplan.node;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteza.base.TitleBarActivity;
import com.alteza.fragment.FragmentHelper;
import com.alteza.common.router.Router;
import com.alteza.workplan.R;

@Route(path = "/node/WorkPlanNodeDetailActivity")
public class WorkPlanNodeDetailActivity extends TitleBarActivity {

    @Autowired(name = "project_id")
    String projectId;                                                                  //项目id

    @Autowired(name = "node_id")
    int nodeId;                                                                        //节点id

    @Autowired(name = "node_name")
    String nodeName;                                                                   //节点名称

    @Autowired(name = "is_supervisor")
    boolean isSupervisor;

    @Autowired(name = "upload_flag_key")
    String uploadFlagKey;

    @Override
    protected void onViewsReady() {
        setTitleText(R.string.work_plan_node_detail_title);

        // Has to run before the fragment is built below: the withString/withInt/withBoolean calls
        // forward these fields, and before injection they would still be null, 0 or false.
        Router.inject(this);

        WorkPlanNodeDetailFragment nodeFragment = (WorkPlanNodeDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.content);
        // After a configuration change the fragment manager has already restored the fragment into
        // R.id.content, so it is reused rather than a second one being built.
        if (nodeFragment == null) {
            nodeFragment = (WorkPlanNodeDetailFragment) Router.buildPostcard("/node/WorkPlanNodeDetailFragment")
                    .withString("project_id", projectId)
                    .withInt("node_id", nodeId)
                    .withString("node_name", nodeName)
                    .withBoolean("is_supervisor", isSupervisor)
                    .withString("upload_flag_key", uploadFlagKey)
                    .navigate();
        }
        // Runs for both a reused and a new fragment, with the same values that were forwarded as
        // route arguments.
        NodeViewFactory.createNodeView(nodeFragment, projectId, nodeId, nodeName, isSupervisor, uploadFlagKey);

        FragmentHelper.attachFragment(getSupportFragmentManager(), nodeFragment, R.id.content);
    }


    @Override
    protected void onBackClick() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // Only a WorkPlanNodeDetailFragment receives the back click; with any other fragment, or
        // none, the click does nothing here.
        if (fragment != null && fragment instanceof WorkPlanNodeDetailFragment) {
            ((WorkPlanNodeDetailFragment) fragment).back();
        }
    }

    /**
     * The fragment opens the image picker with getActivity().startActivityForResult, so the result
     * arrives here first and must be passed down, or the picked photos would never reach it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

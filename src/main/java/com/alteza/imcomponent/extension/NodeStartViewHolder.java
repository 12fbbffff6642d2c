/*
 * Renders a node-start plan message that lists several node names, and opens the construction plan
 * on tap. bindContentView reads the CustomInfo from a PlainAttachment, shows the title, tag and
 * text, and fills the ListView with the extend's node names. It keeps the info in mData for
 * onItemClick. A tap on the message or on any node row leads to the same plan screen for the
 * project id.
 */
package com.alteza.imcomponent.extension;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteza.common.lib.util.CommonUtils;
import com.alteza.imcomponent.R;
import com.alteza.imcomponent.net.CustomInfo;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.util.DataUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

/**
 * 节点开始计划（包含多个节点）
 */
public class NodeStartViewHolder extends MsgViewHolderBase {
    private TextView mTitleTv, mLableTv;
    private TextView  mContentTv;
    private ListView  mNodeLv;
    /**
     * Info from the latest bind; onItemClick does nothing while it is null.
     */
    private CustomInfo mData;

    public NodeStartViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.gjj_imcomponent_bg_middle_item;
    }

    @Override
    protected int getContentResId() {
        return R.layout.gjj_imcomponent_item_node_start;
    }

    @Override
    protected void inflateContentView() {
        mTitleTv = (TextView) findViewById(R.id.tv_title);
        mLableTv = (TextView) findViewById(R.id.tv_label);
        mContentTv = (TextView) findViewById(R.id.tv_node_content);
        mNodeLv = (ListView) findViewById(R.id.lv_node);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() != null && message.getAttachment() instanceof PlainAttachment) {
            final PlainAttachment attachment = (PlainAttachment) message.getAttachment();
            mData = attachment.getInfo();
            if (mData != null) {
                mTitleTv.setText(R.string.node_message_title);
                mLableTv.setText(mData.getTag());
                mContentTv.setText(mData.getText());
                // A fresh StringListAdapter is built from the node names on each bind. Row taps go
                // to the holder's own onItemClick, so picking any node opens the whole plan rather
                // than a single node.
                if (mData.getExtend() != null && !DataUtil.isListEmpty(mData.getExtend().getNodes())) {
                    List<String> nodes = mData.getExtend().getNodes();
                    StringListAdapter adapter = new StringListAdapter(nodes, context);
                    mNodeLv.setAdapter(adapter);
                    mNodeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            NodeStartViewHolder.this.onItemClick();
                        }
                    });
                } else {
                    // Without nodes, the adapter and listener are cleared so a reused row shows no
                    // node list or click handling from an earlier message.
                    mNodeLv.setAdapter(null);
                    mNodeLv.setOnItemClickListener(null);
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (mData != null) {
            // -1 marks "no project id": only a non-empty pid is parsed. For example, "42" gives 42
            // and navigation, while an empty pid keeps -1 and the tap does nothing.
            long intentId = -1;
            if (mData.getExtend() != null && !TextUtils.isEmpty(mData.getExtend().getPid())) {
                intentId = Long.valueOf(mData.getExtend().getPid());
            }

            if (intentId >= 0) {
                // Decoration company users get PlanActivity and all other users get
                // ConstructionPlanActivity; both receive the same intent_id.
                if (CommonUtils.isDecorationCompanyUser()) {
                    ARouter.getInstance().build("/construction/PlanActivity").withLong("intent_id", intentId).navigation(context);
                } else {
                    ARouter.getInstance().build("/construction/ConstructionPlanActivity").withLong("intent_id", intentId).navigation(context);
                }
            }
        }
    }
}

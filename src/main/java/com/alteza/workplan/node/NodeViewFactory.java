/*
 * Picks the presenter for the node photo screen based on the app kind that CommonUtils reports,
 * and passes the same view and node arguments to every choice.
 */
package com.alteza.workplan.node;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.workplan.node.presenter.BasePhotoPresenter;
import com.alteza.workplan.node.presenter.ErpPhotoPresenter;
import com.alteza.workplan.node.presenter.PmPhotoPresenter;
import com.alteza.workplan.node.presenter.UrlPresenter;

public class NodeViewFactory {

    /**
     * Checks PM first, then URL, then ERP, so the first test that holds wins. If none holds, the
     * method returns null.
     */
    public static BasePhotoPresenter createNodeView(NodeContract.NodeView view, String projectId, int nodeId, String nodeName, boolean isConstructer, String nodeType) {
        if (CommonUtils.isPmApp()) {
            return new PmPhotoPresenter(view, projectId, nodeId, nodeName, isConstructer, nodeType);
        } else if (CommonUtils.isUrlApp()) {
            return new UrlPresenter(view, projectId, nodeId, nodeName, isConstructer, nodeType);
        } else if (CommonUtils.isErpApp()) {
            return new ErpPhotoPresenter(view, projectId, nodeId, nodeName, isConstructer, nodeType);
        }
        return null;
    }

}

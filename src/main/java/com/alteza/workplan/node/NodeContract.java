package com.alteza.workplan.node;

import android.content.Context;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.LoadingView;
import com.alteza.picker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Declares the presenter and view pair for the node photo screen. The view gives the presenter the
 * selected main and other photos, the photo description and the node status. The presenter sends
 * back the loaded NodeHistoryInfo, node name, toast text and navigation calls through the view.
 */
public class NodeContract {

    public interface NodePresenter extends ActionCallback {
        void start();


        void requestHistory();


        void openArticle();


        void openPhotoPicker();


        void loadHistory();


        void submit();


        boolean checkNodeStatus();
    }

    /**
     * The interface Node view.
     */
    public interface NodeView extends LoadingView<NodePresenter> {

        void back();

        void backForResult();

        boolean getNodeStatus();

        ArrayList<ImageItem> getOtherData();

        ArrayList<ImageItem> getMainData();

        String getPhotoDes();

        void setNodeNameTv(String nodeName);

        void loadSuccess(NodeHistoryInfo nodeHistoryInfo);

        void showToastStr(String toastStr);

        Context getGroupActivity();

    }
}

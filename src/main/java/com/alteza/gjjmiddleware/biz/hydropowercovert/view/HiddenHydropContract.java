/*
 * Declares the two sides of the hidden-works screen: a view that shows rows, dialogs, errors and
 * submit outcomes, and a presenter that takes activity results, picked images and saved files.
 */
package com.alteza.gjjmiddleware.biz.hydropowercovert.view;

import android.content.Intent;

import com.alteza.common.biz.ui.ActionCallback;
import com.alteza.common.biz.ui.PresenterView;

import com.alteza.gjjmiddleware.biz.hydropowercovert.model.HiddenHydropRow;

import gjj.quoter.quoter_hidden_hydrop_api.HiddenHydropInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 隐蔽工程
 */
public class HiddenHydropContract {
    public interface HiddenHydropView extends PresenterView {

        void showToastTip(String tip);

        /**
         * Supplies the row list, the source info and an initial map of amounts keyed by integer
         * id.
         */
        void setData(List<HiddenHydropRow> list, final HiddenHydropInfo info, HashMap<Integer, String> initialUiAmount);

        void showError(String errorInfo);

        void submitSuccess();

        void submitFail();

        void showDialog();

        void dissmissDialog();

        void gotoSignature();

        void showEmpty();
    }

    public interface HiddenHydropPresenter extends ActionCallback {
        /**
         * Takes the same three values that Android passes back with an activity result.
         */
        void handleResult(int requestCode, int resultCode, Intent data);
        void onImagePicked(String imagePath);
        void onFileSaved(String fileName, String path);
    }

}

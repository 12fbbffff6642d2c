// Stand-in for the NIM UIKit (com.netease.nim.uikit), which no registry serves: only the members this
// app calls, working on the in-memory NIM SDK stand-in.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A dialog listing buttons by name. In single choice mode the selected one is checked.
 */
public class MenuDialog extends Dialog {

    public interface MenuDialogOnButtonClickListener {

        void onButtonClick(String name);
    }

    private final ListView listView;
    private int selectIndex;
    private int lastSelectIndex;

    /**
     * @param selectIndex the button checked at first
     * @param choiceMode  ListView.CHOICE_MODE_SINGLE (1) to check the selected button, or
     *                    CHOICE_MODE_NONE (0) for plain buttons
     */
    public MenuDialog(Context context, final List<String> btnNames, int selectIndex, int choiceMode,
                      final MenuDialogOnButtonClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.selectIndex = selectIndex;
        this.lastSelectIndex = selectIndex;
        listView = new ListView(context);
        listView.setChoiceMode(choiceMode);
        listView.setAdapter(new ArrayAdapter<>(context, choiceMode == ListView.CHOICE_MODE_SINGLE
                ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, btnNames));
        if (choiceMode == ListView.CHOICE_MODE_SINGLE) {
            listView.setItemChecked(selectIndex, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lastSelectIndex = MenuDialog.this.selectIndex;
                MenuDialog.this.selectIndex = position;
                if (listener != null) {
                    listener.onButtonClick(btnNames.get(position));
                }
            }
        });
        setContentView(listView);
    }

    /**
     * Checks again the button that was selected before the last click, e.g. after the action failed.
     */
    public void undoLastSelect() {
        selectIndex = lastSelectIndex;
        listView.setItemChecked(selectIndex, true);
    }
}

/*
 * An AlertDialog whose content holds a list, a text field and two text buttons, confirm and
 * cancel, at the screen width minus a margin on each side. Items come in through the constructor,
 * and setupItemsAndButtons binds them to the list and sets the button labels. Label ids stored
 * before onCreate are applied there, and views that already exist get them at once. Both buttons
 * go through performConfirm and performCancel, which call the optional listeners; confirm leaves
 * the dialog open, while cancel closes it first.
 */
package com.alteza.common.biz.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.resources.AppConstants;

/**
 * 带列表的dialog.
 */

public class ChoiceDialog extends AlertDialog {

    /**
     * Kept apart from getContext() because setupItemsAndButtons uses it to build the list adapter.
     */
    private Context context;

    /**
     * Both may be null, in which case a button click runs only the built-in behaviour.
     */
    private View.OnClickListener confirmListener, cancelListener;

    /** 点击确定键的控件 */
    TextView confirmButton;
    /**
     * These view fields stay null until onCreate runs, so setupItemsAndButtons checks each one
     * before use and can be called before the dialog is shown.
     */
    TextView cancelButton;
    LinearLayout contentLayout;
    ListView listView;
    EditText editText;

    /**
     * Null when the shorter constructors are used; no adapter is set then.
     */
    private String[] items;
    /**
     * Zero means unset, and both onCreate and setupItemsAndButtons skip zero, so the labels from
     * the layout stay.
     */
    private int titleResId, confirmTextResId, cancelTextResId;

    /**
     * Does not dismiss the dialog, so the confirm listener has to close it if needed; code can
     * call this as well as the button.
     */
    public void performConfirm() {
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
    }

    /**
     * The dialog is cancelled before the listener runs, so the listener sees it already closed.
     */
    public void performCancel() {
        cancel();
        if (cancelListener != null) {
            cancelListener.onClick(cancelButton);
        }
    }

    /**
     * A theme of 0 lets AlertDialog pick the context's default dialog theme.
     */
    public ChoiceDialog(Context context, int theme, String[] items) {
        super(context, theme);
        this.items = items;
        this.context = context;
    }

    public ChoiceDialog(Context context, int theme) {
        this(context, theme, null);
    }

    public ChoiceDialog(Context context) {
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a 1080 px screen with a 48 px margin gives a content width of 1080 - 48 - 48 =
        // 984 px.
        int marginHorizontal =
                getContext().getResources().getDimensionPixelSize(AppConstants.Dimen.dialogHorizontalMargin);
        int marginWidth = CommonUtils.getScreenWidth(getContext()) - marginHorizontal - marginHorizontal;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(marginWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        View view =
                LayoutInflater.from(getContext()).inflate(AppConstants.Layout.choiceDialog, null);
        // The explicit layout params fix the width to marginWidth, while the height wraps the
        // content.
        setContentView(view, layoutParams);
        confirmButton =
                (TextView) findViewById(AppConstants.Id.dialogConfirm);
        cancelButton =
                (TextView) findViewById(AppConstants.Id.dialogCancel);
        contentLayout =
                (LinearLayout) findViewById(AppConstants.Id.dialogContent);

        listView = (ListView) findViewById(AppConstants.Id.dialogList);
        editText = (EditText) findViewById(AppConstants.Id.dialogEdit);

        // Clicks and calls from code share one path, because the buttons delegate to
        // performConfirm and performCancel.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performConfirm();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performCancel();
            }
        });

        if (titleResId != 0) {
        }
        // Labels stored before the buttons existed take effect here.
        if (confirmTextResId != 0) {
            confirmButton.setText(confirmTextResId);
        }
        if (cancelTextResId != 0) {
            cancelButton.setText(cancelTextResId);
        }
    }

    public void setTitleResId(int titleResId) {
        if (contentLayout != null) {
        }
        this.titleResId = titleResId;
    }

    /**
     * Before show(), the views are null, so only the ids are stored and onCreate applies the
     * labels. The list adapter is set only when listView already exists, so the list is filled
     * only by a call made after onCreate.
     */
    public void setupItemsAndButtons(int titleResId, int confirmTextResId, int cancelTextResId) {
        if (contentLayout != null) {
        }
        if (listView != null && items != null) {
            // Each row inflates the item layout and writes its string into the text view with the
            // given id.
            ArrayAdapter<String> adapter =
                    new ArrayAdapter<String>(context,
                            AppConstants.Layout.choiceDialogItem,
                            AppConstants.Id.dialogItemText, items);
            listView.setAdapter(adapter);
        }
        this.titleResId = titleResId;
        if (confirmButton != null && confirmTextResId != 0) {
            confirmButton.setText(confirmTextResId);
        }
        this.confirmTextResId = confirmTextResId;
        if (cancelButton != null && cancelTextResId != 0) {
            cancelButton.setText(cancelTextResId);
        }
        this.cancelTextResId = cancelTextResId;
    }



    public EditText getEditText() {
        return editText;
    }

    /**
     * Replacing this field does not change the view shown in the dialog; only later calls to
     * getEditText see the new value.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public ListView getListView() {
        return listView;
    }

    /**
     * A replaced list is what a later setupItemsAndButtons call attaches the adapter to.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * 设置确定键的点击事件
     * 
     * @param confirmListener
     */
    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 设置取消键的点击事件
     * 
     */
    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }
}

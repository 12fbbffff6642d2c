/*
 * Edit page opened by EaseWebAcitivity.copyMsg that shows the copied text in an editable field.
 * When the title bar's right button is tapped, it returns the edited text as content_txt with
 * RESULT_OK and closes its host activity.
 */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alteza.common.page.BaseFragment;
import com.netease.nim.uikit.R;

public class H5CopyMessageFragment extends BaseFragment {
    private EditText msg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_msg_copy_model, container, false);
        msg = (EditText) mRootView.findViewById(R.id.edit_copy_msg);
        // Arguments must be present here. The text is prefilled only when key_h5_copy_msg is
        // non-empty.
        Bundle bundle = getArguments();
        if (!TextUtils.isEmpty(bundle.getString("key_h5_copy_msg"))) {
            msg.setText(bundle.getString("key_h5_copy_msg"));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        hideKeyboardForCurrentFocus();
        Intent intent = new Intent();
        // The text is returned even when empty, and MessageTemplateAction then skips sending it.
        intent.putExtra("content_txt", msg.getText().toString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}

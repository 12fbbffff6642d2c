/*
 * Collects a mobile number, a nickname and a password and passes them on to RegisterSubmitFragment
 * in a Bundle. One shared TextWatcher keeps the next button disabled until all three fields are
 * non-empty. onNextStep is reached from the button or from the password field's IME action, and it
 * still rejects an invalid mobile with a toast.
 */
package com.alteza.pm.biz.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alteza.common.lib.util.CommonUtils;
import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;
import com.alteza.pm.biz.base.PageNavigator;

public class RegisterInfoFragment extends BaseFragment {

    @BindView(R.id.register_name) EditText registerName;
    @BindView(R.id.register_nickname) EditText registerNickname;
    @BindView(R.id.register_psw) EditText registerPwd;
    @BindView(R.id.next_step) Button nextStep;

    @OnClick(R.id.next_step)
    void onNextStep() {
        String account = registerName.getText().toString();
        // Only the mobile number is validated here; the nickname and password are passed on as
        // typed.
        if (!CommonUtils.isValidMobile(account)) {
            showToast(R.string.enter_mobile_error);
        } else {
            Bundle args=new Bundle();
            args.putString("registerName",account);
            args.putString("registerNickname",registerNickname.getText().toString());
            args.putString("registerPwd",registerPwd.getText().toString());
            PageNavigator.startPageFromResIds(getActivity(),
                RegisterSubmitFragment.class,args,
                R.string.back_str, R.string.register,0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_register_info, container, false);
        // Binding happens before super is called, so the fields are set by the time onViewCreated
        // runs initView.
        ButterKnife.bind(this, mRootView);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private void initView() {
        // The button starts disabled because all three fields start empty, and the watcher enables
        // it.
        nextStep.setEnabled(false);
        registerName.addTextChangedListener(infoWatcher);
        registerNickname.addTextChangedListener(infoWatcher);
        registerPwd.addTextChangedListener(infoWatcher);
        // The IME action submits only when the button is enabled, so it follows the same
        // empty-field rule as the button.
        registerPwd.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if(nextStep.isEnabled())
                        onNextStep();
                    return false;
                });
    }

    /**
     * The field initializer runs when the fragment is constructed, before initView attaches the
     * watcher. afterTextChanged re-reads all three fields on every edit, so any field being
     * cleared disables the button again.
     */
    private TextWatcher infoWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(registerName.getText().toString())
                    && !TextUtils.isEmpty(registerNickname.getText().toString())
                    && !TextUtils.isEmpty(registerPwd.getText().toString())){
                nextStep.setEnabled(true);
            } else {
                nextStep.setEnabled(false);
            }
        }
    };
}

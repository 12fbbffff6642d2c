/*
 * Shows the user agreement page by inflating a fixed layout into mRootView and returning the base
 * class's view; it has no bindings or logic.
 */
package com.alteza.pm.biz.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alteza.common.page.BaseFragment;
import com.alteza.pm.R;

public class UserAgreeFragment extends BaseFragment{
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_user_agree, container, false);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
}

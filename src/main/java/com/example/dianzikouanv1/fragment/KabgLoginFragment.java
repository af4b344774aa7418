/*
 * Reuses the inherited login screen but swaps in a KabgLoginResponseListener to handle the login
 * reply, and titles the menu after the parent has built the view.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dianzikouanv1.Slib_MenuActivity;

import unnamed.KabgLoginResponseListener;
import unnamed.ResponseCallback;

/** 口岸报关统计登录: the login screen of KouABaoJFragment, opening KabgtjMainFragment. */
public class KabgLoginFragment extends KouABaoJFragment {

	@Override
	protected ResponseCallback loginCallback() {
		return new KabgLoginResponseListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Set only after super.onCreateView has returned, so the view already exists when the menu
		// title changes.
		Slib_MenuActivity.setChildFragmentName("口岸报关统计登录");
		return view;
	}
}

/*
 * Shows a login form and posts the entered account and password, signed with a timestamp, to
 * /account/dologin through EventTracker under the tag jumpToBJTJLogined. The reply goes to the
 * callback returned by loginCallback. markLoggedIn, reachable statically through markLoggedInOf,
 * records a successful login in shared preferences and in AppDataHolder.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.AppDataHolder;
import unnamed.EventTracker;
import unnamed.KouaBaoLoginCallback;
import unnamed.ResponseCallback;

public class KouABaoJFragment extends Fragment implements View.OnClickListener{
	private EditText accountEdit;
	private EditText passwordEdit;
	private CheckBox rememberCheck;
	/**
	 * Static, and set when a login is sent rather than when it succeeds, so getUserId returns the
	 * last attempted account whatever the outcome.
	 */
	private static String userId;
	private static String jumpTarget;
	private String password;
	private final String statusSuccess = "success";

	public KouABaoJFragment() {
	}

	private void doLogin() {
		userId = accountEdit.getText().toString();
		password = passwordEdit.getText().toString();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", userId);
		parameters.put("password", password);
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		// sig is computed from the map before it is added, so the signature never covers itself.
		String sig = ApiUtils.signRequest(sb.toString(),
				"/account/dologin");
		parameters.put("sig", sig);
		// the parameters hold the password, so only their count is logged
		Log.e("MAP", "--" + parameters.size());
		EventTracker.sendRequestWithTag(getActivity(), "https://api.example/account/dologin",
				"jumpToBJTJLogined", parameters,
				loginCallback());
	}

	/** The reply handler of the login; KabgLoginFragment gives its own. */
	protected ResponseCallback loginCallback() {
		return new KouaBaoLoginCallback(this);
	}

	/**
	 * commit writes synchronously, so the loginsucces flag in userKABJState is stored before
	 * AppDataHolder is marked active.
	 */
	private void markLoggedIn() {
		SharedPreferences.Editor editor = getActivity()
				.getSharedPreferences("userKABJState", Context.MODE_PRIVATE).edit();
		editor.putBoolean("loginsucces", true);
		editor.commit();
		AppDataHolder.getInstance().setActive(true);
	}

	public static String getUserId() {
		return userId;
	}

	public static void markLoggedInOf(KouABaoJFragment frag) {
		frag.markLoggedIn();
	}

	public static CheckBox getRememberCheck(KouABaoJFragment frag) {
		return frag.rememberCheck;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.login_layout, null);
		rememberCheck = (CheckBox) view.findViewById(R.id.right_now_check);
		// The remember box starts out checked; other classes read it through getRememberCheck.
		rememberCheck.setChecked(true);
		Button loginButton = (Button) view.findViewById(R.id.right_now_query);
		accountEdit = (EditText) view.findViewById(R.id.kachk_id_edit);
		passwordEdit = (EditText) view.findViewById(R.id.kachk_pswd_edit);
		loginButton.setOnClickListener(this);
		Log.e("onCreate", "onCreate");
		Slib_MenuActivity.setChildFragmentName("口岸报检统计登录");
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.right_now_query:
			Log.e("bjlogin", "bjlogin");
			doLogin();
			break;
		}
	}

	public void setJumpTarget(String target) {
		jumpTarget = target;
	}
}

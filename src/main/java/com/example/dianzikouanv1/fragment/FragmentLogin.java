/*
 * Shows either a login form or a logged-in account summary, choosing once, when the view is first
 * built, by asking AppSession whether a user is logged in. On the form path, doLogin checks the
 * two fields, encrypts the password and posts the credentials with a FragmentLoginCallback that
 * receives this fragment; nothing here waits for the answer. The summary path fills labels from
 * the session's current user and offers logout and close. Every click on either layout goes
 * through the one onClick switch, and the public static accessors expose the private login state
 * to code outside this class.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dianzikouanv1.GetPhoneKeyActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.SecondActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;
import com.xinbo.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.EventTracker;
import unnamed.LogUtils;
import unnamed.FragmentLoginCallback;
import unnamed.TaxCodeFlags;

public class FragmentLogin extends Fragment implements View.OnClickListener {

	private EditText userNameEdit;
	private EditText passwordEdit;

	private CheckBox rememberCheckBox;
	private String userName;
	private String password;
	private String loginResult;

	public final String appTag = "EPORTAPP";

	
	private boolean needFinish;
	private View rootView;
	private final int loginCommand = 65;

	/**
	 * Extra key and value sent to SecondActivity when the register link is tapped.
	 */
	private final String extraKey = "CUSTOMS_COMMANDCODE";
	private final int commandCode = 66;
	private TextView userIdText;
	private TextView nameText;
	private TextView userTypeText;
	private TextView customsCodeText;
	private TextView companyNameText;
	private TextView phoneText;
	private TextView lastLoginText;

	private final String successValue = "success";
	
	/**
	 * 打开SecondActivity
	 */
	private void startSecondActivity() {
		Intent intent = new Intent(getActivity(), SecondActivity.class);
		intent.putExtra(extraKey, commandCode);
		startActivity(intent);
	}
	
	/**
	 * 登录
	 */
	private void doLogin() {
		// The raw text is stored in the fields before validation, so getUserName and getPassword
		// reflect the latest attempt even when it is rejected below.
		userName = userNameEdit.getText().toString();
		password = passwordEdit.getText().toString();

		// Only exact empty strings are rejected; nothing is trimmed, so a value of spaces passes.
		if ("".equals(userName) || "".equals(password)) {
			ToastUtils.showToast(getActivity(), "请输入用户名和密码");
			return;
		}

		// From here on the password field holds the encrypted form, or the input unchanged if
		// encryption threw, and that is the value getPassword returns.
		password = encryptPassword(password);
		LogUtils.log("jumpToLogined", "enCryKeyWord");

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("userName", userName);
		map.put("password", password);
		String tag = "jumpToLogined";
		String url = "https://203.0.113.10:8893/api/common/login";

		// The outcome is handled entirely by FragmentLoginCallback, which is handed this fragment;
		// this method returns right after posting.
		EventTracker.postWithTag(getActivity(), url, tag, map, new FragmentLoginCallback(this));
	}

	/**
	 * Static accessors read or set the private fields of the given fragment, for code outside this
	 * class.
	 */
	public static String getUserName(FragmentLogin fragmentLogin) {
		return fragmentLogin.userName;
	}
	
	/**
	 * 去验证手机
	 */
	private void startGetPhoneKeyActivity() {
		startActivity(
				new Intent(getActivity(), GetPhoneKeyActivity.class));
	}

	/**
	 * 绑定已登录界面
	 */
	private void bindLoggedInView(View rootView) {
		// Requires a current user with login info; onCreateView calls this only when the session
		// reports a login.
		CustomUser user = AppSession.getInstance().getCustomUser();
		LoginInfo loginInfo = user.getLoginInfo();

		ImageView closeView = (ImageView) rootView
				.findViewById(R.id.iv_other_close);
		userIdText = (TextView) rootView.findViewById(R.id.tv_user_id);
		nameText = (TextView) rootView.findViewById(R.id.tv_name);
		userTypeText = (TextView) rootView.findViewById(R.id.tv_user_type);
		customsCodeText = (TextView) rootView.findViewById(R.id.tv_customs_code);
		companyNameText = (TextView) rootView.findViewById(R.id.tv_enterprise_name);
		phoneText = (TextView) rootView.findViewById(R.id.tv_phone);
		lastLoginText = (TextView) rootView.findViewById(R.id.tv_last_login_time);

		userIdText.setText("用户名:" + user.getUserId());
		nameText.setText("姓名:" + valueToText(loginInfo.getUserName()));
		phoneText.setText("绑定手机：" + valueToText(loginInfo.getTele()));

		// A non-null customs registration number marks an enterprise account; for personal users
		// the code label below shows an empty value, because valueToText turns null into "".
		if (loginInfo.getCustomRegNo() != null) {
			userTypeText.setText("用户类型：企业用户");
		} else {
			userTypeText.setText("用户类型：个人用户");
		}

		customsCodeText.setText("企业海关编码：" + valueToText(loginInfo
				.getCustomRegNo()));
		companyNameText.setText("企业名称:" + valueToText(loginInfo.getCname()));

		lastLoginText.setText("上次登录时间：" + valueToText(loginInfo.getLastLoginTime()));

		// The logout and close views exist only in the logged-in layout, so their listeners are
		// set here and not in bindLoginView.
		Button logoutButton = (Button) rootView.findViewById(R.id.btn_logined_out);
		logoutButton.setOnClickListener(this);
		closeView.setOnClickListener(this);
	}

	public static void setLoginResult(FragmentLogin fragmentLogin, String loginResult) {
		fragmentLogin.loginResult = loginResult;
	}

	public static String getPassword(FragmentLogin fragmentLogin) {
		return fragmentLogin.password;
	}

	/**
	 * 绑定登录界面的View
	 */
	private void bindLoginView(View rootView) {
		rememberCheckBox = (CheckBox) rootView.findViewById(R.id.cb_remember);

		TextView getKeyView = (TextView) rootView.findViewById(R.id.tv_get_key);
		
		View registerView = rootView.findViewById(R.id.tv_register);

		Button loginButton = (Button) rootView.findViewById(R.id.btn_login);
		View otherLoginView = rootView.findViewById(R.id.rl_other_login);

		userNameEdit = (EditText) rootView.findViewById(R.id.et_username);
		passwordEdit = (EditText) rootView.findViewById(R.id.et_password);

		// The remember checkbox gets no listener; its state is read through getRememberCheckBox.
		registerView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		otherLoginView.setOnClickListener(this);
		getKeyView.setOnClickListener(this);

	}

	public static String getLoginResult(FragmentLogin fragmentLogin) {
		return fragmentLogin.loginResult;
	}

	public static CheckBox getRememberCheckBox(FragmentLogin fragmentLogin) {
		return fragmentLogin.rememberCheckBox;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The first inflated view is kept and returned on every later call, so the
		// login-or-summary choice made at first creation holds while the fragment lives, even if
		// the login state changes.
		if (rootView == null) {
			if (!AppSession.getInstance().isLoggedIn()) {
				rootView = inflater.inflate(R.layout.fragment_login, null);
				bindLoginView(rootView);
			} else {
				rootView = inflater.inflate(R.layout.fragment_logined, null);
				bindLoggedInView(rootView);
			}
		}
		return rootView;
	}

	/**
	 * Gives the value's string form, or "" for null, so a label shows "姓名:" rather than "姓名:null".
	 */
	public String valueToText(Object value) {
		String str = "";

		if (value != null)
			str = "" + value;
		else if (("" + value).equals("null"))
			str = "";

		return str;
	}

	/**
	 * 加密，失败时返回原文
	 */
	public String encryptPassword(String password) {
		try {
			password = ApiUtils.encryptParam(password);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return password;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (needFinish)
			getActivity().finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			doLogin();
			break;
		case R.id.btn_logined_out:
			// Session, tax-code flags and stored user state are all reset before the host activity
			// closes.
			AppSession.getInstance().clear();
			TaxCodeFlags.getInstance().reset();
			ApiUtils.clearUserState(getActivity());
			getActivity().finish();
			break;
		case R.id.tv_get_key:
			startGetPhoneKeyActivity();
			break;
		case R.id.iv_other_close:
			getActivity().finish();
			break;
		case R.id.tv_register:
			startSecondActivity();
			break;
		default:
			break;
		}
	}
}

/*
 * Login screen: it reads a user name and password, passes the password through
 * ApiUtils.encryptParam, and sends both as headers of a login request whose reply goes to
 * LoginCallback. Other taps open registration in a web view, the phone-key screen or the home
 * screen, or close this screen. The last user name and a validation string are kept in static
 * fields, so they stay readable after the activity is gone.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import unnamed.LoginCallback;
import unnamed.ApiUtils;
import unnamed.EventTracker;

/**
 * 登录界面
 */

public class LoginActivity extends Activity implements View.OnClickListener {
	public final String appCode = "EPORTAPP";
	private final int requestCode = 65;
	private final String commandCode = "CUSTOMS_COMMANDCODE";
	private final int commandRequestCode = 66;
	private String encryptedPassword;
	private EditText usernameInput;
	private EditText passwordInput;
	private CheckBox rememberCheck;
	private ImageView homeButton;
	private boolean finishOnStart;
	private final String successText = "success";
	/**
	 * Static, so both values outlive the activity. savedUsername is overwritten on every sign-in
	 * tap, while validateStr changes only through setValidateStr.
	 */
	private static String savedUsername, validateStr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_activity);
		initViews();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (finishOnStart)
			finish();
	}

	private void initViews() {
		rememberCheck = (CheckBox) findViewById(R.id.remember_check);
		View registerView = findViewById(R.id.register);
		View topView = findViewById(R.id.ll_top);
		Button signInButton = (Button) findViewById(R.id.sign_in_button);
		TextView getPhoneKeyView = (TextView) findViewById(R.id.get_phone_key);
		usernameInput = (EditText) findViewById(R.id.username);
		passwordInput = (EditText) findViewById(R.id.password);
		registerView.setOnClickListener(this);
		signInButton.setOnClickListener(this);
		topView.setOnClickListener(this);
		getPhoneKeyView.setOnClickListener(this);
		homeButton = (ImageView) findViewById(R.id.homeicon);
		homeButton.setOnClickListener(this);
	}

	private void openRegister() {
		Intent intent = new Intent(this, CustomWebActivity.class);
		intent.putExtra("RequestCode", 14);
		intent.putExtra("url",
				"https://mobile.portal.example/account/register");
		// Request code 14 is sent both as an extra and as the startActivityForResult code.
		startActivityForResult(intent, 14);

	}
	private void openGetPhoneKey() {
		//发送手机验证码
		startActivity(new Intent(this, GetPhoneKeyActivity.class));
	}

	
	/**
	 * 登陆
	 */
	private void login() {
		// Stored before the request is sent, so getSavedUsername returns it even if the login then
		// fails.
		savedUsername = usernameInput.getText().toString();
		encryptedPassword = passwordInput.getText().toString();
		// After this line the field holds the encrypted form, or the plain text if encryptParam
		// threw. Either way it is exposed through getEncryptedPassword.
		encryptedPassword = encryptPassword(encryptedPassword);

		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("userName", savedUsername);
		headers.put("password", encryptedPassword);

		EventTracker.request(this, "https://203.0.113.10:8893/api/common/login","jumpToLogined",
				headers, new LoginCallback(this));
	}

	/**
	 * 加密密码，失败时返回原文
	 * @param password
	 * @return
	 */
	public String encryptPassword(String password) {
		String encryptedPassword = password;
		try {
			encryptedPassword = ApiUtils.encryptParam(encryptedPassword);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedPassword;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register:
			openRegister();
			break;
		case R.id.sign_in_button:
			login();
			break;
		case R.id.get_phone_key:
			openGetPhoneKey();
			break;
		case R.id.homeicon:
			startActivity(new Intent(this, HomeActivity.class));
			break;
		// Tapping the top bar closes this screen without logging in.
		case R.id.ll_top:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.login, menu);
		return true;
	}

	public static String getSavedUsername() {
		return savedUsername;
	}

	public static String getValidateStr() {
		return validateStr;
	}

	public static void setValidateStr(String validateStr) {
		LoginActivity.validateStr = validateStr;
	}

	/**
	 * These static accessors take the activity explicitly so that outside classes can read its
	 * private fields.
	 */
	public static String getEncryptedPassword(LoginActivity activity) {
		return activity.encryptedPassword;
	}

	public static CheckBox getRememberCheck(LoginActivity activity) {
		return activity.rememberCheck;
	}
}

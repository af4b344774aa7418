/*
 * Handles the SMS-code step of a password reset. It receives a phone number through setPhone,
 * requests a code as soon as its view is first built, and starts a 60-second countdown on the
 * resend button. The server reply is handled by GetKeyVerifyCallback, and setVerifyCode is the
 * only way verifyCode gets filled, so checkCode rejects every entry until it is set. The countdown
 * task and the text watcher receive this fragment and reach the count and buttons through the
 * static accessors. A matching code replaces this fragment in the shared container with
 * GetkeyToUpdateKey, which receives the phone.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.dianzikouanv1.R;
import com.xinbo.utils.ToastUtils;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.GetKeyCodeTextWatcher;
import unnamed.GetKeyCountdownTask;
import unnamed.GetKeyVerifyCallback;

public class GetkeyToCodeFragment extends Fragment implements View.OnClickListener {

	View rootView;
	private String phone;              //绑定的手机号码
	private Button resendButton;       //重新发送按钮 
	private Button nextButton;         //下一步按钮
	private String verifyCode;         //验证码
	private int countdown;
	/**
	 * Guards against posting a second countdown task; nothing in this class sets it back to true.
	 */
	private boolean canResend = true;

	private EditText codeEdit;

	/**
	 * 获取验证码
	 */
	private void sendCode() {
		requestVerifyCode();
		startCountdown();
	}

	/**
	 * 检查短信验证码
	 */
	private void checkCode() {
		String code = codeEdit.getText().toString().trim();
		// Until verifyCode has been set, every entry is rejected. The typed text is trimmed, so
		// surrounding spaces don't cause a mismatch.
		if (verifyCode != null && verifyCode.equals(code)) {
			goToUpdateKey();
		} else {
			ToastUtils.showToast(getActivity(),
					"验证码错误");
		}
	}

	/**
	 * 进入修改密码界面
	 */
	private void goToUpdateKey() {
		ToastUtils.showToast(getActivity(),
				"验证成功");
		FragmentManager manager = getActivity().getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		GetkeyToUpdateKey updateKeyFragment = new GetkeyToUpdateKey();
		// The phone must be set before commit, because the next fragment sends it along with the
		// new password.
		updateKeyFragment.setPhone(phone);

		transaction.replace(R.id.fl_get_key_content, updateKeyFragment);
		transaction.commit();
	}

	private void requestVerifyCode() {
		String tag = "verityPhone";
		String url = "https://203.0.113.20:5901/api/Common/GetSmsVerCodeForUpdPsw";

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("TelePhone", phone);

		EventTracker.postWithTag(getActivity(), url,
				tag, map, new GetKeyVerifyCallback(this));
	}

	public static Button getNextButton(GetkeyToCodeFragment getkeyToCodeFragment) {
		return getkeyToCodeFragment.nextButton;
	}

	private void startCountdown() {
		// Every call restarts the count at 60, but a task is posted only on the first call; a
		// later resend only resets the count.
		countdown = 60;
		if (canResend) { //可以发送
			canResend = false; //不用再次发送
			resendButton.postDelayed(new GetKeyCountdownTask(this), 1000);
		}
	}
	
	public static void setCountdown(GetkeyToCodeFragment getkeyToCodeFragment, int countdown) {
		getkeyToCodeFragment.countdown = countdown;
	}
	
	public static void setVerifyCode(GetkeyToCodeFragment getkeyToCodeFragment, String verifyCode) {
		getkeyToCodeFragment.verifyCode = verifyCode;
	}
	
	public static int getCountdown(GetkeyToCodeFragment getkeyToCodeFragment) {
		return getkeyToCodeFragment.countdown;
	}
	
	public static Button getResendButton(GetkeyToCodeFragment getkeyToCodeFragment) {
		return getkeyToCodeFragment.resendButton;
	}

	public static String  getPhone(GetkeyToCodeFragment getkeyToCodeFragment) {
		return getkeyToCodeFragment.phone;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_get_key_code, null);
			ImageView close = (ImageView) rootView.findViewById(R.id.iv_close);
			codeEdit = (EditText) rootView
					.findViewById(R.id.et_varity_code);
			resendButton = (Button) rootView.findViewById(R.id.btn_resend);
			nextButton = (Button) rootView.findViewById(R.id.btn_key_code_next);
			close.setOnClickListener(this);
			codeEdit.addTextChangedListener(new GetKeyCodeTextWatcher(this));

			nextButton.setOnClickListener(this);
			resendButton.setOnClickListener(this);
			// The first code is requested as soon as the view is built, so setPhone must be called
			// before this fragment is shown.
			sendCode();
		}
		return rootView;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_close:
			getActivity().finish();
			break;
		case R.id.btn_resend:
			sendCode();
			break;
		case R.id.btn_key_code_next:
			checkCode();
			break;
		default:
			break;
		}
	}
}

/*
 * Lets the user set a new password at the end of the reset. It takes a user ID and a new password
 * and checks that both are non-empty. It then encrypts the password and posts the ID, the password
 * and the phone received through setPhone to the modify endpoint. The server's answer is handled
 * by UpdateKeyCallback, which receives this fragment, and close finishes the host activity.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.dianzikouanv1.R;
import com.xinbo.utils.ToastUtils;

import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.EventTracker;
import unnamed.UpdateKeyCallback;

public class GetkeyToUpdateKey extends Fragment implements View.OnClickListener {
	View rootView;
	private EditText userIdEdit;
	private EditText passwordEdit;

	private Button submitButton;

	private String phone;  //绑定的手机号码

	/**
	 * 请求修改密码
	 */
	private void requestModifyPassword() {
		String url = "https://203.0.113.20:5901/api/Common/ModifyPWD";
		HashMap<String, String> map = new HashMap<String, String>();
		String username = userIdEdit.getText().toString();
		String password = passwordEdit.getText().toString();
		// Only the password is encrypted; the user ID and phone are sent as entered.
		password = ApiUtils.encryptParam(password);

		map.put("UserID", username);
		map.put("Password", password);
		// phone comes from setPhone; if that was never called, Tele is put into the map as null.
		map.put("Tele", phone);
		EventTracker.post(getActivity(), url, map, new UpdateKeyCallback(this));
	}

	/**
	 * 判断输入情况并尝试提交密码修改
	 */
	private void validateAndSubmit() {
		// Trimming applies only to this emptiness check; requestModifyPassword reads the fields
		// again and sends them untrimmed.
		String userName = userIdEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString().trim();
		if ("".equals(userName) || "".equals(password)) {
			ToastUtils.showToast(getActivity(), "请输入完整信息");
			return;
		}
		requestModifyPassword();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_get_key_update, null);
			ImageView close = (ImageView) rootView.findViewById(R.id.iv_close);
			userIdEdit = (EditText) rootView.findViewById(R.id.et_set_id);

			passwordEdit = (EditText) rootView.findViewById(R.id.et_new_password);

			submitButton = (Button) rootView.findViewById(R.id.btn_submit);
			close.setOnClickListener(this);
			submitButton.setOnClickListener(this);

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
		case R.id.btn_submit:
			validateAndSubmit();
			break;
		default:
			break;
		}
	}
}

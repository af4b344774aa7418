/*
 * Collects the phone number for the password reset. On next, it replaces itself in the
 * fl_get_key_content container with a GetkeyToCodeFragment carrying the trimmed number.
 * GetPhoneTextWatcher receives this fragment and can reach the next button through getNextButton,
 * and close finishes the host activity.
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

import unnamed.GetPhoneTextWatcher;

public class GetkeyToPhoneFragment extends Fragment implements View.OnClickListener {
	private EditText phoneEdit;

	private View rootView;
	private Button nextButton;

	public static Button getNextButton(GetkeyToPhoneFragment getkeyToPhoneFragment) {
		return getkeyToPhoneFragment.nextButton;
	}
	
	/**
	 * 进入第二步
	 */
	private void goToCodeFragment() {
		FragmentManager manager = getActivity().getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();

		GetkeyToCodeFragment codeFragment = new GetkeyToCodeFragment();
		// Apart from trimming, no check is made here, and the code step requests an SMS for this
		// number right away.
		codeFragment.setPhone(phoneEdit.getText().toString().trim());

		// The transaction is not added to the back stack, so the back key does not return to this
		// step.
		transaction.replace(R.id.fl_get_key_content, codeFragment);
		transaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_get_key_phone, null);
			ImageView close = (ImageView) rootView.findViewById(R.id.iv_phone_close);
			phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
			nextButton = (Button) rootView.findViewById(R.id.btn_key_phone_next);
			nextButton.setOnClickListener(this);
			phoneEdit.addTextChangedListener(new GetPhoneTextWatcher(this));
			close.setOnClickListener(this);
		}
		return rootView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_phone_close:
			getActivity().finish();
			break;
		case R.id.btn_key_phone_next:
			goToCodeFragment();
			break;
		default:
			break;
		}
	}
}

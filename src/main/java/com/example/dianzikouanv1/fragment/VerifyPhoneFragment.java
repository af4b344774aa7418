/*
 * First step of phone verification: the user enters a number, and Next sends it to the SMS-code
 * endpoint under the TelePhone key with the tag "checkPhone". VerifyPhoneResponseListener gets
 * this fragment and can call openVerifyCode, which swaps in a VerifyCodeFragment carrying the
 * phone and code. The getPhone and getNextButton accessors let that listener and
 * VerifyPhoneTextWatcher reach this fragment's state.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.dianzikouanv1.R;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.VerifyPhoneResponseListener;
import unnamed.VerifyPhoneTextWatcher;

public class VerifyPhoneFragment extends Fragment implements View.OnClickListener {

    private EditText phoneInput;

    private Button nextButton;

    private String phone;

    private final String phoneKey = "TelePhone";

    private final String successValue = "success";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, null);

        ImageView backBtn = (ImageView) view.findViewById(R.id.verify_phone_backbtn);
        phoneInput = (EditText) view.findViewById(R.id.verify_phone_input);
        phoneInput.addTextChangedListener(new VerifyPhoneTextWatcher(this));
        nextButton = (Button) view.findViewById(R.id.verify_phone_next);
        nextButton.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_phone_backbtn:
                // Back finishes the whole hosting activity rather than popping a fragment.
                VerifyPhoneFragment.this.getActivity().finish();
                break;
            case R.id.verify_phone_next:
                checkPhone();
                break;
            default:
                break;
        }
    }


    private void checkPhone() {
        // The number is kept in a field, untrimmed, so it can be read back through getPhone once
        // the reply arrives.
        phone = phoneInput.getText().toString();

        HashMap<String, String> map = new HashMap<>();
        map.put(phoneKey, phone);
        EventTracker.requestWithTag(getActivity(), "https://203.0.113.199:8893" + "/api/common/GetSmsVerCode", "checkPhone", map, new VerifyPhoneResponseListener(this));
    }

    private void replaceWithVerifyCode(String phone, String code) {
        // The code fragment receives the phone and code before the commit, so they are set before
        // its view is built. The replace is not added to the back stack, so Back does not return
        // to this step.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
        verifyCodeFragment.setVerifyInfo(phone, code);
        fragmentTransaction.replace(R.id.content_fragment, verifyCodeFragment);
        fragmentTransaction.commit();
    }

    public static void openVerifyCode(VerifyPhoneFragment fragment, String phone, String code) {
        fragment.replaceWithVerifyCode(phone, code);
    }

    public static String getPhone(VerifyPhoneFragment fragment) {
        return fragment.phone;
    }

    public static Button getNextButton(VerifyPhoneFragment fragment) {
        return fragment.nextButton;
    }

}

/*
 * Second step of phone verification: checks the SMS code the user types against the code set by
 * setVerifyInfo and, on a match, opens RegistActivity with the phone number. VerifyPhoneFragment
 * sets the phone and code before committing this fragment, so both are in place before
 * onCreateView. The resend button is locked by a countdown that VerifyCodeCountdownRunnable drives
 * through the static accessors. A resend reply goes to ResendVerCodeListener, which can replace
 * the expected code through setExpectedCode.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.RegistActivity;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.ResendVerCodeListener;
import unnamed.VerifyCodeCountdownRunnable;
import unnamed.VerifyCodeTextWatcher;

public class VerifyCodeFragment extends Fragment implements View.OnClickListener {

    private EditText codeInput;

    private Button submitButton;

    private Button resendButton;

    private String expectedCode;

    private String phone;

    /**
     * Seconds left before a resend is allowed; reset to 60 here and read or changed by other
     * classes through the static accessors.
     */
    private int countdownSeconds = 60;

    /**
     * Keeps startCountdown from posting a second countdown runnable; startCountdown sets it to
     * false, and no code in this class sets it true again.
     */
    private boolean canStartCountdown = true;

    private final String phoneKey = "TelePhone";

    private final String successValue = "success";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_code, null);
        resendButton = (Button) view.findViewById(R.id.btn_verify_code);
        ImageView backBtn = (ImageView) view.findViewById(R.id.verify_code_backbtn);
        codeInput = (EditText) view.findViewById(R.id.verify_code_input);
        submitButton = (Button) view.findViewById(R.id.verify_code_submit);
        // Called only after resendButton is found, because resetCountdown disables it; the screen
        // therefore opens with the button locked and the countdown started.
        resetCountdown();

        backBtn.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        codeInput.addTextChangedListener(new VerifyCodeTextWatcher(this));
        return view;
    }

    public void setVerifyInfo(String phone, String code) {
        this.phone = phone;
        this.expectedCode = code;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify_code_backbtn:
                VerifyCodeFragment.this.getActivity().finish();
                break;
            case R.id.btn_verify_code:
                resendCode();
                break;
            case R.id.verify_code_submit:
                verifyCode();
                break;
            default:
                break;
        }
    }


    private void resendCode() {
        // Restarts the countdown before the request, so the button stays locked while a new code
        // is sent. The request is tagged "resendVerCode" and carries the phone under the TelePhone
        // key.
        resetCountdown();
        HashMap<String, String> map = new HashMap<>();
        map.put(phoneKey, phone);
        EventTracker.requestWithTag(getActivity(), "https://203.0.113.199:8893" + "/api/common/GetSmsVerCode", "resendVerCode", map, new ResendVerCodeListener(this));
    }

    private void resetCountdown() {
        countdownSeconds = 60;
        resendButton.setEnabled(false);
        startCountdown();
    }

    private void startCountdown() {
        if (canStartCountdown) {
            resendButton.setEnabled(false);
            canStartCountdown = false;
            // Posts the first tick one second later on the button's handler; any later ticks are
            // left to VerifyCodeCountdownRunnable.
            resendButton.postDelayed(new VerifyCodeCountdownRunnable(this), 1000);
        }
    }

    private void verifyCode() {
        // The raw input is compared exactly, without trimming, against the expected code. On a
        // match, the phone goes to RegistActivity under "PHONE" and this activity is finished, so
        // Back does not return here.
        String code = codeInput.getText().toString();
        if (expectedCode.equals(code)) {
            Toast.makeText(getActivity(), "验证通过", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getActivity(), RegistActivity.class);
            intent.putExtra("PHONE", phone);
            startActivity(intent);
            getActivity().finish();
        } else {
            Toast.makeText(getActivity(), "验证码错误", Toast.LENGTH_SHORT).show();
        }
    }

    public static Button getSubmitButton(VerifyCodeFragment fragment) {
        return fragment.submitButton;
    }

    public static void setCountdownSeconds(VerifyCodeFragment fragment, int countdownSeconds) {
        fragment.countdownSeconds = countdownSeconds;
    }

    public static void setExpectedCode(VerifyCodeFragment fragment, String expectedCode) {
        fragment.expectedCode = expectedCode;
    }

    public static int getCountdownSeconds(VerifyCodeFragment fragment) {
        return fragment.countdownSeconds;
    }

    public static Button getResendButton(VerifyCodeFragment fragment) {
        return fragment.resendButton;
    }

}

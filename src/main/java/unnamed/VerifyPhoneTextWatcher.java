/*
 * Enables the next button only when the phone field holds exactly 11 characters, and greys it out
 * and disables it otherwise.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.dianzikouanv1.fragment.VerifyPhoneFragment;

public class VerifyPhoneTextWatcher implements TextWatcher {
	final VerifyPhoneFragment fragment;

	public VerifyPhoneTextWatcher(VerifyPhoneFragment verifyPhoneFragment) {
		fragment = verifyPhoneFragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// For example, 10 or 12 characters disable the button. No digit check is done, so any 11
		// characters enable it.
		if (s.length() == 11) {
			VerifyPhoneFragment.getNextButton(fragment).setEnabled(true);
			VerifyPhoneFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#2AA9DC"));
		} else {
			VerifyPhoneFragment.getNextButton(fragment).setEnabled(false);
			VerifyPhoneFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#DCDCDC"));
		}
	}
}

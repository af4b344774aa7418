/*
 * Enables the verification-code submit button whenever the code field has any text and disables it
 * when the field is empty. The button's background switches between the active colour and grey to
 * match.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.dianzikouanv1.fragment.VerifyCodeFragment;

public class VerifyCodeTextWatcher implements TextWatcher {
	final VerifyCodeFragment fragment;

	public VerifyCodeTextWatcher(VerifyCodeFragment verifyCodeFragment) {
		this.fragment = verifyCodeFragment;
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
		// Any length above zero counts; the code's content and length are not checked here.
		if (s.length() > 0) {
			VerifyCodeFragment.getSubmitButton(fragment).setEnabled(true);
			VerifyCodeFragment.getSubmitButton(fragment).setBackgroundColor(Color.parseColor("#2AA9DC"));
		} else {
			VerifyCodeFragment.getSubmitButton(fragment).setEnabled(false);
			VerifyCodeFragment.getSubmitButton(fragment).setBackgroundColor(Color.parseColor("#DCDCDC"));
		}
	}
}

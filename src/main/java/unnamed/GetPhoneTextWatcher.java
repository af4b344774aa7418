/*
 * Enables the phone fragment's next button only while the input holds text, and switches the
 * button between the same two background colors used by GetKeyCodeTextWatcher.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.dianzikouanv1.fragment.GetkeyToPhoneFragment;

public class GetPhoneTextWatcher implements TextWatcher {
    final GetkeyToPhoneFragment fragment;

    public GetPhoneTextWatcher(GetkeyToPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so an empty field, for example after the last digit is deleted,
        // turns the button off immediately.
        if (s.length() > 0) {
            GetkeyToPhoneFragment.getNextButton(fragment).setEnabled(true);
            GetkeyToPhoneFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#2AA9DC"));
        } else {
            GetkeyToPhoneFragment.getNextButton(fragment).setEnabled(false);
            GetkeyToPhoneFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#DCDCDC"));
        }
    }
}

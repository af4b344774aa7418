/*
 * Enables the fragment's next button only while the input field holds at least one character. The
 * button's background switches between two fixed colors to match its enabled state.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.dianzikouanv1.fragment.GetkeyToCodeFragment;

public class GetKeyCodeTextWatcher implements TextWatcher {
    final GetkeyToCodeFragment fragment;

    public GetKeyCodeTextWatcher(GetkeyToCodeFragment fragment) {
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
        // The check runs on every change, so deleting the last character disables the button again
        // at once.
        if (s.length() > 0) {
            GetkeyToCodeFragment.getNextButton(fragment).setEnabled(true);
            GetkeyToCodeFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#2AA9DC"));
        } else {
            GetkeyToCodeFragment.getNextButton(fragment).setEnabled(false);
            GetkeyToCodeFragment.getNextButton(fragment).setBackgroundColor(Color.parseColor("#DCDCDC"));
        }
    }
}

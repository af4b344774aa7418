/*
 * Drives the countdown on the resend-code button. Each run lowers the fragment's countdown seconds
 * by one and shows the number on the button. At zero the button is enabled again and gets its
 * active colour.
 */
package unnamed;

import android.graphics.Color;

import com.example.dianzikouanv1.fragment.VerifyCodeFragment;

public class VerifyCodeCountdownRunnable implements Runnable {
	final VerifyCodeFragment fragment;

	public VerifyCodeCountdownRunnable(VerifyCodeFragment verifyCodeFragment) {
		this.fragment = verifyCodeFragment;
	}

	@Override
    public void run() {
		// For example, from 3 the next runs show "重新发送2", "重新发送1" and "重新发送0", and the run after
		// that enables the button.
		if (VerifyCodeFragment.getCountdownSeconds(fragment) > 0) {
            VerifyCodeFragment.setCountdownSeconds(fragment, VerifyCodeFragment.getCountdownSeconds(this.fragment) - 1);
			VerifyCodeFragment.getResendButton(this.fragment).setText("重新发送" + VerifyCodeFragment.getCountdownSeconds(this.fragment));
			VerifyCodeFragment.getResendButton(this.fragment).setBackgroundColor(Color.parseColor("#DCDCDC"));
        } else {
			VerifyCodeFragment.getResendButton(this.fragment).setEnabled(true);
			VerifyCodeFragment.getResendButton(this.fragment).setText("重新发送");
			VerifyCodeFragment.getResendButton(this.fragment).setBackgroundColor(Color.parseColor("#2AA9DC"));
        }
		// The runnable reposts itself every 1000 ms in both branches, so it keeps running after
		// zero until its callbacks are removed from the button.
		VerifyCodeFragment.getResendButton(this.fragment).postDelayed(this, 1000L);
    }
}

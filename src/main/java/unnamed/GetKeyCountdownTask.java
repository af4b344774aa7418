/*
 * Drives the resend button's countdown. Each run lowers the fragment's countdown by one and shows
 * the new value in the button label. At zero it enables the button and restores the plain label.
 * The task posts itself on the button again every second.
 */
package unnamed;

import android.graphics.Color;

import com.example.dianzikouanv1.fragment.GetkeyToCodeFragment;

public class GetKeyCountdownTask implements Runnable {
    final GetkeyToCodeFragment fragment;

    public GetKeyCountdownTask(GetkeyToCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (GetkeyToCodeFragment.getCountdown(fragment) > 0) {
            GetkeyToCodeFragment.setCountdown(fragment, 
                    GetkeyToCodeFragment.getCountdown(fragment) - 1);
            GetkeyToCodeFragment.getResendButton(fragment)
                    .setText("重新发送" + GetkeyToCodeFragment.getCountdown(fragment));
            GetkeyToCodeFragment.getResendButton(fragment)
                    .setBackgroundColor(Color.parseColor("#DCDCDC"));
        } else {
            GetkeyToCodeFragment.getResendButton(fragment).setEnabled(true);
            GetkeyToCodeFragment.getResendButton(fragment).setText("重新发送");
            GetkeyToCodeFragment.getResendButton(fragment)
                    .setBackgroundColor(Color.parseColor("#2AA9DC"));
        }
        
        // Rescheduling is unconditional, so once the count reaches zero each tick applies the
        // enabled state again.
        GetkeyToCodeFragment.getResendButton(fragment).postDelayed(this, 1000L);
    }
}

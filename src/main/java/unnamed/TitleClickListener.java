/*
 * Each click toggles the sliding menu returned by the static Slib_MenuActivity.getSlibMenu(),
 * opening it when it is closed and closing it when it is open.
 */
package unnamed;

import android.view.View;

import com.example.dianzikouanv1.Slib_MenuActivity;

/** The small triangle in the title bar opens or closes the sliding menu. */
public class TitleClickListener implements View.OnClickListener {
    final Slib_MenuActivity activity;

    public TitleClickListener(Slib_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Slib_MenuActivity.getSlibMenu().toggleMenu();
    }
}

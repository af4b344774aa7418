/*
 * Click handler for a quick tile. Every click builds a new Intent for Slib_MenuActivity that
 * carries the two numbers fixed at construction, so one listener always opens the same section and
 * screen. Subclasses such as TariffPaymentClickListener only choose that pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.dianzikouanv1.Slib_MenuActivity;

/**
 * A quick tile of the home screen (HomeActivity or HomeFragment): opens the menu screen on
 * section "index" with the screen "fragindex" shown, as HomeActivity.triggerOpenMenuWithFragment does.
 */
public class QuickItemClickListener implements View.OnClickListener {
    final Activity activity;
    private final int index, fragIndex;

    /**
     * Package-private, so tiles are made inside this package, either directly or through
     * subclasses that pass their own pair.
     */
    QuickItemClickListener(Activity activity, int index, int fragIndex) {
        this.activity = activity;
        this.index = index;
        this.fragIndex = fragIndex;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Slib_MenuActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("fragindex", fragIndex);
        activity.startActivity(intent);
    }
}

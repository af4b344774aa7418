/*
 * Logs touch-down and touch-up events on the view it is attached to.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

public class ViewPagerTouchListener implements View.OnTouchListener {

    final ViewPagerFragment fragment;

    public ViewPagerTouchListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.e("ViewPagerFragment", "MotionEvent.ACTION_DOWN");
                break;
            case MotionEvent.ACTION_UP:
                Log.e("ViewPagerFragment", "MotionEvent.ACTION_UP");
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still run.
        return false;
    }
}

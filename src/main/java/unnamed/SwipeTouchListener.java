/*
 * A ListTouchHandler whose onTouch always returns false, so every touch goes on to the list's own
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** 新闻列表的触摸处理：触摸事件照常交给列表 */
public class SwipeTouchListener extends ListTouchHandler {

    public SwipeTouchListener(ListView listView) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}

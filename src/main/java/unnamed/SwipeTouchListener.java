package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/** 长按列表的上或下边缘（各占八分之一高度）时滚动到顶部或底部；触摸事件照常交给列表 */
public class SwipeTouchListener extends ListTouchHandler {
    private final ListView listView;
    private long downTime;

    public SwipeTouchListener(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (enabled && event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = event.getEventTime();
        } else if (enabled && event.getAction() == MotionEvent.ACTION_UP
                && event.getEventTime() - downTime >= ViewConfiguration.getLongPressTimeout()) {
            int edge = listView.getHeight() / 8;
            if (event.getY() < edge) {
                listView.smoothScrollToPosition(0);
            } else if (event.getY() > listView.getHeight() - edge) {
                listView.smoothScrollToPosition(listView.getCount() - 1);
            }
        }
        return false;
    }
}

/*
 * Subclasses read enabled to decide whether to act on touches. It starts false until
 * setEnabled(true) is called.
 */
package unnamed;

import android.view.View;

/** 列表触摸处理的基类，可开关 */
public abstract class ListTouchHandler implements View.OnTouchListener {
    protected boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

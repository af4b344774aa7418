/*
 * Shows a short toast after cancelling the one kept in the shared static ToastHolder.toast, so
 * quick messages replace each other rather than queue. Toast.makeText needs a thread with a
 * Looper.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

class ToastRunnable implements Runnable {  
    private final Activity activity;  
    private final String message;  
  
    ToastRunnable(Activity activity, String message) {  
        this.activity = activity;  
        this.message = message;  
    }  
  
    @Override  
    public void run() {
        if (ToastHolder.toast != null) {
        	  ToastHolder.toast.cancel();
        	  ToastHolder.toast = null;
        }
        // 重新初始化
        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        // 显示  
        ToastHolder.toast.show();
    }  
}

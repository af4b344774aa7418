/*
 * Finishes a Task posted with what 1 by calling its onComplete on this handler's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TaskHandler extends Handler{

	TaskHandler(Looper looper) {
		super(looper);
	}

	public void handleMessage(Message message) {
		Task task = (Task)message.obj;
		switch (message.what) {
		case 1:
			// The state is read before it becomes 4, because setting it first would erase the
			// cancelled value.
			boolean cancelled = task.isCancelled();
			task.state.set(4);
			task.onComplete(cancelled);
		default:
		}
	}
}

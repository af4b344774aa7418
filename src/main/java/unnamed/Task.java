/*
 * Runs doWork at most once per reset, then posts itself to a main-looper TaskHandler so that
 * onComplete runs on the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Task implements Runnable {
	private static TaskHandler handler = null;
	// 1 ready, 2 running, 4 finished, 8 cancelled
	AtomicInteger state = new AtomicInteger(1);
	private Thread runningThread;
	
	protected void onCancel() {}
	
	static {
		handler = new TaskHandler(Looper.getMainLooper());
	}
	
	public abstract void doWork();	
	public abstract void onComplete(boolean cancelled);
	
	public void reset() {
		state.set(1);
	}
	
	public boolean isCancelled() {
		return state.get() == 8;
	}
	
	/**
	 * Cancelling before run makes run return at once, so onComplete never fires; cancelling while
	 * running interrupts the thread, but doWork still finishes and onComplete gets true.
	 */
	public void cancel() {
		if (state.get() < 4) {
			if(state.get() == 2 && runningThread != null) {
				try {
					runningThread.interrupt();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			state.set(8);
			onCancel();
		}
	}
	
	public void run() {
		if (!state.compareAndSet(1, 2)) {
			return;
		}
		
		runningThread = Thread.currentThread();
		
		doWork();
		handler.obtainMessage(1, this).sendToTarget();
	}
}

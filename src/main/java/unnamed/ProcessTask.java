/*
 * Runnable queued by ScheduleManager.processAsync that first handles due records through
 * processDue, then posts timers for upcoming ones through scheduleUpcoming.
 */
package unnamed;

import android.content.Context;

final class ProcessTask implements Runnable {
    final ScheduleManager manager;
    final Context context;

    ProcessTask(ScheduleManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public void run() {
        ScheduleManager.processDue(manager, context);
        manager.scheduleUpcoming(context);
    }
}

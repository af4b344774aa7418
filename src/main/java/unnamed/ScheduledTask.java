/*
 * Runnable posted by ScheduleManager.scheduleAt on the main looper that loads one record by the id
 * held in its time field and acts on its repeat and count values. A repeating record is rewritten
 * with 1 in the second numeric field, and a count above 1 is decremented without a broadcast. A
 * count of exactly 1 is broadcast and zeroed once its stored time has passed, and any other count
 * only logs.
 */
package unnamed;

import android.database.Cursor;

final class ScheduledTask implements Runnable {
    final ScheduleManager manager;
    final long time;

    ScheduledTask(ScheduleManager manager, long time) {
        this.manager = manager;
        this.time = time;
    }

    public void run() {
        // With no helper yet and a null context, the helper stays null, so open throws and the
        // catch ends the run.
        if (null == ScheduleManager.dbHelper && null != manager.context) {
            ScheduleManager.dbHelper = new ScheduleDbHelper(manager.context);
        }
        Cursor cursor = null;
        try {
            ScheduleManager.dbHelper.open();
            cursor = ScheduleManager.dbHelper.queryById(time, 0);
            ScheduleDbHelper.readRecord(cursor, ScheduleManager.record);
            if (1 == ScheduleManager.record.getRepeat()) { // 重复
                LogUtil.debug();
                ScheduleManager.dbHelper.update(ScheduleManager.record.getId(), 0, 1,
                        0, ScheduleManager.record.getContent(), ScheduleManager.record.getTime(),
                        ScheduleManager.record.getExtra());
            } else if (ScheduleManager.record.getCount() > 1) { // 不是最后一次
                LogUtil.debug();
                // For example, a count of 3 is stored back as 2, keeping content, time and extra.
                ScheduleManager.dbHelper.update(ScheduleManager.record.getId(),
                        ScheduleManager.record.getCount() - 1, 0,
                        0, ScheduleManager.record.getContent(), ScheduleManager.record.getTime(),
                        ScheduleManager.record.getExtra());
            } else if (ScheduleManager.record.getCount() == 1) { // 最后一次
                LogUtil.debug();
                long currentTime = System.currentTimeMillis();
                // A final run that fires early, for example with the stored time still 10 s ahead,
                // leaves the record unchanged and sends nothing.
                if (ScheduleManager.record.getTime() > currentTime) {
                    LogUtil.debug();
                } else {
                    manager.sendAlarm(manager.context, ScheduleManager.record.getContent(),
                            manager.packageName, "");
                    ScheduleManager.dbHelper.update(ScheduleManager.record.getId(), 0, 0,
                            0, ScheduleManager.record.getContent(), ScheduleManager.record.getTime(),
                            ScheduleManager.record.getExtra());
                }
            } else {
                LogUtil.debug();
            }
            ScheduleManager.dbHelper.close();
        } catch (Exception e) {
            // Any failure ends the run quietly, and the cursor is still closed by the finally.
            return;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

/*
 * Delivers stored schedule records as ordered broadcasts addressed to this app's package.
 * processAsync queues a ProcessTask on one background thread. That task first broadcasts and
 * rewrites every record queryDue returns, then reads the records queryUpcoming returns for the
 * current time and a 300000 ms span. For each of those it posts a ScheduledTask on the main-thread
 * Handler, delayed until the record's time. The singleton, the lazily built ScheduleDbHelper and
 * the single ScheduleRecord are shared by both threads and by ScheduledTask, which reads into the
 * same record object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务调度管理
 *
 */
public final class ScheduleManager {

    private static ScheduleManager instance = null;
    /**
     * A single worker thread, so ProcessTask runs queued by processAsync execute one at a time in
     * submission order and never overlap each other.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler = null;
    Context context = null;
    String packageName = "";
    /**
     * Created lazily by whichever of processDue, scheduleUpcoming or ScheduledTask.run needs it
     * first, then reused. Each user opens and closes it around its own query.
     */
    static ScheduleDbHelper dbHelper = null;
    /**
     * One reusable record that readRecord overwrites for every cursor row, so each row's values
     * are used before the next row is read.
     */
    static ScheduleRecord record = new ScheduleRecord();

    /**
     * 构造函数
     *
     * @param context context
     */
    private ScheduleManager(Context context) {
        LogUtil.debug();
        // Bound to the main Looper, so ScheduledTask runs on the main thread even though
        // scheduleAt is called from the executor thread.
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        // Used both as the broadcast category and as the prefix of the required receiver
        // permission in sendAlarm.
        this.packageName = this.context.getPackageName();
    }

    /**
     * 获取实例
     *
     * @param context context
     * @return ScheduleManager
     */
    public static ScheduleManager getInstance(Context context) {
        LogUtil.debug();
        // Only the first call builds the instance, so the context passed then is the one kept, and
        // later contexts are ignored.
        if (null == instance) {
            instance = new ScheduleManager(context);
        }
        return instance;
    }

    /**
     * 处理已到期的任务
     *
     * @param manager manager
     * @param context context
     */
    static void processDue(ScheduleManager manager, Context context) {
        LogUtil.debug();
        Cursor cursor = null;
        try {
            if (null == dbHelper) {
                dbHelper = new ScheduleDbHelper(context);
            }
            dbHelper.open();
            long currentTime = System.currentTimeMillis();
            // Each row returned for the arguments 1 and the current time is broadcast and then
            // rewritten, one row at a time.
            cursor = dbHelper.queryDue(1, currentTime);
            if (cursor.moveToFirst()) {
                do {
                    ScheduleDbHelper.readRecord(cursor, record);
                    // The category and permission come from this app's package name, and the data
                    // extra is always empty here.
                    manager.sendAlarm(context, record.getContent(), manager.packageName, "");
                    // Keeps the id, content, time and extra but writes zero into the three numeric
                    // fields after the id, the same update ScheduledTask makes after its own
                    // broadcast.
                    dbHelper.update(record.getId(), 0, 0,
                            0, record.getContent(), record.getTime(), record.getExtra());
                } while (cursor.moveToNext());
            }
            dbHelper.close();
        } catch (Exception e) {
            // Any failure, including one from opening the helper, is logged with its message and
            // stops the loop. Rows after the failing one wait for a later run, and the cursor is
            // still closed by the finally.
            LogUtil.error(ScheduleManager.strings[8], new StringBuilder(ScheduleManager.strings[7])
            		.append(e.getMessage()).toString());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * sendAlarm
     *
     * @param context
     * @param message
     */
    final void sendAlarm(Context context, String message, String category, String data) {
        // Builds an Intent whose action and extra keys come from the decoded strings table. Data,
        // category and message go in as strings, the integer 1 goes in a fourth extra, and the
        // category is also added to the Intent.
        LogUtil.debug();
        Intent intent = new Intent(strings[5]);
        intent.putExtra(strings[4], data);
        intent.putExtra(strings[3], category);
        intent.putExtra(strings[1], message);
        intent.putExtra(strings[2], 1);
        intent.addCategory(category);
        // Only receivers holding the permission formed by category followed by strings[0] get the
        // broadcast, and as an ordered broadcast it reaches them one at a time.
        context.sendOrderedBroadcast(intent, category + strings[0]);
        LogUtil.debug();
    }

    /**
     * scheduleAt
     *
     * @param time
     */
    private void scheduleAt(long time, long intervalTime) {
        // The first argument is a record id, not a clock time: scheduleUpcoming passes
        // record.getId(), and ScheduledTask uses it with queryById. Negative ids are rejected with
        // a warning.
        LogUtil.debug();
        if (time < 0) {
            LogUtil.warn();
            return;
        }
        if (null != handler) {
            ScheduledTask task = new ScheduledTask(this, time);
            // Zero or negative delays post at once, so a record whose time has already passed runs
            // right away. A record 90000 ms ahead is posted with postDelayed for 90000 ms.
            if (intervalTime <= 0L) {
                LogUtil.debug();
                handler.post(task);
            } else {
                LogUtil.debug();
                new StringBuilder(strings[11]).append(intervalTime).toString();
                handler.postDelayed(task, intervalTime);
            }
        }
    }

    /**
     * scheduleUpcoming
     *
     * @param context
     */
    public void scheduleUpcoming(Context context) {
        // Posts one ScheduledTask per row queryUpcoming returns, each delayed by its stored time
        // minus now.
        LogUtil.debug();
        try {
            if (null == dbHelper) {
                dbHelper = new ScheduleDbHelper(context);
            }
            Cursor cursor = null;
            try {
                dbHelper.open();
                long currentTime = System.currentTimeMillis();
                // The second argument is 300000 ms, which is five minutes; which rows that selects
                // is decided in ScheduleDbHelper.
                cursor = dbHelper.queryUpcoming(currentTime, 300000L);
                if (cursor.moveToFirst()) {
                    do {
                        ScheduleDbHelper.readRecord(cursor, record);
                        scheduleAt(record.getId(), record.getTime() - currentTime);
                    } while (cursor.moveToNext());
                }
                dbHelper.close();
            } catch (Exception e) {
                // Failures while opening or reading end the method silently, skipping the helper
                // close. The outer catch therefore only sees errors from building the helper.
                return;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            new StringBuilder(ScheduleManager.strings[6]).append(e).toString();
            LogUtil.debug();
            e.printStackTrace();
        }
    }

    /**
     * 处理任务
     *
     * @param context
     */
    public void processAsync(Context context) {
        // Returns at once; processing and rescheduling happen later on the executor thread.
        LogUtil.debug();
        executor.execute(new ProcessTask(this, context));
    }

    /**
     * strings
     */
    static String[] strings;

    // 解码字符串表
    static {
        // Fills the fourteen-slot table one entry per stage, from index 0 at stage -1 through
        // index 13 at stage 12. Each character is XOR-ed with a key picked by its position mod 5,
        // and each result is interned. strings is assigned only after slot 13 is filled.
        String[] table = new String[14];
        int index = 0;
        String encoded = "";
        int stage = -1;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int done;
            if (length <= 1) {
                done = 0;
            } else {
                done = 1;
            }
            while (true) {
                if (done == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char ch = buffer[pos];
                        int key;
                        switch (keyPos % 5) {
                            case 0:
                                key = 123;
                                break;
                            case 1:
                                key = 72;
                                break;
                            case 2:
                                key = 62;
                                break;
                            case 3:
                                key = 63;
                                break;
                            default:
                                key = 51;
                                break;
                        }
                        buffer[pos] = (char) (key ^ ch);
                        pos = keyPos + 1;
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    done = 1;
                    continue;
                }
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            table[index] = decoded;
                            index = 2;
                            encoded = "";
                            stage = 1;
                            continue decode;
                        case 1:
                            table[index] = decoded;
                            index = 3;
                            encoded = "";
                            stage = 2;
                            continue decode;
                        case 2:
                            table[index] = decoded;
                            index = 4;
                            encoded = "";
                            stage = 3;
                            continue decode;
                        case 3:
                            table[index] = decoded;
                            index = 5;
                            encoded = "";
                            stage = 4;
                            continue decode;
                        case 4:
                            table[index] = decoded;
                            index = 6;
                            encoded = "";
                            stage = 5;
                            continue decode;
                        case 5:
                            table[index] = decoded;
                            index = 7;
                            encoded = "";
                            stage = 6;
                            continue decode;
                        case 6:
                            table[index] = decoded;
                            index = 8;
                            encoded = "";
                            stage = 7;
                            continue decode;
                        case 7:
                            table[index] = decoded;
                            index = 9;
                            encoded = "";
                            stage = 8;
                            continue decode;
                        case 8:
                            table[index] = decoded;
                            index = 10;
                            encoded = "";
                            stage = 9;
                            continue decode;
                        case 9:
                            table[index] = decoded;
                            index = 11;
                            encoded = "";
                            stage = 10;
                            continue decode;
                        case 10:
                            table[index] = decoded;
                            index = 12;
                            encoded = "";
                            stage = 11;
                            continue decode;
                        case 11:
                            table[index] = decoded;
                            index = 13;
                            encoded = "";
                            stage = 12;
                            continue decode;
                        case 12:
                            table[index] = decoded;
                            strings = table;
                            break decode;
                        default:
                            table[index] = decoded;
                            index = 1;
                            encoded = "";
                            stage = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }
}

/*
 * Background Runnable that starts the services listed by PushUtils.getWakeUpComponents at most
 * once per interval seconds. After a fixed 5 s wait it reads the last run time, in epoch seconds,
 * saved in PushPrefs under strings[0]. When one is saved and the gap to now is within interval, it
 * returns without starting anything. Otherwise it saves the current time first, then sends an
 * explicit Intent to each listed component through startService. An interrupted wait ends the run
 * before any check.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.service.PushService;

import java.util.List;

/**
 * 唤醒其它App
 *
 */
public final class WakeUpTask implements Runnable {
    final PushService service;
    /**
     * Minimum gap between runs, in seconds, since it is compared with a difference of epoch
     * seconds.
     */
    final long interval;

    public WakeUpTask(PushService service, long interval) {
        super();
        this.service = service;
        this.interval = interval;
    }

    public void run() {
        try {
            Thread.sleep(5000L);// 5s
            
            long timeSeconds = System.currentTimeMillis() / 1000L;
            // -1 is returned when nothing has been saved yet, and the check below treats it as
            // never run, so that case always proceeds.
            long lastWakeUpAt = PushPrefs.getLong(service.getApplicationContext(), WakeUpTask.strings[0], -1L);
            new StringBuilder(WakeUpTask.strings[3]).append(timeSeconds).append(WakeUpTask.strings[1])
               .append(lastWakeUpAt).toString();
            // With interval 3600 and a saved time of 1000, at 4000 the gap of 3000 is within the
            // window and the run stops; at 5000 the gap of 4000 exceeds it and the wake-up goes
            // ahead. Because of Math.abs, a saved time up to interval seconds in the future also
            // counts as inside the window.
            LogUtil.debug();
            // 仍需处于同一window
            if (lastWakeUpAt != -1L
                    && Math.abs(timeSeconds - lastWakeUpAt) <= interval) {
                new StringBuilder(WakeUpTask.strings[2])
                        .append((timeSeconds - lastWakeUpAt)).toString();
                LogUtil.debug();
                return;
            }
            // The new time is saved before the loop, so an exception thrown while starting a
            // service, which the InterruptedException catch does not handle, still leaves this run
            // recorded.
            List<ComponentName> wakeUpList = PushUtils.getWakeUpComponents(service.getApplicationContext());
            // 首先更新时间
            PushPrefs.putLong(service.getApplicationContext(), WakeUpTask.strings[0], timeSeconds);
            for (int i = 0; i < wakeUpList.size(); i++) {
                Intent intent = new Intent();
                intent.setComponent(wakeUpList.get(i));
                // FLAG_INCLUDE_STOPPED_PACKAGES exists from API 12 on and lets the Intent reach
                // packages in the stopped state. setFlags replaces any flags already on the
                // Intent.
                if (Build.VERSION.SDK_INT >= 12) {
                    intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                }
                service.startService(intent);
            }
        } catch (InterruptedException e) {
            // Only the initial sleep can raise this exception; the stack trace is printed and no
            // component is started.
            e.printStackTrace();
        }

    }
    /**
     * strings
     */
    private static String[] strings;

    // 解码字符串表
    static {
        // Fills the four-slot table in order 0 to 3 as stage moves from -1 to 2. Each character is
        // XOR-ed with a key chosen by its position mod 5, and each result is interned. strings is
        // assigned at the last stage.
        String[] table = new String[4];
        String encoded = "";
        int stage = -1;
        String[] result = table;
        int index = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int done;
            if (length <= 1) {
                pos = 0;
                done = 0;
            } else {
                pos = 0;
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
                                key = 55;
                                break;
                            case 1:
                                key = 121;
                                break;
                            case 2:
                                key = 85;
                                break;
                            case 3:
                                key = 127;
                                break;
                            default:
                                key = 93;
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
                            encoded = "";
                            index = 2;
                            table = result;
                            stage = 1;
                            continue decode;
                        case 1:
                            table[index] = decoded;
                            index = 3;
                            table = result;
                            encoded = "";
                            stage = 2;
                            continue decode;
                        case 2:
                            table[index] = decoded;
                            strings = result;
                            break decode;
                        default:
                            table[index] = decoded;
                            encoded = "";
                            index = 1;
                            table = result;
                            stage = 0;
                            continue decode;
                    }
                }
                done = 0;
            }
        }
    }
}

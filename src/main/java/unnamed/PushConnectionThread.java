/*
 * Runs one connection session for a PushService, sharing its native handle in service.w and
 * several static PushService fields. run closes any old handle, opens a new one with
 * PushProtocol.InitConn and checks it with PushService.a(service). When PushService.t is nonzero
 * it calls sendStatusReport, whose result decides whether the push receive loop starts. That
 * method sends a digest-based report, parses the binary reply into PushService.m and PushService.n
 * and their preferences, and adds per-key counters to a PushDbHelper table. Each path after a
 * successful init closes the handle and calls service.g().
 */
package unnamed;

import android.database.Cursor;

import cn.jpush.android.service.PushProtocol;
import cn.jpush.android.service.PushService;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PushConnectionThread extends Thread {
    /**
     * Set true at construction and cleared only after the receive loop exits.
     */
    public boolean running;
    final PushService service;
    private volatile boolean stopRequested;

    public PushConnectionThread(PushService pushservice) {
        super();
        stopRequested = false;
        running = true;
        service = pushservice;
    }

    /**
     * Returns the PushProtocol.LogPushWithBack result, or -1 when there is no open handle; run
     * treats 0 and 9999 as success.
     */
    private int sendStatusReport()
            throws NoSuchAlgorithmException {
        byte digest[] = MessageDigest.getInstance(strings[27]).digest(PushService.u.getBytes());
        StringBuilder stringbuilder = new StringBuilder(2 * digest.length);
        int index = 0;
        int digestLength = digest.length;
        // Hex-style encodes each digest byte with strings[28], then runs the report once the whole
        // digest has been appended.
        do {
            if (index >= digestLength) {
                String hash = stringbuilder.toString();
                String.format(strings[37], new Object[]{
                        Long.valueOf(PushService.t), hash
                });
                LogUtil.verbose();
                String parts[] = strings[16].split(strings[18]);
                // Packs three dot-free numeric parts into one int, e.g. parts 1, 2 and 3 give
                // 65536*1 + 256*2 + 3 = 66051.
                int high = 65536 * Integer.parseInt(parts[0]);
                int highMiddle = high + 256 * Integer.parseInt(parts[1]);
                int packedNumber = highMiddle + Integer.parseInt(parts[2]);
                String hostCopy = (new StringBuilder(PushConfig.serverHost.length())).append(PushConfig.serverHost).toString();
                int result;
                // A zero handle means no connection, so no report is sent and -1 is returned.
                if (service.w != 0L) {
                    LogUtil.verbose();
                    String networkName = PushUtils.getNetworkName(service.getApplicationContext());
                    // The reply is read from this fixed 128-byte buffer, which bounds every offset
                    // parsed below.
                    byte response[] = new byte[128];
                    long startTime = System.currentTimeMillis();
                    result = PushProtocol.LogPushWithBack(service.w, response, PushService.t, hash, hostCopy, packedNumber);
                    // The key joins network name, result code, PushService.b() and the stat tag,
                    // so attempts with the same combination share one database row.
                    String statKey = (new StringBuilder()).append(networkName).append("").append(result).append("").append(PushService.b()).append("").append(PushUtils.getStatTag()).toString();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    (new StringBuilder(strings[40])).append(statKey).append(strings[10]).append(endTime).append(strings[30]).append(startTime).append(strings[13]).append(elapsed).toString();
                    LogUtil.verbose();
                    int failed;
                    // Any code other than 0 or 9999 is counted as a failure and the reply is not
                    // parsed.
                    if (result != 0 && result != 9999) {
                        failed = 1;
                        LogUtil.printError(strings[3], (new StringBuilder(strings[15])).append(result).toString());
                        (new StringBuilder(strings[21])).append(statKey).toString();
                        LogUtil.verbose();
                    } else {
                        int responseCode = PushUtils.readResponseCode(response);
                        int responseLength = PushUtils.readResponseLength(response);
                        (new StringBuilder(strings[20])).append(result).append(strings[36]).append(responseCode).append(strings[23]).append(responseLength).toString();
                        LogUtil.debug();
                        (new StringBuilder(strings[39])).append(PushService.a(response, responseLength)).toString();
                        LogUtil.debug();
                        // A short reply is only logged; parsing still goes on.
                        if (responseLength < 34)
                            LogUtil.printError(strings[3], (new StringBuilder(strings[12])).append(responseLength).append(strings[33]).toString());
                        int status = 0;
                        // Reads bytes 20 and 21 as a big-endian unsigned value, e.g. 0x01 and 0x02
                        // give 258.
                        for (int n = 0; n < 2; n++)
                            status = (status << 8) + (255 & response[20 + n]);

                        // Only a zero status leads to parsing the body; a nonzero status still
                        // counts as success for the statistics.
                        if (status == 0) {
                            long firstValue = 0L;
                            for (int n = 0; n < 4; n++)
                                firstValue = (firstValue << 8) + (255L & (long) response[22 + n]);

                            (new StringBuilder(strings[19])).append(firstValue).toString();
                            LogUtil.debug();
                            int secondValue = 0;
                            for (int n = 0; n < 2; n++)
                                secondValue = (secondValue << 8) + (255 & response[26 + n]);

                            (new StringBuilder(strings[35])).append(secondValue).toString();
                            LogUtil.debug();
                            int textLength = 0;
                            for (int n = 0; n < 2; n++)
                                textLength = (textLength << 8) + (255 & response[28 + n]);

                            // The 34 covers the 30 header bytes before the text plus the 4
                            // trailing bytes, so with the 128-byte buffer the text may be at most
                            // 94 bytes.
                            if (textLength > response.length - 34) {
                                LogUtil.warn();
                            } else {
                                byte textBytes[] = new byte[textLength];
                                for (int n = 0; n < textBytes.length; n++)
                                    textBytes[n] = (byte) (response[30 + n] & 255);

                                String text = new String(textBytes);
                                (new StringBuilder(strings[25])).append(text).toString();
                                LogUtil.debug();
                                // The 4-byte trailing value starts right after the text, e.g. a
                                // 10-byte text puts it at bytes 40 to 43.
                                int offset = textLength + 30;
                                long trailingValue = 0L;
                                for (int n = 0; n < 4; n++)
                                    trailingValue = (trailingValue << 8) + (255L & (long) response[offset + n]);

                                int end = offset + 4;
                                // A mismatch with the reported length is only logged and does not
                                // stop the value from being stored.
                                if (end == responseLength) {
                                    LogUtil.debug();
                                } else {
                                    (new StringBuilder(strings[11])).append(end).append(strings[34]).append(responseLength).toString();
                                    LogUtil.debug();
                                }
                                // Stores the trailing value and the current time in seconds, then
                                // persists both so they survive restarts.
                                PushService.m = trailingValue;
                                PushService.n = System.currentTimeMillis() / 1000L;
                                (new StringBuilder(strings[24])).append(trailingValue).toString();
                                LogUtil.debug();
                                (new StringBuilder(strings[31])).append(PushService.m).append(strings[32]).append(PushService.n).toString();
                                LogUtil.verbose();
                                PushPrefs.putLong(service.getApplicationContext(), strings[22], PushService.m);
                                PushPrefs.putLong(service.getApplicationContext(), strings[17], PushService.n);
                            }
                        }
                        failed = 0;
                    }
                    LogUtil.debug();
                    // Response time buckets: up to 1s, up to 3s, slower
                    int fastCount = 0;
                    int mediumCount = 0;
                    int slowCount = 0;
                    // Only successful attempts are bucketed, e.g. 1500 ms counts as medium; a
                    // failure leaves all three at zero.
                    if (failed == 0) {
                        if (elapsed <= 1000L)
                            fastCount = 1;
                        if (elapsed > 1000L && elapsed <= 3000L)
                            mediumCount = 1;
                        if (elapsed > 3000L)
                            slowCount = 1;
                    }
                    PushDbHelper dbHelper = new PushDbHelper(service.getApplicationContext());
                    if (dbHelper != null) {
                        dbHelper.open();
                        // An existing row gets this attempt added to its counts; otherwise a new
                        // row starts with one attempt.
                        if (dbHelper.hasRecord(statKey)) {
                            (new StringBuilder(strings[26])).append(statKey).append(strings[38]).toString();
                            LogUtil.debug();
                            Cursor cursor = null;
                            try {
                                cursor = dbHelper.queryRecord(statKey);
                                if (cursor == null)
                                    LogUtil.warn();
                                PushStatRecord record = PushDbHelper.readRecord(cursor);
                                if (record != null) {
                                    // Adds the failure flag, one attempt and the bucket flags to
                                    // the stored totals, and replaces the result text with the
                                    // latest code.
                                    dbHelper.updateRecord(statKey, networkName, PushService.b(), PushUtils.getStatTag(), (new StringBuilder()).append(result).append("").toString(), failed + record.getFailureCount(), 1 + record.getAttemptCount(), fastCount + record.getFastCount(), mediumCount + record.getMediumCount(), slowCount + record.getSlowCount(), 0 + record.getReservedCount());
                                } else {
                                    LogUtil.warn();
                                }
                            } catch (Exception exception) {
                                // a failed update is skipped
                            } finally {
                                // The cursor is closed whether the update succeeds, fails or is
                                // skipped.
                                if (cursor != null)
                                    cursor.close();

                            }
                        } else {
                            (new StringBuilder(strings[26])).append(statKey).append(strings[14]).toString();
                            LogUtil.debug();
                            dbHelper.insertRecord(statKey, networkName, PushService.b(), PushUtils.getStatTag(), (new StringBuilder()).append(result).append("").toString(), failed, 1, fastCount, mediumCount, slowCount, 0);
                        }
                        dbHelper.close();
                    }
                } else {
                    result = -1;
                }
                String.format(strings[29], new Object[]{
                        Integer.valueOf(result)
                });
                LogUtil.verbose();
                return result;
            }
            stringbuilder.append(String.format(strings[28], new Object[]{
                    Byte.valueOf(digest[index])
            }));
            index++;
        } while (true);
    }

    /**
     * Drives one session: reconnect, report, then receive pushes until the stream ends, a stop is
     * requested or the thread is interrupted.
     */
    @Override
    public final void run() {
        (new StringBuilder(strings[4])).append(getId()).toString();
        LogUtil.debug();
        PushService pushservice = service;
        PushService.c();
        try {
            // Closes a handle left from an earlier session before a new one is opened.
            if (service.w != 0L) {
                LogUtil.warn();
                service.w = PushProtocol.Close(service.w);
            }
        } catch (Exception exception) {
            LogUtil.verbose();
        }

        try {
            PushService.E = 0;
            service.e(false);
            service.w = PushProtocol.InitConn();
            // A nonzero result skips the report and loop, and goes straight to closing the handle
            // and calling service.g().
            int initResult = PushService.a(service);
            if (initResult == 0) {
                String.format(strings[5], new Object[]{
                        Integer.valueOf(initResult)
                });
                LogUtil.verbose();
                if (!PushService.h())
                    PushService.f(PushService.c(service.getApplicationContext()));
                // The connection is marked ready only when PushService.h() holds, PushService.t
                // and PushService.u are set and the SDK is not disabled; otherwise service.d() is
                // called.
                if (!PushService.h() || PushService.t == 0L || PushService.u == null || PushConfig.sdkDisabled) {
                    service.d();
                } else {
                    PushConfig.connectionReady = true;
                }
                // No report or receive loop runs while PushService.t is zero.
                if (PushService.t != 0L) {
                    int reportResult = sendStatusReport();
                    if (reportResult == 0 || reportResult == 9999) {
                        LogUtil.printInfo(strings[3], (new StringBuilder(strings[0])).append(PushUtils.getConnectionInfo(service.getApplicationContext())).toString());
                        PushService.a(service, 0);
                        if (PushService.i())
                            PushService.b(service);
                        try {
                            service.f();
                        } catch (Exception ignored) {
                        }

                        // A 9999 report result also triggers PushService.b(service, 6000) before
                        // receiving starts.
                        if (reportResult == 9999) {
                            PushService.b(service, 6000);
                        }
                        service.a(1, strings[2]);
                        // stopRequested is checked before each receive, so a stop takes effect
                        // after the current RecvPush returns.
                        do {
                            if (stopRequested)
                                break;

                            // Waits for data with the argument 0x15180 (86400) and returns a
                            // count, -994, or another code that ends the loop.
                            int received = PushProtocol.RecvPush(service.w, service.x, 0x15180);
                            String.format(strings[8], new Object[]{
                                    Integer.valueOf(received)
                            });
                            LogUtil.verbose();
                            // Positive counts are handed to service.e; -994 just repeats the wait,
                            // and zero or any other negative value ends the session.
                            if (received > 0) {
                                if (PushService.i())
                                    PushService.b(service);
                                service.e(received);
                            } else if (received != -994) {
                                break;
                            }
                            // The 100 ms pause spaces out receive calls, and an interrupt during
                            // it ends the loop.
                            try {
                                Thread.sleep(100L);
                            } catch (InterruptedException interruptedException) {
                                LogUtil.logException();
                                break;
                            }
                        } while (true);
                        running = false;
                        (new StringBuilder(strings[1])).append(getId()).toString();
                        LogUtil.info();
                    } else {
                        LogUtil.printInfo(strings[3], (new StringBuilder(strings[6])).append(PushProtocol.GetEsg(service.w)).toString());
                        // sendStatusReport returns -1 with no handle, which takes the
                        // PushService.a(service, 0L) branch.
                        if (reportResult > 0)
                            service.e();
                        else if (reportResult < 0) {
                            PushService.a(service, 0L);
                        }
                    }
                } else {
                    LogUtil.printInfo(strings[3], (new StringBuilder(strings[9])).append(getId()).toString());
                }
                // Both outcomes of the report end here, so the handle is closed and service.g()
                // runs once per session.
                if (service.w != 0L) {
                    LogUtil.warn();
                    service.w = PushProtocol.Close(service.w);
                }
                service.g();
            } else {
                (new StringBuilder(strings[7])).append(getId()).toString();
                LogUtil.verbose();
                if (service.w != 0L) {
                    LogUtil.warn();
                    service.w = PushProtocol.Close(service.w);
                }
                service.g();
            }
        } catch (Exception exception) {
            // An exception anywhere after the first close ends the thread after logging.
            LogUtil.logException();
        }
    }

    private static final String[] strings;

    // XOR-decodes the string table
    static {
        // Indexes up to strings[40] are used above, so the table has 41 slots.
        String table[] = new String[41];
        int index = 0;
        do {
            String encoded = "";
            char chars[] = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                char ch = chars[pos];
                // Each character is XORed with a key picked by its position modulo 5, and each
                // result is interned.
                switch (pos % 5) {
                    case 0:
                        ch = (char) (ch ^ 0x40);
                        break;

                    case 1:
                        ch = (char) (ch ^ 0x46);
                        break;

                    case 2:
                        ch = (char) (ch ^ 3);
                        break;

                    case 3:
                        ch = (char) (ch ^ 5);
                        break;

                    default:
                        ch = (char) (ch ^ 0x46);
                        break;
                }
                chars[pos] = ch;
            }
            table[index] = (new String(chars)).intern();
            index++;
        } while (index < table.length);
        strings = table;
    }
}

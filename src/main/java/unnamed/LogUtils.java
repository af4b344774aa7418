/*
 * Writes message at debug level under tag through android.util.Log.
 */
package unnamed;

import android.util.Log;

/** The app's debug log line. */
public class LogUtils {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

/*
 * The storage state is checked on every call, so a later call falls back to internal storage once
 * external storage is no longer mounted.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its cache: the external cache directory when it is mounted, else the
 * internal one.
 */
public class CacheDirs {
    public static File getCacheDirectory(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted; that case also
        // falls back.
        return dir != null ? dir : context.getCacheDir();
    }
}

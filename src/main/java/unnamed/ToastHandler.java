/*
 * Handler on the given context's main Looper that shows one fixed long Toast for every message it
 * receives, whatever its what code or contents. The text is built once in the static initializer
 * and shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.jpush.android.service.DownloadService;

/**
 * Toast handler
 *
 */
public final class ToastHandler extends Handler {

    final DownloadService service;
    private Context context;
    private static final String message;

    // 解码提示文字
    static {
        // Decodes the text one character per pass: position mod 5 picks one of five XOR keys, pos
        // advances, and the loop repeats until pos reaches the length.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int keyPos = pos;
                char[] buffer = chars;
                while (true) {
                    char ch = buffer[pos];
                    int key;
                    switch (keyPos % 5) {
                        case 0:
                            key = 24;
                            break;
                        case 1:
                            key = 54;
                            break;
                        case 2:
                            key = 73;
                            break;
                        case 3:
                            key = 65;
                            break;
                        default:
                            key = 105;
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
            } while (length > pos);
        }
        message = new String(chars).intern();
    }

    /**
     * ToastHandler
     *
     * @param service service
     * @param context context
     */
    public ToastHandler(DownloadService service, Context context) {
        // The main Looper lets messages sent from any thread show the Toast on the UI thread.
        super(context.getMainLooper());
        this.service = service;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg is never read, so every message, duplicates included, shows the same text again.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}

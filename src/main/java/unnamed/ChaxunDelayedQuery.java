/*
 * Runs the fragment's history query for the stored code and type after a 50 ms pause; if the pause
 * is interrupted, the stack trace is printed and the query still runs.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaxunFragment;

public class ChaxunDelayedQuery implements Runnable {
    final ChaxunFragment fragment;
    private final String code;
    private final String type;

    public ChaxunDelayedQuery(ChaxunFragment fragment, String code, String type) {
        this.fragment = fragment;
        this.code = code;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ChaxunFragment.queryHistory(fragment, code, type);
    }
}

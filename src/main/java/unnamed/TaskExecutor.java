/*
 * Provides one shared executor with 2 core threads, 4 maximum threads and a one-second keep-alive,
 * built once in the static block and reached through getInstance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    /**
     * Because this queue is unbounded, ThreadPoolExecutor never starts threads beyond the core
     * size, so at most 2 tasks run at once and the rest wait in order.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private final ThreadPoolExecutor executor;
    private static TaskExecutor instance = null;
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;

    static {
        instance = new TaskExecutor("simple-executor-pool-", 2, 4);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private TaskExecutor(String prefix, int corePoolSize, int maxPoolSize) {
        executor = new ThreadPoolExecutor(
                corePoolSize,// initial core thread size
                maxPoolSize,// max thread pool size
                1,// a second keep-alive time
                keepAliveUnit,
                workQueue,
                new NamedThreadFactory(prefix)
        );
        if (VersionUtils.hasGingerbread()) {
            // Lets even core threads exit after one idle second; on older versions the 2 core
            // threads stay alive.
            executor.allowCoreThreadTimeOut(true);
        }
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

}

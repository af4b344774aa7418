/*
 * Runs a fixed call sequence on a PushService: b(service, true), then a(service, false, true,
 * true) and c(service), and finally b(service, false), so the two b calls surround the other
 * calls.
 */
package unnamed;

import cn.jpush.android.service.PushService;

public final class PushInitTask implements Runnable {
    final PushService service;

    public PushInitTask(PushService service) {
        super();
        this.service = service;
    }

    public void run() {
        PushService.b(service, true);
        PushService.a(service, false, true, true);

        LogUtil.debug();
        PushService.c(service);
        PushService.b(service, false);
    }

}

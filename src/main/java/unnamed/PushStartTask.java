/*
 * Runnable that sends the PushRequest captured at construction through ServerAddress.send, using
 * the service's application context, on whichever thread executes it.
 */
package unnamed;

import cn.jpush.android.service.PushService;

public final class PushStartTask implements Runnable {

    final PushService service;
    final PushRequest arg;
    
    public PushStartTask(PushService service, PushRequest arg) {
        super();
        this.service = service;
        this.arg = arg;
    }

    public void run() {
        ServerAddress.send(service.getApplicationContext(), arg);
    }

}

/*
 * Resolves a host name on a background thread and writes the result into fields of the given
 * PushService. Lookup type 0 stores every address from InetAddress.getAllByName in service.I, and
 * type 1 stores a single address in service.J. The constructor clears both fields first, and
 * PushService.a(service, true) is called only after an address array comes back.
 */
package unnamed;

import android.os.AsyncTask;

import cn.jpush.android.service.PushService;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostResolveTask extends AsyncTask {
    String host;
    final PushService service;
    int lookupType;

    public HostResolveTask(PushService pushservice, String hostName, int type) {
        super();
        host = "";
        lookupType = 0;
        service = pushservice;
        host = hostName;
        lookupType = type;
        service.I = null;
        PushService.a(service, false);
        service.J = null;
    }

    private Void resolve() {
        try {
            PushService.a(service, false);
            if (lookupType == 0) {
                service.I = InetAddress.getAllByName(host);
                if (service.I != null) {
                    PushService.a(service, true);
                }
            } else if (1 == lookupType) {
                service.J = InetAddress.getByName(host);
            }
        } catch (UnknownHostException unknownhostexception) {
            // If the lookup fails, the field keeps the null set by the constructor.
            return null;
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        return resolve();
    }
}

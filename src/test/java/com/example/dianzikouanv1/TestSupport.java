package com.example.dianzikouanv1;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/** Starts the portal stand-in on a free port of 127.0.0.1 and points the app's server setting at it. */
public final class TestSupport {
    private TestSupport() {
    }

    public static PortalServer startPortal() throws Exception {
        PortalServer server = PortalServer.start(0, "stubs/portal/seed.json");
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("server", "http://127.0.0.1:" + server.port()).commit();
        return server;
    }

    /** Idles the main looper (never to its end: banners repost themselves) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }
}

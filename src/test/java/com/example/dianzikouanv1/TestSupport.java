/*
 * Test helpers for Robolectric runs of the app against the local portal. startPortal has to run
 * before any screen that reaches the server is built, because it writes the server address into
 * the "setting" preferences. The other helpers drive the main looper by hand: waitFor alternates
 * idling with real-time sleeps so that work on other threads can finish, and openMenu relies on it
 * to wait for its fragment. The list helpers read rows straight from the adapter, and started
 * checks where a screen navigated.
 */
package com.example.dianzikouanv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.view.XListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/**
 * Starts the portal stand-in on a free port of 127.0.0.1 and points the app's server setting at it; the
 * screen helpers that several tests use.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static PortalServer startPortal() throws Exception {
        // Port 0 lets the server take any free port, and port() reads back the one it got.
        PortalServer server = PortalServer.start(0, "stubs/portal/seed.json");
        Context context = RuntimeEnvironment.getApplication();
        // commit writes at once, unlike apply, so the address is in place before the next activity
        // reads it.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("server", "http://127.0.0.1:" + server.port()).commit();
        return server;
    }

    /** Idles the main looper (never to its end: banners repost themselves) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // 500 rounds with 20 ms sleeps give other threads about 10 seconds before the test fails.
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

    public static void idle(long ms) {
        // Moves the looper clock ahead by ms and runs every task that falls due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens menu section index and taps its item at position; returns the fragment shown. */
    public static Fragment openMenu(int index, int position) {
        Slib_MenuActivity menu = Robolectric.buildActivity(Slib_MenuActivity.class,
                new Intent().putExtra("index", index)).setup().get();
        ListView items = (ListView) menu.findViewById(R.id.menu_list);
        // The row view comes straight from the adapter, so no layout pass is needed, and the
        // position doubles as the row id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        // The fragment may only be added on a later looper turn, so this waits for it before
        // reading it.
        waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.container_fragment) != null);
        return menu.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    public static <T extends View> T view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list's own rows, without its headers and footers. */
    public static ListAdapter rowsOf(ListView list) {
        ListAdapter a = list.getAdapter();
        // A list with headers or footers wraps its adapter, and the wrapper's positions count the
        // headers; unwrapping makes position 0 the first data row.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The text of a view in the row's layout at this position. */
    public static String rowText(ListView list, int position, int id) {
        return ((TextView) rowsOf(list).getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Drags the list down far enough to release into a refresh. */
    public static void pullDown(XListView list) {
        // Every event shares the down and event time t. The finger goes down at y 10, moves in
        // 50-pixel steps from 60 to 610 (twelve moves), then lifts at 610, a 600-pixel drag.
        // Idling 20 ms after each move lets posted updates run.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 60; y <= 610; y += 50) {
            list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
            idle(20);
        }
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 610, 0));
    }

    /** The activity the screen started last, checked by class. */
    public static Intent started(Activity host, Class<?> type) {
        // Robolectric removes the intent from its queue, so each call sees the next one. When
        // nothing was started, next is null and the following line throws.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}

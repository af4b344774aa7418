/*
 * Checks start-up and the home tab with Robolectric against a local portal server. The splash
 * hands over to MainActivity, the home tab lists messages from the server, and tapping one opens
 * its web page. EventTracker is checked for rewriting request URLs to the configured server and
 * for never delivering a request whose tag was tracked before its response came. startMain runs
 * the splash, idles past its wait and builds MainActivity from the intent the splash started, so
 * each test goes through the real hand-over.
 */
package com.example.dianzikouanv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;
import android.widget.ListView;

import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.android.volley.VolleyError;

import portal.PortalServer;
import unnamed.AppSession;
import unnamed.EventTracker;
import unnamed.ResponseCallback;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // The session singleton is cleared so that the mine tab starts logged out.
        AppSession.getInstance().clear();
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds of looper time cover the splash wait. After that, the splash must have
        // started the next activity and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        // MainActivity is built from the splash's own intent, so whatever extras that intent
        // carries reach it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static HomeFragment home(MainActivity main) {
        // The current tab's fragment is found by the tab's tag, which FragmentTabHost uses as the
        // fragment tag.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(
                ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    @Test
    public void startLandsOnMainWithHomeAndMineTabs() {
        MainActivity main = startMain();
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        assertTrue(home(main) instanceof HomeFragment);
        // Tab 1 shows the login layout while nobody is logged in.
        tabs.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(main.findViewById(R.id.login_layout).isShown());
    }

    @Test
    public void homeTabShowsLatestMessagesAndATapOpensThePage() {
        MainActivity main = startMain();
        HomeFragment home = home(main);
        // Messages load asynchronously, so the list is polled until the first page has arrived.
        TestSupport.waitFor(() -> HomeFragment.getMessageList(home).size() > 0);
        MessageList newest = HomeFragment.getMessageList(home).get(0);
        ListView list = HomeFragment.getPullToRefreshView(home).getRefreshableView();
        // Rows follow the header views, so the first message sits at getHeaderCount. The adapter
        // count minus headers and footers must equal the number of loaded messages.
        int first = HomeFragment.getHeaderCount(home);
        assertEquals(HomeFragment.getMessageList(home).size(),
                list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        // Tapping the newest message must start CustomWebActivity with a url extra ending in that
        // message's detail path.
        list.performItemClick(null, first, 0);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/MessageIndex/Detail/" + newest.getId()));
        CustomWebActivity page = Robolectric.buildActivity(CustomWebActivity.class, web).setup().get();
        // The page must load that detail path on the local server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/MessageIndex/Detail/" + newest.getId(),
                shadowOf((WebView) page.findViewById(R.id.wv_openweb)).getLastLoadedUrl());
        assertTrue(HomeFragment.getCachedItems().length > 0);
    }

    @Test
    public void serverSettingReplacesSchemeHostAndPort() {
        Context context = RuntimeEnvironment.getApplication();
        // Passes only if the setting preference already holds a server entry for this server;
        // scheme, host and port are replaced while path and query are kept.
        assertEquals("http://127.0.0.1:" + server.port() + "/api/x?a=1",
                EventTracker.toServer(context, "http://203.0.113.10:8893/api/x?a=1"));
        // With the server entry removed, no rewrite happens and the URL comes back unchanged.
        context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().remove("server").commit();
        assertEquals("http://203.0.113.10:8893/api/x", EventTracker.toServer(context, "http://203.0.113.10:8893/api/x"));
    }

    @Test
    public void cancelledTagIsNeverDelivered() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object> cancelled = new AtomicReference<>();
        AtomicReference<Object> delivered = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("MessageType", "0");
        EventTracker.request(context, "http://203.0.113.10:8893/api/message/GetList", "t1", params, sink(cancelled));
        // track("t1") must keep the t1 request from ever reaching its callback.
        EventTracker.getInstance(context).track("t1");
        EventTracker.request(context, "http://203.0.113.10:8893/api/message/GetList", "t2", params, sink(delivered));
        // Once t2 has delivered a String, the looper is idled a little longer so that a late t1
        // delivery would have time to show up.
        TestSupport.waitFor(() -> delivered.get() instanceof String);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(null, cancelled.get());
    }

    /**
     * Stores whatever arrives, a response or a VolleyError, so a null reference afterwards means
     * neither callback ran.
     */
    private static ResponseCallback sink(AtomicReference<Object> into) {
        return new ResponseCallback() {
            @Override
            public void onResponse(Object response) {
                into.set(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                into.set(error);
            }
        };
    }
}

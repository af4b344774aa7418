/*
 * Robolectric tests of the news screen as a user reaches it from the home tab, run against a local
 * portal server. setUp empties the home tab's cached type list, starts the portal, opens
 * MainActivity, waits for the types to load, taps the header's news button and builds NewsActivity
 * from the intent that tap recorded. Every test then works on the shared news and newsScreen
 * fields. Helpers locate a pager page by its news type, read the rows its adapter holds, and send
 * a drag gesture. settle moves the main looper's clock while it waits, so delayed posts fire.
 */
package com.example.dianzikouanv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private PortalServer server;
    private NewsActivity news;
    private ActivityController<NewsActivity> newsScreen;

    @Before
    public void setUp() throws Exception {
        // The cache is a static field, so a value left by an earlier test would let the wait in
        // openNewsFromHome pass before this test's load has happened.
        HomeFragment.cachedItems = new String[0];
        // The portal has to be running before MainActivity is built, because the home tab starts
        // loading its types during setup.
        server = TestSupport.startPortal();
        news = openNewsFromHome();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** home tab loads the types, then its 新闻 header button opens the news screen */
    private NewsActivity openNewsFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cache only becomes non-empty once the home tab's reply has been handled, so the
        // header rows built after this already carry the loaded types.
        TestSupport.waitFor(() -> HomeFragment.getCachedItems().length > 0);
        // The home tab is taken to be the first fragment the manager holds.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ListView list = HomeFragment.getPullToRefreshView(home).getRefreshableView();
        // Every header row is built through the adapter, and only the ones that contain the news
        // button are clicked, so the loop does not depend on the header's position.
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            View button = list.getAdapter().getView(i, null, list).findViewById(R.id.news);
            if (button != null) {
                button.performClick();
            }
        }
        // The click only records the intent on the shadow, so the news screen is built here from
        // that recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The controller is kept so that a test can later drive the screen through pause, stop and
        // destroy.
        newsScreen = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        return newsScreen.get();
    }

    /** idles with the clock running (the first list is shown 2 s after its reply) */
    private static void settle(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each poll moves the clock 100 ms. A post delayed 2 s therefore fires after about
            // twenty polls, while a wait that did not move the clock would never see the list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private ViewPagerFragment page(int type) {
        for (Fragment f : news.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their news type and not by their index in the manager's list.
            if (f instanceof ViewPagerFragment && ViewPagerFragment.getNewsType((ViewPagerFragment) f) == type) {
                return (ViewPagerFragment) f;
            }
        }
        // This fails the test when no page of that type has been created yet.
        throw new AssertionError("no page " + type);
    }

    private static List<MessageList> shown(ViewPagerFragment page) {
        ListView list = ViewPagerFragment.getListView(page);
        List<MessageList> rows = new ArrayList<>();
        // Rows are read as adapter items, so no row views need to be laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add((MessageList) list.getAdapter().getItem(i));
        }
        return rows;
    }

    private void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        // Every event is at x 100. The gesture is a down at fromY, then a move every 20 px with
        // event times 16 ms apart, then an up at toY. From 50 to 450 that gives 21 moves and an up
        // 352 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (float y = fromY; y <= toY; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void tabsAreTitledWithTheTypesTheHomeTabLoaded() {
        // The tab strip's first child holds one TextView per tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) news.findViewById(R.id.tabview)).getChildAt(0);
        String[] titles = new String[tabs.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) tabs.getChildAt(i)).getText().toString();
        }
        // The titles and their order come from the types the home tab loaded, and the first tab
        // starts out selected.
        assertEquals("[通知公告, 海关动态, 政策法规, 口岸新闻]", java.util.Arrays.toString(titles));
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void eachTabListsOnlyItsTypeAndATabTapSwitchesPage() {
        // Page 0 has to finish loading its three rows before the tab switch.
        settle(() -> shown(page(0)).size() == 3);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) news.findViewById(R.id.tabview)).getChildAt(0);
        // Tapping the third tab moves the pager to item 2 and marks that tab selected.
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) news.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        settle(() -> shown(page(2)).size() == 3);
        // Page 2's type number matches the MessageType string "2" on each of its rows.
        for (MessageList m : shown(page(2))) {
            assertEquals("2", m.getMessageType());
        }
        // Row 0 is rendered through the adapter, and its subject and date texts are compared with
        // the model's fields.
        View row = ViewPagerFragment.getListView(page(2)).getAdapter().getView(0, null, ViewPagerFragment.getListView(page(2)));
        assertEquals(shown(page(2)).get(0).getSubject(), ((TextView) row.findViewById(R.id.subject)).getText().toString());
        assertEquals(shown(page(2)).get(0).getCreateDate(), ((TextView) row.findViewById(R.id.news_date)).getText().toString());

        // 返回 leaves the screen, and every page is destroyed with it
        news.findViewById(R.id.back).performClick();
        // The back button only finishes the activity. The controller then runs the rest of the
        // lifecycle, so the pages are torn down within this test.
        assertTrue(news.isFinishing());
        newsScreen.pause().stop().destroy();
    }

    @Test
    public void searchFindsBySubjectAndTheBoxHidesAgain() {
        ViewPagerFragment page = page(0);
        View box = ViewPagerFragment.getSearchBox(page);
        // The query toggle sits outside the search box, so it is found from the root view.
        box.getRootView().findViewById(R.id.click_to_query).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        // the host's Activity.getCurrentFocus() reports only what it is told: tell it the focused view
        shadowOf(news).setCurrentFocus(news.getWindow().getDecorView().findFocus());
        // Opening the box moves the focus to the query input.
        assertTrue(box.findViewById(R.id.query_input).isFocused());
        ((EditText) box.findViewById(R.id.query_input)).setText("海关");
        box.findViewById(R.id.query_go).performClick();
        // Page 0's own list already has three rows. Requiring type "1" at the top shows the list
        // now holds the search results, which come from several types.
        settle(() -> shown(page).size() == 3 && shown(page).get(0).getMessageType().equals("1"));
        for (MessageList m : shown(page)) {
            assertTrue(m.getSubject().contains("海关"));
        }
        ((EditText) box.findViewById(R.id.query_input)).setText("没有这个标题");
        box.findViewById(R.id.query_go).performClick();
        // When nothing matches, the list is emptied and a toast is shown.
        settle(() -> shown(page).isEmpty());
        assertEquals("未搜索到相关新闻", ShadowToast.getTextOfLatestToast());

        box.getRootView().findViewById(R.id.click_to_query).performClick();
        // The box is hidden on a later looper turn, so the test settles instead of asserting at
        // once.
        settle(() -> box.getVisibility() == View.GONE);
    }

    @Test
    public void pullToRefreshReloadsTheVisiblePage() {
        ViewPager pager = (ViewPager) news.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        // Selecting page 1 also creates its neighbour, page 2, so both lists are waited for.
        settle(() -> shown(page(1)).size() == 3 && shown(page(2)).size() == 3);
        // Both backing lists are emptied so that a refill shows which page the refresh reloaded.
        ViewPagerFragment.getMessages(page(1)).clear();
        ViewPagerFragment.getMessages(page(2)).clear();

        PtrFrameLayout refresh = (PtrFrameLayout) news.findViewById(R.id.prt);
        // the header closes at once: the host's clock does not move while the close animation reposts itself
        refresh.setDurationToClose(0);
        refresh.setDurationToCloseHeader(0);
        // A 400 px downward drag over the refresh layout starts a refresh.
        drag(refresh, 50, 450);
        settle(() -> shown(page(1)).size() == 3);
        // Page 2 is still empty after three more seconds of clock, so the refresh reloaded only
        // the visible page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, shown(page(2)).size());
    }

    @Test
    public void aRowTapOpensTheItemsPage() {
        ViewPagerFragment page = page(0);
        settle(() -> shown(page).size() == 3);
        // The click is made on position 1 with no view.
        ViewPagerFragment.getListView(page).performItemClick(null, 1, 1);
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        // The detail URL ends with the id of the row that was clicked.
        assertTrue(web.getStringExtra("url").endsWith("/MessageIndex/Detail/" + shown(page).get(1).getId()));
    }
}

/*
 * Robolectric tests of the tax-bill payment query in Slib_MenuActivity and of PayActivity, against
 * a local portal server. setUp starts the portal and marks the AppSession singleton as logged in
 * as user test01. tearDown clears the session and stops the server, so no test inherits that
 * state. openPayment opens menu 3, screen 3, optionally with an EntryId, and the other helpers
 * read row and field texts, tap rows, or run a query with a chosen mode. The tests cover listing
 * bills, selecting them with their count and total, paying by card, and the query's error replies.
 */
package com.example.dianzikouanv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.AppSession;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private PortalServer server;
    private org.robolectric.android.controller.ActivityController<Slib_MenuActivity> menu;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startPortal();
        // The session must be set before any activity is built, because the query reads the user
        // from it.
        AppSession.getInstance().setCustomUser(
                new Gson().fromJson("{\"LoginInfo\":{\"UserId\":\"test01\"}}", CustomUser.class));
        AppSession.getInstance().setLoggedIn(true);
    }

    @After
    public void tearDown() {
        AppSession.getInstance().clear();
        server.stop();
    }

    /** The payment query as the company declarations' pay icon opens it: menu 3, screen 3, with the EntryId. */
    private Slib_MenuActivity openPayment(String entryId) {
        Intent intent = new Intent().putExtra("index", 3).putExtra("fragindex", 3);
        // Without an EntryId the screen opens empty and waits for query() to fill it in.
        if (entryId != null) intent.putExtra("EntryId", entryId);
        // The class name is set on the intent so that it names a component.
        intent.setClassName("com.example.dianzikouanv1", Slib_MenuActivity.class.getName());
        menu = Robolectric.buildActivity(Slib_MenuActivity.class, intent).setup();
        Slib_MenuActivity a = menu.get();
        // The list exists only once screen 3's view is attached, so the helper waits for it.
        TestSupport.waitFor(() -> a.findViewById(R.id.zhifu_list) != null);
        return a;
    }

    private static ListView list(Slib_MenuActivity a) {
        return a.findViewById(R.id.zhifu_list);
    }

    private static String text(Slib_MenuActivity a, int row, int id) {
        // A fresh row view is built from the adapter on each call, and only the text of the given
        // view id is read from it.
        View v = list(a).getAdapter().getView(row, null, list(a));
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tapRow(Slib_MenuActivity a, int row) {
        // The built row view is passed, with the row index used as both position and id.
        list(a).performItemClick(list(a).getAdapter().getView(row, null, list(a)), row, row);
    }

    private static void query(Slib_MenuActivity a, int mode, String no) {
        ((Spinner) a.findViewById(R.id.zhifu_mode_spinner)).setSelection(mode);
        // This wait is always true and serves only for the pass waitFor makes, so the mode change
        // can be handled before the number is typed.
        TestSupport.waitFor(() -> true);
        ((EditText) a.findViewById(R.id.zhifu_input)).setText(no);
        // The toasts are reset so that later toast checks see only what this query showed.
        ShadowToast.reset();
        a.findViewById(R.id.zhifu_query).performClick();
    }

    @Test
    public void declarationPayIconQueriesItsTaxBillsWithStatuses() {
        Slib_MenuActivity a = openPayment("371420161148012604");
        // The EntryId fills the input and starts the query without any tap.
        assertEquals("371420161148012604", text(a, R.id.zhifu_input));
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 3);
        assertEquals("税费单号:371420161148012604-A01", text(a, 0, R.id.txtTaxNo));
        assertEquals("支付状态:未支付", text(a, 1, R.id.txtStatus));
        assertEquals("支付状态:审批支付", text(a, 2, R.id.txtStatus));
        // The third row, which is in approval payment, hides its zhuangtai view.
        assertEquals(View.GONE, list(a).getAdapter().getView(2, null, list(a)).findViewById(R.id.zhuangtai).getVisibility());
        assertEquals("共选0条税单", text(a, R.id.zhifu_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.zhifu_select_all).getVisibility());
    }

    @Test
    public void rowsAndSelectAllChoosePayableBillsOnlyWithCountAndTotal() {
        Slib_MenuActivity a = openPayment("371420161148012604");
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 3);
        tapRow(a, 0);
        tapRow(a, 2); // in review: not payable
        assertEquals("共选1条税单", text(a, R.id.zhifu_count));
        // Only row 0 counts, so the total is its amount, 5000.
        assertEquals("总额：5000", text(a, R.id.zhifu_total));
        a.findViewById(R.id.zhifu_select_all).performClick();
        assertEquals("共选2条税单", text(a, R.id.zhifu_count));
        // Select-all adds row 1's 250.5 to row 0's 5000, giving 5250.5, and it still skips the row
        // that is in review.
        assertEquals("总额：5250.5", text(a, R.id.zhifu_total));
        tapRow(a, 1); // unticking one row unticks select-all from code, the other row stays
        assertFalse(((android.widget.CheckBox) a.findViewById(R.id.zhifu_select_all)).isChecked());
        // Row 0 stays checked after row 1 is unticked.
        assertTrue(list(a).isItemChecked(0));
        assertEquals("共选1条税单", text(a, R.id.zhifu_count));
    }

    @Test
    public void payingWithACardMarksTheBillsPaid() {
        Slib_MenuActivity a = openPayment("371420161148012604");
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 3);
        a.findViewById(R.id.zhifu_select_all).performClick();
        a.findViewById(R.id.zhifu_pay).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("5250.5", next.getStringExtra("totalAmount"));
        // The tax numbers of the chosen bills are joined with "@" in row order.
        assertEquals("371420161148012604-A01@371420161148012604-L01", next.getStringExtra("taxList"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        Spinner cards = pay.findViewById(R.id.bank_select_spin);
        // The card list loads asynchronously and holds two cards.
        TestSupport.waitFor(() -> cards != null && cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        // Choosing the second card fills in its bank name, card number and code.
        cards.setSelection(1);
        TestSupport.waitFor(() -> text(pay, R.id.bank_select).equals("中国农业银行"));
        assertEquals("6228480300005678", text(pay, R.id.bankcard_num));
        assertEquals("CARD02", text(pay, R.id.bussiness_special_code));

        ((EditText) pay.findViewById(R.id.pay_password)).setText("123456"); // the other card's
        pay.findViewById(R.id.confirm_pay).performClick();
        // A wrong password gives a failure toast. The pay screen stays open and its loading view
        // is hidden again.
        TestSupport.waitFor(() -> "支付失败：支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals(View.GONE, pay.findViewById(R.id.pay_loadingView).getVisibility());

        ((EditText) pay.findViewById(R.id.pay_password)).setText("654321");
        pay.findViewById(R.id.confirm_pay).performClick();
        // The right password closes the screen, and the server records bill L01 as paid.
        TestSupport.waitFor(pay::isFinishing);
        assertEquals("支付成功，共2条税单", ShadowToast.getTextOfLatestToast());
        assertTrue(server.get(portal.PaymentApi.class).paid("371420161148012604-L01"));

        // Pausing and resuming the menu makes it query again, and both paid rows now show success.
        menu.pause().resume();
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 3 && text(a, 0, R.id.txtStatus).equals("支付状态:支付成功"));
        assertEquals("支付状态:支付成功", text(a, 1, R.id.txtStatus));
    }

    @Test
    public void payScreenBackArrowCloses() {
        // The bare extras are enough to build the pay screen.
        Intent intent = new Intent().putExtra("totalAmount", "300").putExtra("taxList", "X").putExtra("baoguandan", "Y");
        intent.setClassName("com.example.dianzikouanv1", PayActivity.class.getName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        pay.findViewById(R.id.pay_back).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void taxNumberModeAndNotFoundReplies() {
        Slib_MenuActivity a = openPayment(null);
        // Mode 1 searches by tax-bill number and returns a single row.
        query(a, 1, "371420161148012601-A01");
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 1);
        // The row shows the amount with two decimals, while the total drops the trailing zero and
        // shows 8230.5.
        assertEquals("税费金额:8230.50", text(a, 0, R.id.txtAmount));
        tapRow(a, 0);
        assertEquals("总额：8230.5", text(a, R.id.zhifu_total));

        query(a, 1, "000");
        // In tax-number mode an unknown number gives this toast and an empty list.
        TestSupport.waitFor(() -> "不存在该报关单/税费单号/保证金号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(a).getAdapter().getCount());

        query(a, 0, "371420161148012604");
        TestSupport.waitFor(() -> list(a).getAdapter().getCount() == 3);
        tapRow(a, 0);
        query(a, 0, "000"); // an unknown number leaves no bill of the one before
        TestSupport.waitFor(() -> "查无此报关单号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(a).getAdapter().getCount());
        // The count and total are reset, and the empty total reads "0元".
        assertEquals("共选0条税单", text(a, R.id.zhifu_count));
        assertEquals("总额：0元", text(a, R.id.zhifu_total));

        // Without a logged-in session the query is refused with a toast and no rows.
        AppSession.getInstance().clear();
        query(a, 0, "371420161148012604");
        TestSupport.waitFor(() -> "支付用户认证有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(a).getAdapter().getCount());
    }
}

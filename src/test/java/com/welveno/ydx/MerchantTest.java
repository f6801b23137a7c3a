/*
 * Robolectric tests for the merchant's order screens: the order list with voucher write-off, order
 * detail, refund requests with agree and refuse, and order search. Every test runs against the
 * stub backend with the orders, shops and feedbacks tables reseeded, and works as member 2 unless
 * it signs in another member. The list helper finds a ViewPager page's fragment and polls its
 * RecyclerView until it holds the expected number of orders. orders, rowOf and row then read the
 * adapter's data to find a row by order number, and order reads a copy of the stored order for
 * checks against the store. reseed is package-visible because MerchantGoodsTest reseeds the same
 * tables through it.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welveno.ydx.mvp.ui.activity.BOrderControlActivity;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
import com.welveno.ydx.mvp.ui.activity.InputRefundReasonActivity;
import com.welveno.ydx.mvp.ui.activity.OrderRefundSuccessFailActivity;
import com.welveno.ydx.mvp.ui.activity.OrderSearchActivity;
import com.welveno.ydx.mvp.ui.activity.RefundBOrderListActivity;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.util.OrderSearchDialog;
import com.welveno.ydx.mvp.ui.util.RefundAgreeDialog;
import com.welveno.ydx.mvp.ui.util.WriteOffDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.StubServer;

/** Merchant orders and write-off, merchant order detail, refund requests, order search. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    /**
     * The merchant member every test here signs in as through the manager centre.
     */
    private static final int MERCHANT = 2;

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The merchant's tables as seeded: the tests change them. */
    @Before
    public void freshData() throws Exception {
        Backend.reset();
        reseed("orders", "shops", "feedbacks");
    }

    /**
     * Parses the seed resource again on every call, then for each name clears the table and adds
     * that table's seed rows; a name missing from the seed leaves its table empty.
     */
    static void reseed(String... names) throws Exception {
        try (Reader seed = new InputStreamReader(StubServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject tables = JsonParser.parseReader(seed).getAsJsonObject();
            // Clearing and refilling happen under the store lock, so no reader sees a table
            // half-refilled.
            synchronized (StubServer.store()) {
                for (String table : names) {
                    StubServer.store().table(table).clear();
                    if (tables.has(table)) {
                        tables.getAsJsonArray(table).forEach(row -> StubServer.store().table(table).add(row.getAsJsonObject()));
                    }
                }
            }
        }
    }

    /**
     * Finds the stored order by its orderNo and returns a deep copy, so later writes do not change
     * it.
     */
    private static JsonObject order(String orderNo) {
        synchronized (StubServer.store()) {
            return StubServer.store().findBy("orders", "orderNo", orderNo).deepCopy();
        }
    }

    private static RecyclerView list(Activity host, int page, int id, int rows) {
        // Takes the fragment at the given page of the ViewPager with id vp, then its list with the
        // given id.
        Fragment fragment = pageOf(host.findViewById(R.id.vp), page);
        RecyclerView rv = fragment.getView().findViewById(id);
        // The adapter is checked for null first, since the list can be reached before the fragment
        // sets one.
        Backend.waitFor(() -> rv.getAdapter() != null && orders(rv).size() == rows);
        return rv;
    }

    private static Fragment pageOf(ViewPager pager, int page) {
        Object adapter = pager.getAdapter();
        // getItem is declared separately by each adapter class, so the cast follows the adapter's
        // actual type; any other adapter type throws ClassCastException.
        return adapter instanceof androidx.fragment.app.FragmentStatePagerAdapter
                ? ((androidx.fragment.app.FragmentStatePagerAdapter) adapter).getItem(page)
                : ((androidx.fragment.app.FragmentPagerAdapter) adapter).getItem(page);
    }

    @SuppressWarnings("unchecked")
    private static List<OrderListEntity.OrdersBean> orders(RecyclerView rv) {
        // The unchecked cast assumes the list is a BaseQuickAdapter of orders.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<OrderListEntity.OrdersBean, ?>) rv.getAdapter()).getData();
    }

    /**
     * Linear scan of the adapter's data; an order that is not listed fails the test with an
     * AssertionError naming it.
     */
    private static int rowOf(RecyclerView rv, String orderNo) {
        for (int i = 0; i < orders(rv).size(); i++) {
            if (orders(rv).get(i).getOrderNo().equals(orderNo)) {
                return i;
            }
        }
        throw new AssertionError(orderNo + " not listed");
    }

    private static View row(RecyclerView rv, String orderNo) {
        return Backend.row(rv, rowOf(rv, orderNo));
    }

    private static BOrderControlActivity orderControl() {
        // Opens the order screen as member 2 through the manager centre.
        return Backend.fromManagerCentre(MERCHANT, 0, BOrderControlActivity.class);
    }

    /**
     * Opens the row's write-off dialog, types the code and confirms, without waiting for any
     * reply.
     */
    private static void writeOff(RecyclerView rv, String orderNo, String code) {
        Backend.tap(row(rv, orderNo).findViewById(R.id.tv_write_off));
        Dialog dialog = Backend.dialog(d -> d instanceof WriteOffDialog);
        ((TextView) dialog.findViewById(R.id.et_code)).setText(code);
        Backend.tap(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void merchantWritesOffAVoucherCode() {
        RecyclerView all = list(orderControl(), 0, R.id.rv, 6);
        Dialog[] dialog = new Dialog[1];
        writeOff(all, "YD2026120100002", "174502");
        // The dialog is kept in a one-element array so the lambda below can read it while it stays
        // effectively final.
        dialog[0] = Backend.dialog(d -> d instanceof WriteOffDialog);

        // Status 2 marks the order as written off, and the dialog must also have closed.
        Backend.waitFor(() -> order("YD2026120100002").get("status").getAsInt() == 2 && !dialog[0].isShowing());
        assertEquals("订单已核销", orders(all).get(rowOf(all, "YD2026120100002")).getHintMsg().getTitle());
        assertEquals(2, orders(all).get(rowOf(all, "YD2026120100002")).getShopInfo().getStatus());
    }

    @Test
    public void wrongOrEmptyCodeIsRefusedAndTheOrderStaysUnused() {
        BOrderControlActivity control = orderControl();
        // Page 1 of the order screen lists 5 orders.
        RecyclerView unused = list(control, 1, R.id.rv, 5);
        writeOff(unused, "YD2026120100001", "");
        // An empty code is refused at once, so the toast is checked with no wait.
        assertEquals("请输入核销码", ShadowToast.getTextOfLatestToast());

        // The refused dialog stays open, so it is cancelled before the next attempt opens a new
        // one.
        Backend.tap(Backend.dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        writeOff(unused, "YD2026120100001", "000000");
        // A wrong code brings up a dialog whose title is 核销码错误.
        Backend.dialog(d -> d.findViewById(R.id.hint_text_title) != null
                && "核销码错误".equals(((TextView) d.findViewById(R.id.hint_text_title)).getText().toString()));
        // The order keeps status 1, unused.
        assertEquals(1, order("YD2026120100001").get("status").getAsInt());
    }

    @Test
    public void orderRowOpensItsDetail() {
        RecyclerView all = list(orderControl(), 0, R.id.rv, 6);
        Backend.tap(row(all, "YD2026120100003"));
        BOrderDetailActivity detail = Backend.follow(BOrderDetailActivity.class);

        RecyclerView infos = detail.findViewById(R.id.rv);
        Backend.waitFor(() -> infos.getAdapter().getItemCount() > 0);
        List<com.welveno.ydx.mvp.ui.entity.OrderDetailEntity.OrderInfoBean> data =
                ((com.welveno.ydx.mvp.ui.adapter.BOrderDetailAdapter) infos.getAdapter()).getData();
        // The detail list's first entry carries the order number and its second the goods title.
        assertEquals("YD2026120100003", data.get(0).getContent());
        assertEquals("陶艺手作体验", data.get(1).getContent());
    }

    @Test
    public void anotherMembersOrderDetailIsRefused() {
        // Member 1 opens the detail straight from an intent and is refused with the not-found
        // toast.
        Backend.signedIn(1);
        Robolectric.buildActivity(BOrderDetailActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100003")).setup();
        Backend.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 订单管理's search icon, its dialog answered with words: the search screen this order screen starts. */
    private static RecyclerView searchOrders(BOrderControlActivity control, String words) {
        Backend.tap(control.findViewById(R.id.iv_title_right));
        Dialog dialog = Backend.dialogOf(control, R.id.et_code);
        ((TextView) dialog.findViewById(R.id.et_code)).setText(words);
        Backend.tap(dialog.findViewById(R.id.tv_sure));
        // every order screen still on the bus answers, earlier tests' too; this one, registered last, starts last
        Intent started = null;
        // Drains every started intent and keeps the last, which the existing comment above ties to
        // this screen.
        for (Intent next = Backend.nextStarted(); next != null; next = Backend.nextStarted()) {
            started = next;
        }
        // The search screen is built from that intent directly instead of being followed.
        return Robolectric.buildActivity(OrderSearchActivity.class, started).setup().get().findViewById(R.id.rv);
    }

    @Test
    public void orderManagementIsSearchedByNumberAndByTitleWithinTheTabShown() {
        BOrderControlActivity control = orderControl();
        // Waits until the first tab has loaded its 6 orders before searching.
        list(control, 0, R.id.rv, 6);
        Backend.tap(control.findViewById(R.id.iv_title_right));
        Dialog empty = Backend.dialogOf(control, R.id.et_code);
        Backend.tap(empty.findViewById(R.id.tv_sure));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty search starts no screen.
        assertNull(Backend.nextStarted());
        Backend.tap(empty.findViewById(R.id.tv_cancel));

        // The number fragment "100003" matches a single order.
        RecyclerView byNumber = searchOrders(control, "100003");
        Backend.waitFor(() -> orders(byNumber).size() == 1);
        assertEquals("YD2026120100003", orders(byNumber).get(0).getOrderNo());
        Backend.tap(Backend.row(byNumber, 0));
        assertEquals("YD2026120100003", Backend.follow(BOrderDetailActivity.class).getIntent().getStringExtra("orderNo"));

        // on 未核销, of the two 体验 courses only the order not yet written off
        Backend.tap(((ViewGroup) ((ViewGroup) control.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1));
        // The search is repeated after switching to the second tab.
        RecyclerView byTitle = searchOrders(control, "体验");
        Backend.waitFor(() -> orders(byTitle).size() == 1);
        assertEquals("YD2026120100001", orders(byTitle).get(0).getOrderNo());
    }

    private static RefundBOrderListActivity refunds() {
        // Opens the refund requests screen as member 2 through the manager centre.
        return Backend.fromManagerCentre(MERCHANT, 1, RefundBOrderListActivity.class);
    }

    @Test
    public void agreedRefundMovesToTheHandledTab() {
        // The waiting tab starts with 2 requests.
        RecyclerView waiting = list(refunds(), 0, R.id.rv_wait_apply, 2);
        Backend.tap(row(waiting, "YD2026120100004").findViewById(R.id.tv_agree));
        Dialog dialog = Backend.dialog(d -> d instanceof RefundAgreeDialog);
        Backend.tap(dialog.findViewById(R.id.tv_sure));

        // Once agreed, the request leaves the waiting list, so its size drops from 2 to 1.
        Backend.waitFor(() -> orders(waiting).size() == 1);
        // An agreed refund stores refundStatus 2 and moves the order to status 3.
        assertEquals(2, order("YD2026120100004").get("refundStatus").getAsInt());
        assertEquals(3, order("YD2026120100004").get("status").getAsInt());
        // A new refunds screen is opened to read the handled tab, which then lists 2 requests.
        RecyclerView handled = list(refunds(), 1, R.id.rv_over_apply, 2);
        assertEquals("已同意退款", orders(handled).get(rowOf(handled, "YD2026120100004")).getHintMsg().getTitle());
    }

    @Test
    public void refusedRefundKeepsTheReasonAndAnEmptyReasonIsRefused() {
        RecyclerView waiting = list(refunds(), 0, R.id.rv_wait_apply, 2);
        Backend.tap(row(waiting, "YD2026120100006").findViewById(R.id.tv_disagree));
        InputRefundReasonActivity reason = Backend.follow(InputRefundReasonActivity.class);

        // Submitting with no reason is refused: the screen stays open and refundStatus stays 1.
        Backend.tap(reason.findViewById(R.id.tv_submit));
        Backend.waitFor(() -> "请填写拒绝原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reason.isFinishing());
        assertEquals(1, order("YD2026120100006").get("refundStatus").getAsInt());

        ((TextView) reason.findViewById(R.id.et_reason)).setText("课程已排课，无法退款");
        Backend.tap(reason.findViewById(R.id.tv_submit));
        Backend.waitFor(reason::isFinishing);
        JsonObject o = order("YD2026120100006");
        // A refusal stores refundStatus 3 and the reason, and leaves the order's status at 1.
        assertEquals(3, o.get("refundStatus").getAsInt());
        assertEquals("课程已排课，无法退款", o.get("refuseCause").getAsString());
        assertEquals(1, o.get("status").getAsInt());

        Backend.signedIn(3); // the customer's refund result shows the merchant's reason
        OrderRefundSuccessFailActivity result = Robolectric.buildActivity(OrderRefundSuccessFailActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100006").putExtra("isSuccess", false)).setup().get();
        // The customer's result screen shows the stored reason after a "拒绝原因: " prefix.
        Backend.waitFor(() -> "拒绝原因: 课程已排课，无法退款".equals(
                ((TextView) result.findViewById(R.id.tv_state_content)).getText().toString()));
    }

    @Test
    public void searchOpensTheMatchingRefundRequests() {
        RefundBOrderListActivity refunds = refunds();
        list(refunds, 0, R.id.rv_wait_apply, 2);
        // The ll_search control opens an OrderSearchDialog.
        Backend.tap(refunds.findViewById(R.id.ll_search));
        Dialog dialog = Backend.dialog(d -> d instanceof OrderSearchDialog);
        Backend.tap(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Confirming an empty search shows a toast and starts no screen.
        assertNull(Backend.nextStarted());

        ((TextView) dialog.findViewById(R.id.et_code)).setText("油画");
        Backend.tap(dialog.findViewById(R.id.tv_sure));
        // Here the started search screen is followed directly.
        OrderSearchActivity search = Backend.follow(OrderSearchActivity.class);
        RecyclerView rv = search.findViewById(R.id.rv);
        Backend.waitFor(() -> orders(rv).size() == 1);
        assertEquals("YD2026120100004", orders(rv).get(0).getOrderNo());
    }
}

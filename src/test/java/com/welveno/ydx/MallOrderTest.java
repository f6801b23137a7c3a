/*
 * Robolectric tests that drive the app's mall tab, order list, order detail, refund, refund
 * tracking and address screens against the StubServer that Backend.start brings up once for the
 * whole class. Because that server and its store outlive each test, freshData reloads the orders,
 * concerns and payOrders tables from backend-seed.json after Backend.reset has cleared the saved
 * login. A test either taps its way in from MainActivity through mineTab and tapMenu, or builds a
 * screen directly with an orderNo extra. It then spins the main looper with Backend.waitFor until
 * answers from the io threads land. It asserts on view text, toasts and store rows, reading rows
 * under the store's monitor.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welveno.ydx.mvp.ui.activity.AddressSettingActivity;
import com.welveno.ydx.mvp.ui.activity.AddressSettingDetailActivity;
import com.welveno.ydx.mvp.ui.activity.COrderControlActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.OrderDetailActivity;
import com.welveno.ydx.mvp.ui.activity.OrderRefundActivity;
import com.welveno.ydx.mvp.ui.activity.OrderRefundProgressActivity;
import com.welveno.ydx.mvp.ui.activity.OrderRefundSuccessFailActivity;
import com.welveno.ydx.mvp.ui.activity.RefundCOrderListActivity;
import com.welveno.ydx.mvp.ui.entity.PoiAddressBean;
import com.welveno.ydx.mvp.ui.fragment.MainShoppingMallFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.StubServer;

/** Mall, my orders, order detail and cancel, refund apply, refund tracking, address. */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {

    /**
     * Runs once per class, before any activity is built, so that the ydx.baseUrl property is
     * already set when the app first reads its settings.
     */
    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    /** The orders and follows as seeded: the tests change them. */
    @Before
    public void freshData() throws Exception {
        // Reset comes first so that no login or double-tap time carries over from the previous
        // test; each test signs in on its own.
        Backend.reset();
        // Only these three tables go back to their seeded rows, because they are the ones these
        // tests change; every other table keeps whatever earlier tests left in it. A table that is
        // missing from the seed ends up empty, since it is cleared and then skipped.
        try (Reader seed = new InputStreamReader(StubServer.class.getResourceAsStream("/backend-seed.json"), StandardCharsets.UTF_8)) {
            JsonObject tables = JsonParser.parseReader(seed).getAsJsonObject();
            // The clear and the refill run under the store's monitor, the same one that order()
            // and the tests' store checks take, so none of them can see a half-filled table.
            synchronized (StubServer.store()) {
                for (String table : new String[]{"orders", "concerns", "payOrders"}) {
                    StubServer.store().table(table).clear();
                    if (tables.has(table)) {
                        tables.getAsJsonArray(table).forEach(row -> StubServer.store().table(table).add(row.getAsJsonObject()));
                    }
                }
            }
        }
    }

    /**
     * Returns a deep copy made under the lock, so the assertions read a snapshot that later server
     * writes cannot change.
     */
    private static JsonObject order(String orderNo) {
        synchronized (StubServer.store()) {
            return StubServer.store().findBy("orders", "orderNo", orderNo).deepCopy();
        }
    }

    /**
     * Returns -1 while the list has no adapter, so a waitFor that compares against a positive
     * count keeps polling instead of throwing. It counts the adapter's loaded data items, not the
     * rows laid out, which is why a paged list can report 15.
     */
    private static int count(View root, int recyclerId) {
        RecyclerView rv = root.findViewById(recyclerId);
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /**
     * Looks up the list under root, then lets Backend.row lay the screen out and scroll the list
     * so that the row's holder is bound.
     */
    private static View row(View root, int recyclerId, int position) {
        return Backend.row(root.findViewById(recyclerId), position);
    }

    private static void tapRow(View root, int recyclerId, int position) {
        Backend.tap(row(root, recyclerId, position));
    }

    /** Launch as the member and open the mine tab (position 4). */
    private static MainActivity mineTab(int memberId) {
        // Launches through GuideActivity as a returning signed-in user, then taps child 4 of the
        // bottom tab bar.
        MainActivity main = Backend.launchMain(memberId);
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(4));
        // The mine tab's fragment builds its view only after the tap has been handled, so
        // rv_function can be null until the looper has run.
        Backend.waitFor(() -> main.findViewById(R.id.rv_function) != null);
        return main;
    }

    /** Taps the entry at index of the mine menu group at groupIndex. */
    private static void tapMenu(MainActivity main, int groupIndex, int index) {
        RecyclerView groups = main.findViewById(R.id.rv_function);
        // Waits until the outer list holds the group, because the menu groups arrive
        // asynchronously.
        Backend.waitFor(() -> groups.getAdapter().getItemCount() > groupIndex);
        // The result is ignored on purpose: this call scrolls the outer list so the group's holder
        // exists, and without it findViewHolderForAdapterPosition below could return null.
        row(main.getWindow().getDecorView(), R.id.rv_function, groupIndex);
        // The inner rv_function_item list inside that group is then scrolled to the entry, and the
        // entry is tapped.
        Backend.tap(row(groups.findViewHolderForAdapterPosition(groupIndex).itemView, R.id.rv_function_item, index));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Fragment page(ViewPager pager, int position) {
        // Switches page without smooth scrolling, so no animation has to finish first.
        pager.setCurrentItem(position, false);
        // An always-true condition just runs the main looper once, letting the pager commit the
        // fragment for the new page.
        Backend.waitFor(() -> true);
        // Asks the pager's adapter for the item at this position. Its view may still be null,
        // which is why every caller waits on getView.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void mallTabShowsTeachersTripsAndCourseTabsAndFollowsATeacher() {
        MainActivity main = Backend.launchMain(1);
        // Child 1 of the tab bar is the mall tab, the same index that the empty-order test expects
        // in the position extra.
        Backend.tap(((ViewGroup) main.findViewById(R.id.ll_main_tabs)).getChildAt(1));
        // The mall fragment is ready once its view exists and the teacher list has exactly one
        // row; the trip and course assertions rely on this wait.
        Backend.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainShoppingMallFragment && f.getView() != null
                        && count(f.getView(), R.id.rv_teacher) == 1));
        View mall = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainShoppingMallFragment).findFirst().get().getView();
        // Seeded data gives two trips and three course tabs.
        assertEquals(2, count(mall, R.id.rv_travel));
        assertEquals(3, ((TabLayout) mall.findViewById(R.id.tab_common)).getTabCount());
        // the first course tab pages its 17 courses by 15
        Fragment sketch = page(mall.findViewById(R.id.vp), 0);
        Backend.waitFor(() -> sketch.getView() != null && count(sketch.getView(), R.id.rv_mall_course) == 15);

        RecyclerView teachers = mall.findViewById(R.id.rv_teacher);
        // The follow tap is checked twice: first the concern row (member 1 following target 2)
        // must reach the store, then the adapter's first teacher must flip to followed with a
        // follow count of "1".
        Backend.tap(row(mall, R.id.rv_teacher, 0).findViewById(R.id.tv_teacher_follow));
        Backend.waitFor(() -> {
            synchronized (StubServer.store()) {
                return StubServer.store().table("concerns").stream()
                        .anyMatch(c -> c.get("memberId").getAsInt() == 1 && c.get("targetId").getAsInt() == 2);
            }
        });
        Backend.waitFor(() -> ((com.welveno.ydx.mvp.ui.adapter.MallTeachAdapter) teachers.getAdapter())
                .getData().get(0).isIsConcern());
        assertEquals("1", ((com.welveno.ydx.mvp.ui.adapter.MallTeachAdapter) teachers.getAdapter())
                .getData().get(0).getFastCount());

        // A second tap on the same button unfollows: the flag clears, the count falls back to "0"
        // and the store no longer holds that pair.
        Backend.tap(row(mall, R.id.rv_teacher, 0).findViewById(R.id.tv_teacher_follow));
        Backend.waitFor(() -> !((com.welveno.ydx.mvp.ui.adapter.MallTeachAdapter) teachers.getAdapter())
                .getData().get(0).isIsConcern());
        assertEquals("0", ((com.welveno.ydx.mvp.ui.adapter.MallTeachAdapter) teachers.getAdapter())
                .getData().get(0).getFastCount());
        assertTrue(StubServer.store().table("concerns").stream().noneMatch(c -> c.get("targetId").getAsInt() == 2
                && c.get("memberId").getAsInt() == 1));

        // bannerPage idles the looper in 2 s steps until page 0 is the visible one. Tapping it
        // must start a screen whose htmlUrl extra is the H5 address for that route.
        Backend.tap(Backend.bannerPage(mall.findViewById(R.id.banner), 0));
        assertEquals(com.welveno.ydx.api.PageRoutes.h5Url("/pages/activity/winter"), Backend.nextStarted().getStringExtra("htmlUrl"));
        Backend.tap(Backend.bannerPage(mall.findViewById(R.id.banner), 2)); // a banner without a page address
        // A null here means that tapping the page without an address started nothing.
        assertNull(Backend.nextStarted());
    }

    @Test
    public void myOrdersTabsFilterByStatusAndTheCancelledOrderTurnsInvalid() {
        // Member 1's first entry of the first mine menu group opens the order list.
        tapMenu(mineTab(1), 0, 0);
        COrderControlActivity orders = Backend.follow(COrderControlActivity.class);
        ViewPager pager = orders.findViewById(R.id.vp);
        // Page 0 lists all three of member 1's seeded orders and page 1 the two unused ones; each
        // page loads its rows itself, hence the separate waits.
        Fragment all = page(pager, 0);
        Backend.waitFor(() -> all.getView() != null && count(all.getView(), R.id.rv) == 3);
        Fragment unused = page(pager, 1);
        Backend.waitFor(() -> unused.getView() != null && count(unused.getView(), R.id.rv) == 2);

        // The newest unused order's detail, cancelled there
        tapRow(unused.getView(), R.id.rv, 1);
        // The detail screen loads the order asynchronously, so the cancel button is checked only
        // after the state text shows "订单未核销".
        OrderDetailActivity detail = Backend.follow(OrderDetailActivity.class);
        Backend.waitFor(() -> "订单未核销".equals(text(detail, R.id.tv_state)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel_order).getVisibility());
        Backend.tap(detail.findViewById(R.id.tv_cancel_order));
        // After the cancel, the state text, the toast, a store status of 3 and both hidden buttons
        // must all agree.
        Backend.waitFor(() -> "订单已失效".equals(text(detail, R.id.tv_state)));
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(3, order("YD2026120100001").get("status").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_apply_refund).getVisibility());

        // The cancelled order now shows up on page 3 as the only row there.
        Fragment invalid = page(pager, 3);
        Backend.waitFor(() -> invalid.getView() != null && count(invalid.getView(), R.id.rv) == 1);
    }

    @Test
    public void noOrdersOffersTheBuyButtonThatOpensTheMallTab() {
        // Member 2 has no seeded orders, so the list shows the empty view with its tv_jump button
        // instead of rows.
        Backend.signedIn(2);
        COrderControlActivity orders = Robolectric.buildActivity(COrderControlActivity.class).setup().get();
        Fragment all = page(orders.findViewById(R.id.vp), 0);
        Backend.waitFor(() -> all.getView() != null && all.getView().findViewById(R.id.tv_jump) != null);
        Backend.tap(all.getView().findViewById(R.id.tv_jump));
        Intent next = Backend.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The button reopens MainActivity on position 1, the mall tab.
        assertEquals(1, next.getIntExtra("position", 0));
    }

    @Test
    public void refundIsAppliedWithAReasonAndAnUploadedPicture() throws Exception {
        Backend.signedIn(1);
        // Opened straight from an order number rather than through the list; the refund button
        // appears only after the detail has loaded.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100001")).setup().get();
        Backend.waitFor(() -> detail.findViewById(R.id.tv_apply_refund).getVisibility() == View.VISIBLE);
        Backend.tap(detail.findViewById(R.id.tv_apply_refund));
        OrderRefundActivity refund = Backend.follow(OrderRefundActivity.class);
        Backend.waitFor(() -> "水彩风景体验课".equals(text(refund, R.id.tv_goods_title)));
        // The goods title and the amount come from the seeded order.
        assertEquals("￥99.00", text(refund, R.id.tv_refund_money));

        // the reason is required
        Backend.tap(refund.findViewById(R.id.tv_commit));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        // Tapping the reason opens a fragment tagged "reason". Tapping its tv_close, without
        // picking any row, leaves tv_reason showing "行程有变", which is what the commit later saves.
        Backend.tap(refund.findViewById(R.id.tv_reason));
        Backend.waitFor(() -> refund.getSupportFragmentManager().findFragmentByTag("reason") != null
                && refund.getSupportFragmentManager().findFragmentByTag("reason").getView() != null);
        Backend.tap(refund.getSupportFragmentManager().findFragmentByTag("reason").getView().findViewById(R.id.tv_close));
        Backend.waitFor(() -> "行程有变".equals(text(refund, R.id.tv_reason)));
        ((TextView) refund.findViewById(R.id.et_explain)).setText("时间冲突");

        // the picker (a device) answers with a picture file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permissions granted, tapping add-picture must start a picker for result with
        // ACTION_GET_CONTENT.
        Backend.tap(refund.findViewById(R.id.iv_add_picture));
        Backend.waitFor(() -> shadowOf(refund).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(refund).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A 4-byte temporary file is handed back as a file Uri, as a picker would return it; the
        // picture list then holds exactly one item.
        File picture = File.createTempFile("receipt", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(refund).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(1, count(refund.getWindow().getDecorView(), R.id.rv_picture));

        // The saved mobile number is set before the commit because the stored upload path contains
        // it: the path must end in /ydx-upload/refund/, then the mobile, then /pic and the local
        // file's absolute path.
        PrefsHelper.getInstance().putString("mobile", "13800000001");
        Backend.tap(refund.findViewById(R.id.tv_commit));
        // The screen finishes only after the submit has been answered, so by then the store row
        // already holds the refund.
        Backend.waitFor(refund::isFinishing);
        JsonObject o = order("YD2026120100001");
        assertEquals(1, o.get("refundStatus").getAsInt());
        assertEquals("行程有变", o.get("refundCause").getAsString());
        assertEquals("时间冲突", o.get("refundExplain").getAsString());
        // The first refundImgs entry is a Uri; its path is the file that the server wrote, and a
        // length of 4 shows that all the picked bytes arrived.
        File stored = new File(Uri.parse(o.getAsJsonArray("refundImgs").get(0).getAsString()).getPath());
        assertTrue(stored.getPath(), stored.getPath().endsWith("/ydx-upload/refund/13800000001/pic" + picture.getAbsolutePath()));
        assertEquals(4, stored.length());
    }

    /** A rotation with the reason sheet open keeps the screen, and a picture the picker hands over as content is uploaded. */
    @Test
    public void refundSurvivesARotationAndUploadsAPictureGivenAsContent() throws Exception {
        Backend.signedIn(1);
        // The controller is kept so that the screen can be recreated; recreate tears the activity
        // down and builds a new instance, which is why the later steps use refund.
        ActivityController<OrderRefundActivity> screen = Robolectric.buildActivity(OrderRefundActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100001")).setup();
        Backend.waitFor(() -> "水彩风景体验课".equals(text(screen.get(), R.id.tv_goods_title)));
        Backend.tap(screen.get().findViewById(R.id.tv_reason));
        // The rotation happens while the reason sheet is attached, and the recreated screen must
        // load its goods title again.
        Backend.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("reason") != null);
        OrderRefundActivity refund = screen.recreate().get();
        Backend.waitFor(() -> "水彩风景体验课".equals(text(refund, R.id.tv_goods_title)));
        Backend.tap(refund.findViewById(R.id.tv_reason));
        Backend.waitFor(() -> refund.getSupportFragmentManager().findFragmentByTag("reason").getView() != null);
        Backend.tap(refund.getSupportFragmentManager().findFragmentByTag("reason").getView().findViewById(R.id.tv_close));
        Backend.waitFor(() -> "行程有变".equals(text(refund, R.id.tv_reason)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.tap(refund.findViewById(R.id.iv_add_picture));
        Backend.waitFor(() -> shadowOf(refund).peekNextStartedActivityForResult() != null);
        // A content Uri with four registered bytes, so the app has to read the picture through the
        // ContentResolver rather than through a file path.
        Uri picture = Uri.parse("content://com.example.gallery/pictures/7");
        shadowOf(refund.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        shadowOf(refund).receiveResult(shadowOf(refund).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        // This commit sets no mobile and no explanation; only the refund status and the 4-byte
        // stored file are checked.
        Backend.tap(refund.findViewById(R.id.tv_commit));
        Backend.waitFor(refund::isFinishing);
        JsonObject o = order("YD2026120100001");
        assertEquals(1, o.get("refundStatus").getAsInt());
        assertEquals(4, new File(Uri.parse(o.getAsJsonArray("refundImgs").get(0).getAsString()).getPath()).length());
    }

    @Test
    public void refundListShowsMyRefundsAndTheProgressOfAWaitingOne() {
        // Member 3's second entry of the first mine menu group opens the refund list, which loads
        // two rows.
        tapMenu(mineTab(3), 0, 1);
        RefundCOrderListActivity list = Backend.follow(RefundCOrderListActivity.class);
        Backend.waitFor(() -> count(list.getWindow().getDecorView(), R.id.rv) == 2);
        RecyclerView rows = list.findViewById(R.id.rv);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // The waiting order is found by its order number in the adapter's data rather than by its
        // position in the list.
        for (int i = 0; i < data.size(); i++) {
            if ("YD2026120100006".equals(((com.welveno.ydx.mvp.ui.entity.OrderListEntity.OrdersBean) data.get(i)).getOrderNo())) {
                Backend.tap(rows.getChildAt(i));
            }
        }
        OrderRefundProgressActivity progress = Backend.follow(OrderRefundProgressActivity.class);
        // The progress screen shows the pending state and four rows of steps.
        Backend.waitFor(() -> "退款待处理".equals(text(progress, R.id.tv_state)));
        assertEquals(4, count(progress.getWindow().getDecorView(), R.id.rv));
    }

    @Test
    public void aRefusedRefundShowsTheMerchantsCause() {
        Backend.signedIn(3);
        // Built directly with isSuccess false, so the refused layout is shown.
        OrderRefundSuccessFailActivity result = Robolectric.buildActivity(OrderRefundSuccessFailActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100005").putExtra("isSuccess", false)).setup().get();
        Backend.waitFor(() -> "退款失败".equals(text(result, R.id.tv_state)));
        assertEquals("退款失败", text(result, R.id.tv_title));
        // The cause line is "拒绝原因: " followed by the refuseCause stored on the order.
        assertEquals("拒绝原因: " + order("YD2026120100005").get("refuseCause").getAsString(),
                text(result, R.id.tv_state_content));
    }

    @Test
    public void aStaleRefundPageIsRefusedWithTheServersMessage() {
        Backend.signedIn(3);
        // The same order that the refused-refund test shows, opened on the progress page; only the
        // server's message, shown as a toast, is asserted.
        Robolectric.buildActivity(OrderRefundProgressActivity.class,
                new Intent().putExtra("orderNo", "YD2026120100005")).setup();
        Backend.waitFor(() -> "退款状态已变化，请刷新".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addressPickedOnTheMapSearchIsSavedForTheOrder() {
        Backend.signedIn(1);
        AddressSettingActivity setting = Robolectric.buildActivity(AddressSettingActivity.class,
                new Intent().putExtra("orderNo", "PAY2026121400002").putExtra("city", "浙江省杭州市西湖区")).setup().get();
        // Saving before any address has been picked is refused with a toast and does not finish
        // the screen.
        Backend.tap(setting.findViewById(R.id.tv_save));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        Backend.tap(setting.findViewById(R.id.tv_address));
        AddressSettingDetailActivity search = Backend.follow(AddressSettingDetailActivity.class);
        ((TextView) search.findViewById(R.id.et_map)).setText("西湖");
        // Typing into et_map triggers the search; the wait is for a single result of type 1.
        Backend.waitFor(() -> count(search.getWindow().getDecorView(), R.id.rv_map_address) == 1
                && ((PoiAddressBean) ((BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_map_address))
                .getAdapter()).getData().get(0)).getType() == 1);
        // Tapping the result finishes the search screen at once, and the setting screen then shows
        // an address beginning with the city it was given.
        tapRow(search.getWindow().getDecorView(), R.id.rv_map_address, 0);
        assertTrue(search.isFinishing());
        Backend.waitFor(() -> text(setting, R.id.tv_address).startsWith("浙江省杭州市西湖区"));

        ((TextView) setting.findViewById(R.id.et_house_number)).setText("1号");
        Backend.tap(setting.findViewById(R.id.tv_save));
        // Saving with a house number finishes the screen after the server answers. The payOrders
        // row is then read under the lock and must hold the region, split into province, city and
        // district, together with the house number.
        Backend.waitFor(setting::isFinishing);
        assertEquals("地址已保存", ShadowToast.getTextOfLatestToast());
        JsonObject order;
        synchronized (StubServer.store()) {
            order = StubServer.store().findBy("payOrders", "orderNo", "PAY2026121400002").deepCopy();
        }
        assertEquals("浙江省", order.get("province").getAsString());
        assertEquals("杭州市", order.get("city").getAsString());
        assertEquals("西湖区", order.get("district").getAsString());
        assertEquals("1号", order.get("houseNumber").getAsString());
    }

    @Test
    public void aTipInAMunicipalityOrAnAutonomousRegionKeepsItsProvinceCityAndDistrict() {
        Backend.signedIn(1);
        // Each entry holds the city extra, then the expected province, city and district; for a
        // municipality, the province and the city are the same name.
        for (String[] place : new String[][]{{"北京市朝阳区", "北京市", "北京市", "朝阳区"},
                {"广西壮族自治区南宁市青秀区", "广西壮族自治区", "南宁市", "青秀区"}}) {
            AddressSettingDetailActivity search = Robolectric.buildActivity(AddressSettingDetailActivity.class,
                    new Intent().putExtra("city", place[0])).setup().get();
            ((TextView) search.findViewById(R.id.et_map)).setText("公园");
            // The adapter is taken right after setup, before the search answers; the wait then
            // polls its data until a type 1 tip arrives.
            BaseQuickAdapter<?, ?> tips = (BaseQuickAdapter<?, ?>) ((RecyclerView) search.findViewById(R.id.rv_map_address)).getAdapter();
            Backend.waitFor(() -> tips.getData().size() == 1 && ((PoiAddressBean) tips.getData().get(0)).getType() == 1);
            PoiAddressBean tip = (PoiAddressBean) tips.getData().get(0);
            // The three parts are joined with "/" so that one failure message shows the whole
            // split.
            assertEquals(place[1] + "/" + place[2] + "/" + place[3], tip.getProvince() + "/" + tip.getCity() + "/" + tip.getDistrict());
        }
    }
}

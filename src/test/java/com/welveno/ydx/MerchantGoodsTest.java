/*
 * Robolectric tests that drive the merchant screens against the in-process StubServer and check
 * both the views and the rows the server writes. The screens are the manager centre, the goods
 * list, the add or edit goods form and the feedback form. Before each test, Backend.reset runs and
 * the orders, shops and feedbacks tables are reseeded, so counts, ids and list positions match the
 * seed. Store reads run inside synchronized(StubServer.store()), so they do not interleave with
 * other code that locks the same store. Pickers and the category web page are answered through
 * Robolectric shadows.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welveno.ydx.databinding.ActivityYcaddgoodsBinding;
import com.welveno.ydx.databinding.ActivityYichengfeedbackBinding;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.GoodsControlActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.activity.YCAddGoodsActivity;
import com.welveno.ydx.mvp.ui.activity.YiChengFeedBackActivity;
import com.welveno.ydx.mvp.ui.activity.YiChengManagerActivity;
import com.welveno.ydx.mvp.ui.adapter.GoodsControlAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

/** Manager centre, manage goods, add / edit goods, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MerchantGoodsTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; each test then only resets it.
        Backend.start();
    }

    @Before
    public void freshData() throws Exception {
        Backend.reset();
        // Reseeding restores the tables that tests here insert into, delete from or change status
        // in. Without it, a deleted draft or a new goods row would shift the figures and positions
        // later tests expect.
        MerchantTest.reseed("orders", "shops", "feedbacks");
    }

    /**
     * Returns deep copies of the rows whose memberId matches, so later store changes cannot alter
     * what a test asserts on. Every row in the table needs a memberId, because JsonObject.get
     * returns null for a missing key and getAsInt would then fail.
     */
    private static List<JsonObject> rows(String table, int memberId) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (StubServer.store()) {
            for (JsonObject r : StubServer.store().table(table)) {
                if (r.get("memberId").getAsInt() == memberId) {
                    rows.add(r.deepCopy());
                }
            }
        }
        return rows;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void managerCentreShowsTheMerchantsFiguresAndMenus() {
        Backend.signedIn(2);
        YiChengManagerActivity manager = Robolectric.buildActivity(YiChengManagerActivity.class).setup().get();
        RecyclerView menus = manager.findViewById(R.id.rv_menus);
        // Four menu entries mark the screen as loaded before the figures are read.
        Backend.waitFor(() -> menus.getAdapter().getItemCount() == 4);
        synchronized (StubServer.store()) {
            // The expected name comes from member 2's store row rather than a literal, so it
            // follows the seed.
            assertEquals(StubServer.store().find("members", 2).get("nickName").getAsString(), text(manager, R.id.tv_name));
        }
        assertEquals("6", text(manager, R.id.tv_order_count));
        assertEquals("2", text(manager, R.id.tv_refund_count));
        // The goods figure of 12 is why the goods list below stops at 10 rows: only the first page
        // is shown.
        assertEquals("12", text(manager, R.id.tv_goods_count));
    }

    @Test
    public void managerCentreNeedsASignedInMember() {
        // Nobody is signed in, so only the toast is expected.
        Robolectric.buildActivity(YiChengManagerActivity.class).setup();
        Backend.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static ActivityYichengfeedbackBinding feedbackBinding(Activity a) {
        // The first child of the content frame is the layout passed to setContentView, which is
        // what the generated binding binds to.
        return ActivityYichengfeedbackBinding.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void feedbackIsStoredAndAnEmptyContentIsRefused() {
        YiChengFeedBackActivity feedback = Backend.fromManagerCentre(2, 3, YiChengFeedBackActivity.class);
        ActivityYichengfeedbackBinding binding = feedbackBinding(feedback);
        // hintText acts as the submit control. With empty content it only toasts and writes no
        // row.
        Backend.tap(binding.hintText);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("feedbacks", 2).isEmpty());

        binding.contentEdit.setText("直播回放偶尔卡顿");
        binding.contactEdit.setText("13800000001");
        Backend.tap(binding.hintText);
        // Finishing is the sign that the server accepted the feedback; the row is read only after
        // it.
        Backend.waitFor(feedback::isFinishing);
        JsonObject row = rows("feedbacks", 2).get(0);
        assertEquals("直播回放偶尔卡顿", row.get("content").getAsString());
        assertEquals("13800000001", row.get("contact").getAsString());
    }

    private static RecyclerView goodsList(GoodsControlActivity goods, int rows) {
        RecyclerView rv = goods.findViewById(R.id.rv);
        // Waits for exactly this many rows, so a test cannot read a half-filled list.
        Backend.waitFor(() -> ((GoodsControlAdapter) rv.getAdapter()).getData().size() == rows);
        return rv;
    }

    @Test
    public void goodsListPagesAndADraftIsDeleted() {
        GoodsControlActivity goods = Backend.fromManagerCentre(2, 2, GoodsControlActivity.class);
        RecyclerView rv = goodsList(goods, 10);
        GoodsControlAdapter adapter = (GoodsControlAdapter) rv.getAdapter();
        // The seed puts draft id 12 first; it is the row deleted below.
        assertEquals("漫画角色设计", adapter.getData().get(0).getTitle());
        assertEquals("待提交", adapter.getData().get(0).getStatusFormat());

        // On a draft row, tv_delete deletes the goods; on other rows the same view changes shelf
        // status (see the next test).
        Backend.tap(Backend.row(rv, 0).findViewById(R.id.tv_delete));
        Backend.waitFor(() -> adapter.getData().stream().noneMatch(g -> g.getId() == 12));
        synchronized (StubServer.store()) {
            assertEquals(null, StubServer.store().find("shops", 12));
        }
        // Once id 12 is gone, the next seeded item moves up to position 0.
        assertEquals("彩铅动物绘", adapter.getData().get(0).getTitle());
    }

    private static int shopStatus(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().find("shops", id).get("status").getAsInt();
        }
    }

    @Test
    public void anOnShelfItemIsTakenOffAndAnOffShelfItemPutBack() {
        GoodsControlActivity goods = Backend.fromManagerCentre(2, 2, GoodsControlActivity.class);
        RecyclerView rv = goodsList(goods, 10);
        GoodsControlAdapter adapter = (GoodsControlAdapter) rv.getAdapter();
        // 彩铅动物绘 (id 11) is on the shelf, 速写户外写生 (id 9) off it
        for (int[] change : new int[][]{{11, 4, 1}, {9, 2, 3}}) {
            // Each entry is {goods id, status expected after the tap, list position}. For {11, 4,
            // 1}, row 1 must be id 11 and its label must be the take-off text; after the tap, the
            // store and the adapter must both show status 4. For {9, 2, 3}, row 3 is id 9 with the
            // put-back label, ending in status 2.
            assertEquals(change[0], adapter.getData().get(change[2]).getId());
            TextView label = Backend.row(rv, change[2]).findViewById(R.id.tv_delete);
            assertEquals(change[1] == 4 ? "下架" : "上架", label.getText().toString());
            Backend.tap(label);
            // Both halves are required: the store proves the request was sent, and the adapter
            // proves the row was refreshed in place.
            Backend.waitFor(() -> shopStatus(change[0]) == change[1] && adapter.getData().get(change[2]).getStatus() == change[1]);
        }
    }

    @Test
    public void editButtonOpensTheGoodsAndSubmitsItForReview() {
        GoodsControlActivity goods = Backend.fromManagerCentre(2, 2, GoodsControlActivity.class);
        RecyclerView rv = goodsList(goods, 10);
        int refused = 6; // 国画花鸟专题课, status 3 (审核拒绝): editable
        // The position stays -1 if id 6 is not in the first ten rows, and the row lookup below
        // then fails.
        int position = -1;
        for (int i = 0; i < 10; i++) {
            if (((GoodsControlAdapter) rv.getAdapter()).getData().get(i).getId() == refused) {
                position = i;
            }
        }
        Backend.tap(Backend.row(rv, position).findViewById(R.id.tv_edit));
        YCAddGoodsActivity edit = Backend.follow(YCAddGoodsActivity.class);
        ActivityYcaddgoodsBinding binding = bindingOf(edit);
        // The form is filled from the stored goods; waiting on the title keeps the category check
        // from racing the load.
        Backend.waitFor(() -> "国画花鸟专题课".equals(binding.firstEdit.getText().toString()));
        assertEquals("绘画", binding.categoryText.getText().toString());

        binding.secondEdit.setText("169");
        Backend.tap(edit.findViewById(R.id.tv_submit));
        Backend.waitFor(edit::isFinishing);
        synchronized (StubServer.store()) {
            JsonObject row = StubServer.store().find("shops", refused);
            assertEquals(1, row.get("status").getAsInt());
            // Submitting an edit stores the price with two decimals (169 becomes "169.00") and
            // sets status 1.
            assertEquals("169.00", row.get("price").getAsString());
        }
    }

    private static ActivityYcaddgoodsBinding bindingOf(Activity a) {
        View root = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        return ActivityYcaddgoodsBinding.bind(root);
    }

    @Test
    public void newGoodsGetsItsCategoryFromTheCategoryPageUploadsItsPicturesAndIsSubmitted() throws Exception {
        // Member 3 has no shops rows, which lets rows("shops", 3) isolate what this test creates.
        GoodsControlActivity goods = Backend.fromManagerCentre(3, 2, GoodsControlActivity.class);
        Backend.tap(goods.findViewById(R.id.tv_add_goods));
        YCAddGoodsActivity add = Backend.follow(YCAddGoodsActivity.class);
        ActivityYcaddgoodsBinding binding = bindingOf(add);
        binding.firstEdit.setText("少儿素描启蒙");
        binding.secondEdit.setText("88");
        binding.thirdEdit.setText("30");
        binding.fourthText.setText("6-10岁，每周一次");
        Backend.tap(add.findViewById(R.id.tv_choose_type));
        WebViewActivity categories = Backend.follow(WebViewActivity.class);
        // The category page loads with chooseType=true in its query.
        assertEquals(PageRoutes.h5Url("/pages/type/index?chooseType=true"),
                shadowOf((WebView) categories.findViewById(R.id.web_contain)).getLastLoadedUrl());
        // what the page's script does when a category is chosen: window.App.chooseCategory(title)
        Object bridge = shadowOf((WebView) categories.findViewById(R.id.web_contain)).getJavascriptInterface("App");
        // The JavaScript bridge is reached by reflection through the interface the WebView
        // registered as "App". setAccessible lets the call go through even if the bridge class is
        // not public.
        java.lang.reflect.Method choose = bridge.getClass().getMethod("chooseCategory", String.class);
        choose.setAccessible(true);
        choose.invoke(bridge, "素描");
        Backend.waitFor(() -> "素描".equals(binding.categoryText.getText().toString()));
        // Choosing a category both fills the field and finishes the web page.
        assertTrue(categories.isFinishing());

        Backend.tap(add.findViewById(R.id.tv_submit));
        // A submit without a cover is refused with a toast, and no shops row is written.
        Backend.waitFor(() -> "请上传商品封面".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(rows("shops", 3).isEmpty());

        pick(add, R.id.iv_add_cover, "cover.jpg");
        // Both the cover and the detail picture must be picked before the submit goes through.
        pick(add, R.id.tv_add_goods_detail, "detail.jpg");
        Backend.tap(add.findViewById(R.id.tv_submit));
        Backend.waitFor(add::isFinishing);
        JsonObject row = rows("shops", 3).get(0);
        assertEquals("少儿素描启蒙", row.get("title").getAsString());
        assertEquals("素描", row.get("typeName").getAsString());
        assertEquals("88.00", row.get("price").getAsString());
        assertEquals("待审核", row.get("statusFormat").getAsString());
        // coverUrl must be a URI for a file that exists, meaning the picked picture was copied or
        // uploaded to a real path.
        assertTrue(new File(Uri.parse(row.get("coverUrl").getAsString()).getPath()).isFile());
        assertTrue(row.get("detail").getAsString().endsWith("detail.jpg"));
    }

    @Test
    public void draftIsKeptWithItsDatesAndRestoredOnTheNextVisit() {
        GoodsControlActivity goods = Backend.fromManagerCentre(3, 2, GoodsControlActivity.class);
        Backend.tap(goods.findViewById(R.id.tv_add_goods));
        YCAddGoodsActivity add = Backend.follow(YCAddGoodsActivity.class);
        bindingOf(add).firstEdit.setText("水彩写生（草稿）");
        Backend.tap(add.findViewById(R.id.tv_signup_endtime));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is shown as 01 in the text checked below.
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "2027-01-15".equals(bindingOf(add).seventhText.getText().toString()));
        // tv_store saves a draft rather than submitting, which is why the stored status is 0.
        Backend.tap(add.findViewById(R.id.tv_store));
        Backend.waitFor(add::isFinishing);
        assertEquals(0, rows("shops", 3).get(0).get("status").getAsInt());

        Backend.tap(goods.findViewById(R.id.tv_add_goods));
        YCAddGoodsActivity again = Backend.follow(YCAddGoodsActivity.class);
        ActivityYcaddgoodsBinding binding = bindingOf(again);
        // A second visit to the add screen restores the saved draft, including the chosen date.
        Backend.waitFor(() -> "水彩写生（草稿）".equals(binding.firstEdit.getText().toString()));
        assertEquals("2027-01-15", binding.seventhText.getText().toString());
    }

    /** The picker (a device) returns a picture file as the user's choice. */
    private static void pick(Activity activity, int button, String name) throws Exception {
        // The tap must start an activity for result; its intent is taken as the request and
        // answered below.
        Backend.tap(activity.findViewById(button));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Four placeholder bytes are enough for the file to exist and be readable.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}

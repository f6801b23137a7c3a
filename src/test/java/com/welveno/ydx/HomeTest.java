/*
 * Tests the home page, choosing a city and search under Robolectric, against the local server that
 * Backend starts once per class. Each test signs in through the launcher and waits, through
 * Backend.waitFor, for the home fragment and its pager to load. The device position is set through
 * AMapLocationClient.setDeviceLocation, which keeps its value between tests, so @After puts it
 * back. Every screen the app starts is read from the started intent, and its address or extras are
 * checked against PageRoutes.
 */
package com.welveno.ydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.mvp.ui.activity.ChooseCityActivity;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
import com.welveno.ydx.mvp.ui.activity.SearchActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.entity.SortModel;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToChildrenFragment;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;
import com.welveno.ydx.mvp.ui.fragment.MainCullingVersionToFragment;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home page, choosing a city, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        Backend.start();
    }

    @Before
    public void loggedOut() {
        Backend.reset();
    }

    @After
    public void deviceBackHome() {
        // The location set here persists across tests, so each test after a city test starts from
        // the same fix. An errorCode of 0 is what the tests use for a successful fix.
        AMapLocationClient.setDeviceLocation(located("北京市", 0));
    }

    /**
     * Builds a fix with the given city and error code. The provider name "lbs" is only needed by
     * the constructor.
     */
    private static AMapLocation located(String city, int errorCode) {
        AMapLocation location = new AMapLocation("lbs");
        location.setCity(city);
        location.setErrorCode(errorCode);
        return location;
    }

    /**
     * Searches only the given list, without descending into child managers, and returns the first
     * match that has a view.
     */
    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Waits for the home fragment and then for its menu pager's adapter, which is set only once
     * the menus have loaded.
     */
    private static MainCullingVersionToFragment home(MainActivity main) {
        MainCullingVersionToFragment[] home = new MainCullingVersionToFragment[1];
        Backend.waitFor(() -> (home[0] = fragment(main.getSupportFragmentManager().getFragments(), MainCullingVersionToFragment.class)) != null);
        ViewPager menus = home[0].getView().findViewById(R.id.vp_menu);
        Backend.waitFor(() -> menus.getAdapter() != null);
        return home[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Unlike Backend.follow, this does not check the class. Callers assert the component
     * themselves.
     */
    private static Intent started() {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = Backend.nextStarted()) != null);
        return next[0];
    }

    @Test
    public void homeShowsMenusHotWordsBannersAndCourses() {
        // Member 2 sees three menu pages, a hot word, two banners, two type entries and a full
        // course list.
        MainActivity main = Backend.launchMain(2);
        MainCullingVersionToFragment home = home(main);
        ViewPager menus = home.getView().findViewById(R.id.vp_menu);
        assertEquals(3, menus.getAdapter().getCount());
        assertEquals("精选", menus.getAdapter().getPageTitle(0));
        // The marquee shows the server's hot word once the home data arrives.
        Backend.waitFor(() -> text(home.getView(), R.id.marqueeView).equals("素描入门"));

        CullingMenuIndexToFragment[] page = new CullingMenuIndexToFragment[1];
        Backend.waitFor(() -> (page[0] = fragment(home.getChildFragmentManager().getFragments(), CullingMenuIndexToFragment.class)) != null);
        Banner banner = page[0].getView().findViewById(R.id.banner_culling);
        // The banner's child count reaches 2 once both banner items have loaded.
        Backend.waitFor(() -> banner.getChildCount() == 2);
        assertEquals(2, ((RecyclerView) page[0].getView().findViewById(R.id.rv_type)).getAdapter().getItemCount());

        CullingMenuIndexToChildrenFragment[] courses = new CullingMenuIndexToChildrenFragment[1];
        Backend.waitFor(() -> (courses[0] = fragment(page[0].getChildFragmentManager().getFragments(), CullingMenuIndexToChildrenFragment.class)) != null);
        RecyclerView list = courses[0].getView().findViewById(R.id.rv);
        // At least 15 is required rather than exactly 15, since the list may hold more than the
        // first load.
        Backend.waitFor(() -> list.getAdapter().getItemCount() >= 15);
        Backend.layOut(list);
        assertEquals("课程1-11-1", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_culling_course_title));

        // bannerPage waits until the page is visible, so the tap hits the page the user would see.
        Backend.tap(Backend.bannerPage(banner, 0));
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(PageRoutes.h5Url("/pages/activity/spring"), web.getStringExtra("htmlUrl"));
        Backend.tap(Backend.bannerPage(banner, 1));
        Intent live = started();
        assertEquals(LivePlayMainActivity.class.getName(), live.getComponent().getClassName());
        // The second banner opens a live room, and its id goes in the "liveDetailId" extra.
        assertEquals(1, live.getIntExtra("liveDetailId", 0));
    }

    @Test
    public void aCityChosenFromTheListComesBackToTheHomeTab() {
        // The fix must be in place before the launch, because the home reads it when it starts.
        AMapLocationClient.setDeviceLocation(located("杭州市", 0));
        MainActivity main = Backend.launchMain(2);
        MainCullingVersionToFragment home = home(main);
        Backend.waitFor(() -> text(home.getView(), R.id.tv_location).equals("杭州市"));
        // A successful fix is also saved as the first entry of the city history.
        assertEquals("杭州市", PrefsHelper.getInstance().getHistoryLocations("city_history").get(0).getCityName());

        // Waits out the one-second tap window, so the throttle cannot swallow this tap.
        Backend.tapAfterASecond(home.getView().findViewById(R.id.ll_location));
        Intent request = started();
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, request).setup().get();
        ListView cities = choose.findViewById(R.id.country_lvcountry);
        assertEquals(15, cities.getAdapter().getCount());
        // The list is sorted by letter: 15 cities, the first under "B".
        assertEquals("B", ((SortModel) cities.getAdapter().getItem(0)).getSortLetters());

        ((TextView) choose.findViewById(R.id.cityInputText)).setText("nan");
        // The filter matches the pinyin "nan" and leaves a single city.
        assertEquals(1, cities.getAdapter().getCount());
        assertEquals("南京市", ((SortModel) cities.getAdapter().getItem(0)).getName());
        cities.performItemClick(cities.getAdapter().getView(0, null, cities), 0, 0);
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());

        // The two activities were built separately, so the chooser's result is handed to main by
        // hand, together with the original request intent.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Backend.waitFor(() -> text(home.getView(), R.id.tv_location).equals("南京市"));
        // The chosen city is appended after the located one, at index 1.
        assertEquals("南京市", PrefsHelper.getInstance().getHistoryLocations("city_history").get(1).getCityName());
    }

    @Test
    public void aFailedFixLeavesTheCityAndTheHistoryAlone() {
        // A fix with no city and a non-zero error code.
        AMapLocationClient.setDeviceLocation(located(null, 12));
        MainActivity main = Backend.launchMain(2);
        MainCullingVersionToFragment home = home(main);
        String before = text(home.getView(), R.id.tv_location);
        // Waiting for the hot word gives the home's async work time to run before the city is
        // checked again.
        Backend.waitFor(() -> text(home.getView(), R.id.marqueeView).equals("素描入门"));
        assertEquals(before, text(home.getView(), R.id.tv_location));
        // The history was never written, so it reads back as null rather than as an empty list.
        assertNull(PrefsHelper.getInstance().getHistoryLocations("city_history"));
    }

    /**
     * Opens search the way a user does, by tapping the hot word. It then waits for the two search
     * types, so the first type is selected before any search.
     */
    private static SearchActivity searchFromMarquee() {
        MainActivity main = Backend.launchMain(2);
        MainCullingVersionToFragment home = home(main);
        Backend.waitFor(() -> text(home.getView(), R.id.marqueeView).equals("素描入门"));
        Backend.tap(home.getView().findViewById(R.id.marqueeView));
        Intent intent = started();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView types = search.findViewById(R.id.rv_search_type);
        Backend.waitFor(() -> types.getAdapter().getItemCount() == 2);
        return search;
    }

    @Test
    public void theHotWordSearchesAndTypedTextWins() {
        SearchActivity search = searchFromMarquee();
        assertEquals("少儿", text(search.getWindow().getDecorView(), R.id.tv_title_search_type));
        assertEquals("素描入门", ((TextView) search.findViewById(R.id.et_search_content)).getHint().toString());

        Backend.tap(search.findViewById(R.id.tv_content_search));
        // An empty box searches the hot word shown as the hint, under the first type's id, 41.
        assertEquals(PageRoutes.searchContentUrl(41, "素描入门"), started().getStringExtra("htmlUrl"));

        ((TextView) search.findViewById(R.id.et_search_content)).setText("素描&色彩 #1");
        Backend.tap(search.findViewById(R.id.tv_content_search));
        String address = started().getStringExtra("htmlUrl");
        assertTrue(address.startsWith(PageRoutes.h5Url("/pages/search/content?")));
        // the words as the page reads them from its address
        android.net.Uri query = android.net.Uri.parse("page://search?" + address.substring(address.indexOf('?') + 1));
        assertEquals("41", query.getQueryParameter("typeId"));
        assertEquals("素描&色彩 #1", query.getQueryParameter("key"));
    }

    @Test
    public void twoLevelsFromTheDrawerSearchByTheIdList() {
        SearchActivity search = searchFromMarquee();
        Backend.tap(search.findViewById(R.id.iv_title_search_more));
        // The drawer is a dialog, found as the one holding the level list.
        android.app.Dialog drawer = Backend.dialogWith(R.id.rv_more_type);
        RecyclerView levels = drawer.findViewById(R.id.rv_more_type);
        Backend.layOut(levels);
        // Tapping the second level adds it to the first, which is already selected.
        Backend.tap(levels.findViewHolderForAdapterPosition(1).itemView);
        Backend.tap(drawer.findViewById(R.id.tv_drawer_sure));
        // With two levels chosen, the title shows the first one followed by "...".
        Backend.waitFor(() -> text(search.getWindow().getDecorView(), R.id.tv_title_search_type).equals("少儿..."));

        ((TextView) search.findViewById(R.id.et_search_content)).setText("素描");
        Backend.tap(search.findViewById(R.id.tv_content_search));
        // The search URL carries both ids joined as "41, 42".
        assertEquals(PageRoutes.searchContentUrlWithText("41, 42", "素描"), started().getStringExtra("htmlUrl"));
    }

    @Test
    public void withoutAHotWordAnEmptySearchOpensNothing() {
        Backend.signedIn(2);
        // Built from an explicit intent with no hot word, so the hint is empty.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().setClassName("com.welveno.ydx", SearchActivity.class.getName())).setup().get();
        RecyclerView types = search.findViewById(R.id.rv_search_type);
        Backend.waitFor(() -> types.getAdapter().getItemCount() == 2);
        Backend.tap(search.findViewById(R.id.tv_content_search));
        android.app.Dialog status = Backend.dialogWith(R.id.hint_text_title);
        // An empty search with no hint shows a status dialog instead of starting the search page.
        assertEquals("请输入搜索内容", ((TextView) status.findViewById(R.id.hint_text_title)).getText().toString());
        assertNull(Backend.nextStarted());
    }
}

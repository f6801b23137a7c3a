/*
 * Builds the addresses of the H5 pages the app opens, each as one base prefix plus a route path
 * and an optional query. Every helper goes through h5Url, so the base can be switched at run time
 * through the ydx.h5Url system property without touching any route. Ids are appended by plain
 * string concatenation, while free-text search values and id lists go through Uri.encode first.
 */
package com.welveno.ydx.api;

import android.net.Uri;

/**
 * H5 页面地址: 基址取系统属性 ydx.h5Url, 默认 https://h5.app.example/#
 */
public class PageRoutes {

    /**
     * The property is read on every call, so setting it later changes all URLs built after that.
     * The default base ends with '#', which puts each path in the fragment: shopListUrl() yields
     * that base followed by "/pages/shop/list". path is appended exactly as given, with no slash
     * added or removed.
     */
    public static String h5Url(String path) {
        return System.getProperty("ydx.h5Url", "https://h5.app.example/#") + path;
    }

    public static String perfectInfoUrl() { return h5Url("/pages/user/perfectInfo"); }

    public static String loginProtocolUrl() { return h5Url("/pages/protocol/login"); }

    public static String privacyPolicyUrl() { return h5Url("/pages/protocol/privacy"); }

    public static String payUrl() { return h5Url("/pages/vip/pay"); }

    public static String rechargeUrl() { return h5Url("/pages/user/recharge"); }

    /**
     * The id is turned into text by concatenation, so a null id gives "?id=null". The text form of
     * the id is used as is, so it should need no escaping.
     */
    public static String concernContentUrl(Object id) { return h5Url("/pages/user/concern/content?id=" + id); }

    public static String userHomeUrl(Object id) { return h5Url("/pages/user/home?id=" + id); }

    public static String subscribePayUrl(Object liveId) { return h5Url("/pages/subscribe/pay?id=" + liveId); }

    public static String buyLiveUrl(Object liveDetailId) { return h5Url("/pages/live/buy?id=" + liveDetailId); }

    public static String livePayUrl() { return h5Url("/pages/live/pay"); }

    public static String liveApplyIndexUrl() { return h5Url("/pages/live/applyIndex"); }

    public static String liveAuthUrl() { return h5Url("/pages/live/auth"); }

    public static String openLivePageUrl() { return h5Url("/pages/live/openLive"); }

    public static String openLiveUrl(Object liveId) { return h5Url("/pages/live/openLive?id=" + liveId); }

    public static String addVideoUrl() { return h5Url("/pages/video/add"); }

    public static String typeContentUrl(Object id) { return h5Url("/pages/type/content?id=" + id); }

    public static String typeMoreUrl(Object typeId) { return h5Url("/pages/type/more?id=" + typeId); }

    /**
     * Only the key is encoded, so searchContentUrl(3, "a b") ends with "?typeId=3&key=a%20b".
     */
    public static String searchContentUrl(Object typeId, String key) { return h5Url("/pages/search/content?typeId=" + typeId + "&key=" + Uri.encode(key)); }

    /**
     * Both values are encoded here, so an id list such as "1,2" is sent as "1%2C2" and the page
     * receives it decoded.
     */
    public static String searchContentUrlWithText(String ids, String key) { return h5Url("/pages/search/content?ids=" + Uri.encode(ids) + "&key=" + Uri.encode(key)); }

    public static String courseTypeUrl(Object id) { return h5Url("/pages/course/type?id=" + id); }

    public static String courseDetailUrl(Object id) { return h5Url("/pages/course/detail?id=" + id); }

    public static String coursePlayUrl(Object courseId) { return h5Url("/pages/course/play?courseId=" + courseId); }

    /**
     * This opens the same route as coursePlayUrl, but puts liveId before courseId.
     */
    public static String coursePlayByIdUrl(Object liveId, Object courseId) { return h5Url("/pages/course/play?liveId=" + liveId + "&courseId=" + courseId); }

    public static String examptionPlayUrl(Object id) { return h5Url("/pages/examption/play?id=" + id); }

    public static String examptionTypeContentUrl(Object id) { return h5Url("/pages/examption/typeContent?id=" + id); }

    public static String shopListUrl() { return h5Url("/pages/shop/list"); }

    public static String shopInfoUrl(Object id) { return h5Url("/pages/shop/info?id=" + id); }

    public static String tripIndexUrl() { return h5Url("/pages/trip/index"); }

    public static String teacherListUrl() { return h5Url("/pages/teacher/list"); }

    public static String teacherPlazaDetailUrl(Object id) { return h5Url("/pages/teacher/plazaDetail?id=" + id); }

    public static String golfNewFocusUrl() { return h5Url("/pages/golf/newFocus"); }

    public static String golfInteractUrl() { return h5Url("/pages/golf/interact"); }

    public static String archiveUrl(Object studentScoreId) { return h5Url("/pages/test/archive?id=" + studentScoreId); }

    public static String stuAccountUrl() { return h5Url("/pages/test/stuAccount"); }

    public static String readOverPageUrl() { return h5Url("/pages/test/readOver"); }

    public static String alreadyReadUrl() { return h5Url("/pages/test/alreadyRead"); }

    public static String creatClassUrl() { return h5Url("/pages/test/creatClass"); }

    /**
     * This is the bare route with no query; creatExamPaperUrl below opens the same page with
     * testId and gradeId.
     */
    public static String creatExamPaperPageUrl() { return h5Url("/pages/test/creatExamPaper"); }

    public static String creatExamPaperUrl(Object testId, Object gradeId) { return h5Url("/pages/test/creatExamPaper?testId=" + testId + "&gradeId=" + gradeId); }

    public static String chooseTypeUrl(Object testId, Object gradeId) { return h5Url("/pages/test/chooseType?testId=" + testId + "&gradeId=" + gradeId); }

    /**
     * Parameters are appended in the order testId, gradeId, type, so (5, 2, 1) gives
     * "?testId=5&gradeId=2&type=1".
     */
    public static String markPaperUrl(Object testId, Object gradeId, Object type) { return h5Url("/pages/test/markPaper?testId=" + testId + "&gradeId=" + gradeId + "&type=" + type); }
}

/*
 * Declares the backend endpoints for Retrofit. Each method binds one HTTP verb and path and
 * returns an RxJava Observable of BaseHttpBean, typed by the expected data or raw where none is
 * read. @Query arguments go into the URL, while @FormUrlEncoded methods send @Field arguments as a
 * form body. addSubscription mixes both, with typeNumber in the URL and target_id in the body.
 * Each path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 * /subscription/queryCourseAndLive and /live/getRecomm are each declared twice, and only the
 * return type decides how the response is bound.
 */
package com.welveno.ydx.app.api.service;

import com.welveno.ydx.mvp.ui.entity.AnchorMsgBean;
import com.welveno.ydx.mvp.ui.entity.ApplyRefundInfoEntity;
import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;
import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.entity.AudienceSendGiftBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAnchorDetailBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastAudienceDetailBean;
import com.welveno.ydx.mvp.ui.entity.BroadcastSubscribeMessageBean;
import com.welveno.ydx.mvp.ui.entity.ClickLianMaiCallbackBean;
import com.welveno.ydx.mvp.ui.entity.CullingBean;
import com.welveno.ydx.mvp.ui.entity.CullingMenuBannerEntity;
import com.welveno.ydx.mvp.ui.entity.CullingMenuCourseEntity;
import com.welveno.ydx.mvp.ui.entity.CullingMenuEntity;
import com.welveno.ydx.mvp.ui.entity.CullingVersionToEntity;
import com.welveno.ydx.mvp.ui.entity.EndLiveBean;
import com.welveno.ydx.mvp.ui.entity.GaoErFuUserBean;
import com.welveno.ydx.mvp.ui.entity.GoodsControlBean;
import com.welveno.ydx.mvp.ui.entity.GoodsSubmitType;
import com.welveno.ydx.mvp.ui.entity.LiveConcernStatusBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.entity.LiveHomeMoreBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendBean;
import com.welveno.ydx.mvp.ui.entity.LiveRecommendClientBean;
import com.welveno.ydx.mvp.ui.entity.LiveStatusListBean;
import com.welveno.ydx.mvp.ui.entity.MalCourseInfoBean;
import com.welveno.ydx.mvp.ui.entity.MallInfoBean;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.entity.OrderDetailEntity;
import com.welveno.ydx.mvp.ui.entity.OrderListEntity;
import com.welveno.ydx.mvp.ui.entity.OssTokenEntity;
import com.welveno.ydx.mvp.ui.entity.PayForInfoBean;
import com.welveno.ydx.mvp.ui.entity.RankingListBean;
import com.welveno.ydx.mvp.ui.entity.RecommendLiveDetailBean;
import com.welveno.ydx.mvp.ui.entity.RefundProgressDetailBean;
import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.entity.SearchHotKeyEntity;
import com.welveno.ydx.mvp.ui.entity.SquareListEntity;
import com.welveno.ydx.mvp.ui.entity.SquarePraiseBean;
import com.welveno.ydx.mvp.ui.entity.SubscribeCourseDataBean;
import com.welveno.ydx.mvp.ui.entity.SubscribeLiveDataBean;
import com.welveno.ydx.mvp.ui.entity.TeacherInfoEntity;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionBannerBean;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.entity.TravelBean;
import com.welveno.ydx.mvp.ui.event.PushMessageEvent;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * App请求接口，存放APP项目所有接口URL
 */

public interface AppApiService {

    //获取学科列表
    @GET("/cp/listDisciplines")
    Observable<BaseHttpBean<ArtTestMenuEntity>> queryDisciplines();


    //获取首页等级
    @GET("/cp/getHomeLevel")
    Observable<BaseHttpBean<ArtTestGradeEntity>> queryHomeLevel(@Query("disciplineId") int disciplineId);

    //获取评测答题档案列表
    @GET("/cpStu/listArchives")
    Observable<BaseHttpBean<ArtAnswerEntity>> queryListArchives(@Query("status") int status);

    //更新商品状态
    @POST("/artCity/updateStatus")
    Observable<BaseHttpBean<GoodsSubmitType>> updateGoodsStatus(
            @Query("shopId") int shopId,
            @Query("status") int status
    );


    //切换区域地址接口
    @POST("/artCity/addOrUpdateAddress")
    Observable<BaseHttpBean> addOrUpdateAddress(
            @Query("province") String province,
            @Query("city") String city,
            @Query("district") String district,
            @Query("street") String street,
            @Query("houseNumber") String houseNumber,
            @Query("adcode") String adcode,
            @Query("xcoordinate") String xcoordinate,
            @Query("ycoordinate") String ycoordinate
    );

    //审核退款接口
    @POST("/artCity/checkRefund")
    Observable<BaseHttpBean> checkRefund(
            @Query("orderNo") String orderNo,
            @Query("status") int status,
            @Query("cause") String cause
    );

    //取消订单
    @POST("/artCity/remoteByOrderNo")
    Observable<BaseHttpBean> remoteCancelOrder(
            @Query("orderNo") String orderNo
    );

    //商城核销接口
    @POST("/artCity/writeOff")
    Observable<BaseHttpBean> queryWriteOff(
            @Query("orderNo") String orderNo,
            @Query("writeOffCode") String writeOffCode
    );

    //提交退款申请
    @POST("/artCity/commitRefund")
    Observable<BaseHttpBean> commitRefund(
            @Query("orderNo") String orderNo,
            @Query("cause") String cause,
            @Query("explain") String explain,
            @Query("imgs") String imgs
    );

    //获取动态模块动态列表
    @GET("/gc/queryHome")
    Observable<BaseHttpBean<SquareListEntity>> querySquareData(
            @Query("page") int page,
            @Query("limit") int limit
    );

    //点赞或点赞数据
    @POST("/golfDynamic/likeClicks")
    Observable<BaseHttpBean<SquarePraiseBean>> queryDoPraise(
            @Query("type") String type,
            @Query("targetId") int targetId
    );

    //获取主页定点模块数据
    @GET("/featured/queryData")
    Observable<BaseHttpBean<CullingVersionToEntity>> queryCullingData(
            @Query("operationId") int operationId
    );

    //主页精选版
    @GET("/featured/queryMenus")
    Observable<BaseHttpBean<CullingMenuEntity>> queryCullingMenu();

    //精选版课程列表
    @GET("/featured/queryCourse")
    Observable<BaseHttpBean<CullingMenuCourseEntity>> queryFeaturedCourse(
            @Query("menuId") int menuId,
            @Query("courseMenuId") int courseMenuId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //精选版详情页
    @GET("/featured/queryDetail")
    Observable<BaseHttpBean<CullingMenuBannerEntity>> queryFeaturedDetail(
            @Query("menuId") int menuId
    );

    //获取主播详情数据
    @GET("/live/queryAnchor")
    Observable<BaseHttpBean<AnchorMsgBean>> queryAnchorDialog(
            @Query("liveId") int liveId,
            @Query("memberId") int memberId
    );

    //获取教师信息
    @GET("/cpTea/getInfo")
    Observable<BaseHttpBean<TeacherInfoEntity>> queryTeacherInfo();

    @GET("/live/listLiveRole")
    Observable<BaseHttpBean<RoleMemberBean>> getRoleList(
            @Query("liveId") int liveId,
            @Query("type") String type,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //设置点赞
    @POST("/live/likeCount")
    @FormUrlEncoded
    Observable<BaseHttpBean<Integer>> addLikeCount(@Field("liveDetailId") int LiveId);

    //设置直播间人数
    @POST("/live/updateViewNumber")
    @FormUrlEncoded
    Observable<BaseHttpBean> updateViewNumber(@Field("liveDetailId") int LiveId, @Field("viewNumber") int num);

    //删除直播
    @POST("/live/removeLive")
    @FormUrlEncoded
    Observable<BaseHttpBean> removeLive(@Field("liveDetail_id") int LiveId);

    //我的直播列表
    @GET("/live/queryMemberLive")
    Observable<BaseHttpBean<LiveStatusListBean>> queryMemberLiveList(@Query("page") int page, @Query("limit") int limit);

    //直播通告
    @GET("/live/queryWindow")
    Observable<BaseHttpBean<BroadcastSubscribeMessageBean>> queryBroadcastSubscribeMessage(
            @Query("liveDetailId") int liveDetailId
    );

    //直播首页数据
    @GET("/live/queryLivePage")
    Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(
            @Query("liveType") String liveType
    );

    //关注(添加订阅)
    @FormUrlEncoded
    @POST("/subscription/addSubscription")
    Observable<BaseHttpBean> addSubscription(@Query("typeNumber") int subscribeType,
                                             @Field("target_id") int catentId);


    //删除订阅
    @DELETE("/subscription/removeById")
    Observable<BaseHttpBean> removeSubscription(@Query("id") int removeId);

    //关注列表课程
    @GET("/subscription/queryCourseAndLive")
    Observable<BaseHttpBean<SubscribeCourseDataBean>> queryCourseSubscription(
            @Query("subscriptionType") String liveType,
            @Query("current") int current,
            @Query("limit") int limit
    );

    //关注列表直播
    @GET("/subscription/queryCourseAndLive")
    Observable<BaseHttpBean<SubscribeLiveDataBean>> queryLiveSubscription(
            @Query("subscriptionType") String liveType,
            @Query("current") int current,
            @Query("limit") int limit
    );

    //搜索商城列表数据
    @GET("/artCity/listByTypeId")
    Observable<BaseHttpBean<MalCourseInfoBean>> queryMallCourse(@Query("typeId") int typeId,
                                                                @Query("page") int page,
                                                                @Query("limit") int limit);


    //首页搜索数据列表
    @GET("/search/querySearchPage")
    Observable<BaseHttpBean<SearchDataBean>> querySearchData();

    //搜索热词数据列表
    @GET("/search/getefault")
    Observable<BaseHttpBean<SearchHotKeyEntity>> queryHotSearchData();


    //用户消息押金提示
    @GET("/exemption/queryBanner")
    Observable<BaseHttpBean<TimeExemptionBannerBean>> queryTimeBanner();

    //押金提示页面内容展示
    @GET("/exemption/queryExemptionData")
    Observable<BaseHttpBean<TimeExemptionDataBean>> queryTimeExemptionData();


    //获取商城聚合接口
    @GET("/artCity/queryPage")
    Observable<BaseHttpBean<MallInfoBean>> queryMallPage();


    //获取直播分页数据接口
    @GET("/live/queryMore")
    Observable<BaseHttpBean<List<LiveHomeMoreBean>>> queryBroadcastMorePage(
            @Query("status") int status,
            @Query("liveType") String liveType,
            @Query("current") int current,
            @Query("limit") int limit
    );

    //获取关注与取关
    @POST("/concern/concernOrCancel")
    @FormUrlEncoded
    Observable<BaseHttpBean<LiveConcernStatusBean>> concernOrCancel(@Field("memberId") int memberId);

    //拉取排行榜数据
    @GET("/concern/queryRanking")
    Observable<BaseHttpBean<RankingListBean>> queryRanking(@Query("liveId") int liveId,
                                                           @Query("limit") int limit);


    //获取动态课程详情页数据
    @GET("/live/queryLiveById")
    Observable<BaseHttpBean<BroadcastAudienceDetailBean>> queryLiveDetail(@Query("liveDetailId") int liveDetailId);


    //观众端直播间送礼
    @POST("/live/sendGift")
    Observable<BaseHttpBean<AudienceSendGiftBean>> sendGift(@Query("liveGiftId") int liveGiftId,
                                                            @Query("liveDetailId") int liveDetailId,
                                                            @Query("number") int number);


    //拉取直播间推荐(主播、观众)
    @GET("/live/getRecomm")
    Observable<BaseHttpBean<List<LiveRecommendClientBean>>> queryRecommendClient(@Query("liveDetailId") int liveId,
                                                                                 @Query("queryType") String type);

    //拉取直播间推荐
    @GET("/live/getRecomm")
    Observable<BaseHttpBean<List<LiveRecommendBean>>> queryLiveRecommend(@Query("liveDetailId") int liveId,
                                                                          @Query("queryType") String type);

    //查询主播购物车订单接口
    @GET("/artCity/listMy")
    Observable<BaseHttpBean<GoodsControlBean>> queryGoodsControl(@Query("page") int page,
                                                                 @Query("limit") int limit);

    //支付闯麦费用
    @POST("/pay/paySnatchWheat")
    Observable<BaseHttpBean> paySnatchWheat(@Query("subjectId") int subjectId,
                                            @Query("payType") String payType);

    //拉取IM账号续期
    @GET("/im/getIMUserSig")
    Observable<BaseHttpBean> queryIMUserSig();

    @GET("/live/getLiveInfo")
    Observable<BaseHttpBean<RecommendLiveDetailBean>> queryLiveInfo(@Query("liveDetailId") int liveId);

    /**
     * The data is declared as String, so the earnings arrive as text rather than a number. Callers
     * that compute with the value must parse it themselves.
     */
    @GET("/live/getGiftEarnings")
    Observable<BaseHttpBean<String>> queryGiftEarnings(@Query("liveDetailId") int liveId);

    /**
     * Uses the same liveDetailId key as queryLiveInfo and queryGiftEarnings, so one live detail id
     * drives all three lookups. Here the result is bound to EndLiveBean.
     */
    @GET("/live/queryEndLive")
    Observable<BaseHttpBean<EndLiveBean>> queryEndLive(@Query("liveDetailId") int liveDetailId);

    @POST("/live/setLianmaiStatus")
    Observable<BaseHttpBean> lianMaiStatusSetting(@Query("liveId") int liveId,
                                                  @Query("status") int status,
                                                  @Query("price") String voicePrice);

    //获取旅行列表
    @GET("/artCity/listTravel")
    Observable<BaseHttpBean<TravelBean>> queryTravelList();

    //查询直播详情动态
    @GET("/live/queryAnctorPage")
    Observable<BaseHttpBean<BroadcastAnchorDetailBean>> queryAnchorPage(@Query("liveDetailId") int liveDetailId);


    //查询聊天对象是否为高尔夫用户
    @GET("/golfChat/queryChatPage")
    Observable<BaseHttpBean<GaoErFuUserBean>> queryChatIdentity(@Query("chatId") int chatId);

    //点击连麦接口
    @POST("/live/clickLianmai")
    Observable<BaseHttpBean<ClickLianMaiCallbackBean>> clickLianMai(@Query("liveId") int liveId);


    //获取语音签名
    @GET("/im/getVoiceSig")
    Observable<BaseHttpBean> queryVoiceSig();


    //获取课程订单相关数据
    @GET("/artCity/queryOrderList")
    Observable<BaseHttpBean<OrderListEntity>> queryOrderList(
            @Query("type") String orderType,
            @Query("status") int status,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //删除商品接口
    @POST("/artCity/delete")
    Observable<BaseHttpBean> deleteShop(
            @Query("shopId") int shopId
    );

    //课程订单详情接口
    @GET("/artCity/queryOrderDetail")
    Observable<BaseHttpBean<OrderDetailEntity>> queryOrderDetail(
            @Query("type") String orderType,
            @Query("orderNo") String orderNo
    );

    //课程订单模糊搜索
    @GET("/artCity/queryOrderList")
    Observable<BaseHttpBean<OrderListEntity>> queryOrderListByContent(
            @Query("type") String orderType,
            @Query("status") int status,
            @Query("content") String searchParams,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //获取支付信息(预览支付返回的信息)
    @GET("/pay/queryOrderStatus")
    Observable<BaseHttpBean<PayForInfoBean>> queryOrderStatus(
            @Query("orderNo") String orderNo
    );

    //更新地址信息接口
    @POST("/pay/updateAddress")
    @FormUrlEncoded
    Observable<BaseHttpBean> updateAddress(
            @Field("orderNo") String orderNo,
            @Field("province") String mProvince,
            @Field("city") String mCity,
            @Field("district") String mDistrict,
            @Field("street") String mStreet,

            @Field("houseNumber") String mHouseNumber,
            @Field("adcode") String mAdCode,

            @Field("xCoords") String mXCoords,
            @Field("yCoords") String mYCoords
    );

    //更新课程直播状态
    @POST("/live/updateLiveStatus")
    @FormUrlEncoded
    Observable<BaseHttpBean> updateLiveStatus(
            @Field("status") int status,
            @Field("liveDetailId") int liveId,
            @Field("duration") String mDuration
    );

    //获取上传文件的token
    @GET("/oss/getStsToken")
    Observable<BaseHttpBean<OssTokenEntity>> queryOssToken(
    );

    //查询主界面动态模块
    @GET("/home/queryHome")
    Observable<BaseHttpBean<CullingBean>> queryHome(
    );

    //查询搜索界面的数据
    @GET("/search/searchData")
    Observable<BaseHttpBean<CullingBean>> querySearchResults(

    );

    //查询个人消息
    @GET("/golfChat/queryInform")
    Observable<BaseHttpBean<PushMessageEvent>> queryPushMessage(
    );

    //查询退款页面信息
    @GET("/artCity/queryCommitRefund")
    Observable<BaseHttpBean<ApplyRefundInfoEntity>> queryApplyRefundInfo(
            @Query("orderNo") String orderNo
    );

    //查询我的页面信息
    @GET("/member/queryMy")
    Observable<BaseHttpBean<MineInformationEntity>> queryMineInformation(
    );

    //查询退款状态页面信息
    @GET("/artCity/queryRefundDetail")
    Observable<BaseHttpBean<RefundProgressDetailBean>> queryRefundDetail(
            @Query("orderNo") String orderNo,
            @Query("status") int status
    );

    @POST("/report/reportLive")
    @FormUrlEncoded
    Observable<BaseHttpBean> queryReportLive(@Field("liveDetailId") int liveDetailId,
                                               @Field("title") String title,
                                               @Field("introduction") String introduction);

    //管理中心（商家）信息
    @GET("/member/getManagerInfo")
    Observable<BaseHttpBean<com.welveno.ydx.mvp.ui.entity.YiChengMgrBean>> getManagerInfo();

    //意见反馈
    @POST("/feedback/submit")
    @FormUrlEncoded
    Observable<BaseHttpBean<Object>> submitFeedback(@Field("content") String content, @Field("contact") String contact);

    //新增/编辑商品（status 0 存草稿，1 提交审核）
    @POST("/artCity/addOrUpdate")
    @FormUrlEncoded
    Observable<BaseHttpBean<OssTokenEntity>> upDateGoods(@Field("id") Long id, @Field("title") String name,
            @Field("coverUrl") String coverPath, @Field("detail") String detailPath, @Field("price") double price,
            @Field("totalStock") long quantity, @Field("categoryId") long categoryId, @Field("typeName") String typeName,
            @Field("typeId") long typeId, @Field("introduction") String description, @Field("status") int status,
            @Field("remark") String remark, @Field("startTime") long startTime, @Field("endTime") long endTime,
            @Field("writeOffTime") long writeOffTime);

    //商品草稿
    @GET("/artCity/getDraft")
    Observable<BaseHttpBean<com.welveno.ydx.mvp.ui.entity.GoodDraftBean>> getGoodDraft(@Query("type") int type);
}

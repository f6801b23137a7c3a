/*
 * Shares images or web pages to social platforms in two separate ways. share2 chooses an image or
 * a webpage share and passes it to a Umeng ShareAction for the given SHARE_MEDIA. shareToWeChat
 * builds WeChat SDK messages itself, downloading the picture and making a 100x100 thumbnail on a
 * background thread. weChatApi creates and registers the WeChat handle, which shareToWeChat keeps
 * in a static field before sending. Both paths only log or print their outcome and report nothing
 * back to the caller.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.welveno.ydx.app.AppDelegateImpl;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.net.URL;

public class ShareUtil {
    private static final String TAG = "ShareUtil";

    /**
     * Holds the handle from the most recent shareToWeChat call; each call replaces it with a new
     * one.
     */
    private static IWXAPI wxApi;

    /**
     * 微信 API: 以应用的微信 app id 创建并注册 (分享、授权登录、微信回调共用)
     */
    public static IWXAPI weChatApi() {
        // Builds and registers a new handle on every call instead of reusing wxApi.
        IWXAPI api = WXAPIFactory.createWXAPI(AppDelegateImpl.application, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }
    /**
     * Encodes the whole bitmap as PNG into memory to fill the WeChat thumbnail data. PNG is
     * lossless, so the quality argument of 100 does not change the output.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Type 1 shares imageUrl alone, and type 2 shares a web link with its title, summary and
     * cover. Any other type returns without sharing anything, unlike shareToWeChat, where every
     * value other than 1 means a webpage.
     */
    public static void share2(Activity context, int shareType, String shareUrl, String shareTitle,
                              String shareSummary, String shareCover, String imageUrl,
                              SHARE_MEDIA share_media) {
        switch (shareType) {
            case 1:
                shareImage(context, imageUrl,share_media);
                break;
            case 2:
                shareWebpage(context, shareUrl, shareTitle, shareSummary, shareCover,share_media);
                break;

            default:
                break;
        }
    }

    /**
     * 通过微信分享
     *
     * @param url          网页链接(分享网页时有效)
     * @param shareTitle   分享标题
     * @param shareSummary 简介
     * @param shareCover   封面(网页时有效)
     * @param imageUrl     图片链接(分享图片时有效)
     * @param shareType    分享类型 1-分享图片 其他-分享网页
     * @param isSession    true-分享好友会话，false-分享朋友圈
     */
    public static void shareToWeChat(final String url, final String shareTitle,
                                     final String shareSummary, final String shareCover,
                                     final String imageUrl, final int shareType, final boolean isSession) {
        // Registration runs on the calling thread. The downloads and the send below run on a new
        // thread because Android refuses network access on the main thread.
        wxApi = weChatApi();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (shareType == 1) {
                        // Downloads and decodes the full image. A failed download, or a stream
                        // that cannot be decoded, ends in the catch below, so nothing is sent.
                        Bitmap thump = BitmapFactory.decodeStream(new URL(imageUrl).openStream());
                        WXImageObject imgObj = new WXImageObject(thump);
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        // 设置缩略图
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thump, 100, 100, true);
                        // The downloaded bitmap is recycled as soon as the 100x100 thumbnail has
                        // been made from it.
                        thump.recycle();
                        msg.thumbData = bitmapToBytes(thumbBmp);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds becomes the transaction id, so two
                        // requests made in the same millisecond get the same id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        wxApi.sendReq(req);
                    } else {
                        // 初始化WXWebpageObject，填写URL
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = url;
                        // 用WXWebpageObject对象初始化一个WXMediaMessage对象，填写标题、描述
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = shareTitle;
                        msg.description = shareSummary;
                        // 设置缩略图
                        Bitmap thump = BitmapFactory.decodeStream(new URL(shareCover).openStream());
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thump, 100, 100, true);
                        thump.recycle();
                        msg.thumbData = bitmapToBytes(thumbBmp);
                        // 构造一个Req
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        // transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = isSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        // 调用api接口发送数据到微信
                        wxApi.sendReq(req);
                    }
                } catch (Exception e) {
                    // Failures are only printed. The caller has already returned once the thread
                    // started, so it gets neither a result nor an error.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private static void shareImage(Activity context, String imageUrl,
                                   SHARE_MEDIA share_media) {
        // The image is given to Umeng as a URL string and is not downloaded here, unlike in
        // shareToWeChat.
        UMImage image = new UMImage(context, imageUrl);
        image.compressStyle = UMImage.CompressStyle.SCALE;

        new ShareAction(context)
                .withMedia(image)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onStart: shareToImage");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onResult: shareToImage");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e(TAG, "onError:shareToImage ");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onCancel: shareToImage");
                    }
                })
                .share();
    }


    private static void shareWebpage(Activity context, String shareUrl,
                                     String shareTitle, String shareSummary, String shareCover,
                                     SHARE_MEDIA share_media) {
        // The cover becomes the thumbnail of the web card and uses the same SCALE compression as
        // shareImage.
        UMImage image = new UMImage(context, shareCover);
        image.compressStyle = UMImage.CompressStyle.SCALE;

        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareSummary);//描述

        new ShareAction(context)
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onStart: shareToWeb");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onResult: shareToWeb");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e(TAG, "onError: shareToWeb");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e(TAG, "onCancel:shareToWeb ");
                    }
                })
                .share();

    }




}

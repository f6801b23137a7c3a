/*
 * Opens one of two media pickers, PictureSelector or Matisse, for images or videos, each only
 * after the storage and camera permission groups are granted. Both start the picker from the
 * granted callback through forResult. The chosen media come back to the given activity's
 * onActivityResult, under request code 188 for PictureSelector or MATISSE_REQUEST_CODE for
 * Matisse. Neither method returns a value, and neither opens a picker when permission is denied.
 */
package com.welveno.ydx.mvp.ui.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.app.utils.GlideImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * 图片/视频选择器工具类
 *
 * 说明：该工具包含luck相册和matisse相册两个图片选择器
 */
public class MediaPickerUtils {

    /**
     * Matisse选择器的请求码
     */
    public static final int MATISSE_REQUEST_CODE = 10090;
    /**
     * luck-图片/视频选择器
     *
     * @param showCamera 是否显示拍照控件
     * @param isVideo 是否仅视频
     */
    @SuppressLint("WrongConstant")
    public static void openPictureSelector(Activity activity, boolean showCamera, boolean isVideo) {

        // PermissionUtils asks for both groups at once; onGranted fires only when all are granted,
        // otherwise onDenied runs.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // Configures a single pick of exactly one image or video, since the
                        // minimum and maximum selection are both one, and it returns directly
                        // after the choice. Cropping and compression are off, so files arrive as
                        // picked. isCamera follows showCamera, and thumbnails load through
                        // GlideImageLoader's shared instance. The request code 188 is a literal,
                        // so the caller's onActivityResult must test for that exact number.
                        PictureSelector.create(activity)
                                .openGallery(isVideo ? com.luck.picture.lib.config.PictureMimeType.ofVideo() : com.luck.picture.lib.config.PictureMimeType.ofImage())
                                .imageEngine(GlideImageLoader.getInstance())
                                .theme(R.style.picture_default_style)
                                .isWeChatStyle(true)
                                .isUseCustomCamera(false)
                                .setLanguage(-1)
                                .isPageStrategy(true)
                                .isWithVideoImage(true)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .maxVideoSelectNum(1)
                                .imageSpanCount(4)
                                .isReturnEmpty(false)
                                .closeAndroidQChangeWH(true)
                                .setRequestedOrientation(-1)
                                .isOriginalImageControl(true)
                                .selectionMode(1)
                                .isSingleDirectReturn(true)
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isEnablePreviewAudio(true)
                                .isCamera(showCamera)
                                .isZoomAnim(true)
                                .isEnableCrop(false)
                                .isCompress(false)
                                .synOrAsy(true)
                                .withAspectRatio(1, 1)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(false)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .isOpenClickSound(false)
                                .cutOutQuality(90)
                                .minimumCompressSize(100)
                                .rotateEnabled(true)
                                .forResult(188);
                    }

                    // A denial opens nothing and reports nothing to the caller.
                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        deniedForever.isEmpty();
                    }
                }).request();

    }

    /**
     * Matisse-图片/视频选择器
     *
     * @param isVideo 是否仅视频
     */
    @SuppressLint("WrongConstant")
    public static void openMatisseSelector(Activity activity, boolean showCamera, boolean isVideo) {

        // Same all-or-nothing permission request as openPictureSelector.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {

                        // Lets the user pick up to nine items of a single media type, numbered in
                        // the order chosen. Camera capture is offered only for images. Captured
                        // files are written through the FileProvider authority given here, which
                        // must match a provider declared in the app manifest. Grid cell size comes
                        // from the grid_expected_size dimension, and results return under
                        // MATISSE_REQUEST_CODE.
                        Matisse.from(activity)
                                .choose(isVideo ? MimeType.ofVideo() : MimeType.ofImage()) //选择种类：图片/视频
                                .countable(true)
                                .showSingleMediaType(true)
                                .maxSelectable(9)
                                .addFilter(new GifSizeFilter(320, 320, 10485760))
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(-1)
                                .thumbnailScale(0.85f)
                                .capture(!isVideo)
                                .captureStrategy(new CaptureStrategy(true, "com.welveno.ydx.fileprovider")) //FileProvider authority
                                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                .theme(R.style.Matisse_Dracula) //主题
                                .forResult(MATISSE_REQUEST_CODE); //请求码标识
                    }

                    // As above, a denial ends the flow silently.
                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        deniedForever.isEmpty();
                    }
                }).request();
    }
}

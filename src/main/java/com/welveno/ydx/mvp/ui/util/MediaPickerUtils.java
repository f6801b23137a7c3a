package com.welveno.ydx.mvp.ui.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.welveno.ydx.R;
import com.welveno.ydx.app.utils.GlideEngine;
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

        // The picker opens only after both storage and camera are granted, and nothing opens when
        // either is refused.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // Result comes back to the activity through its activity result callback.
                        // The video flag picks the media type, and showCamera decides whether the
                        // camera entry is shown.
                        PictureSelector.create(activity)
                                .l(isVideo ? com.luck.picture.lib.config.b_2.A() : com.luck.picture.lib.config.b_2.v())
                                .A(GlideEngine.getInstance())
                                .k1(R.style.picture_default_style)
                                .k0(true)
                                .j0(false)
                                .V0(-1)
                                .Z(true)
                                .m0(true)
                                .R(true)
                                .q0(1)
                                .s0(1)
                                .r0(1)
                                .C(4)
                                .h0(false)
                                .i(true)
                                .c1(-1)
                                .Y(true)
                                .L0(1)
                                .i0(true)
                                .e0(true)
                                .f0(true)
                                .M(true)
                                .G(showCamera)
                                .n0(true)
                                .L(false)
                                .J(false)
                                .j1(true)
                                .o1(1, 1)
                                .x(false)
                                .g(false)
                                .g1(false)
                                .h1(false)
                                .V(false)
                                .q(90)
                                .u0(100)
                                .I0(true)
                                .u(188);
                    }

                    // When a permission is refused, no picker opens and no message is shown.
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

        // Both storage and camera must be granted before Matisse opens.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {

                        // Selected media returns to the activity's result callback tagged with
                        // MATISSE_REQUEST_CODE. The GIF filter takes 320 by 320 and 10485760
                        // bytes, which is 10 MiB.
                        Matisse.from(activity)
                                .choose(isVideo ? MimeType.k() : MimeType.i()) //选择种类：图片/视频
                                .e(true)
                                .q(true)
                                .j(9)
                                .a(new GifSizeFilter(320, 320, 10485760))
                                .g(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .m(-1)
                                .t(0.85f)
                                .c(!isVideo)
                                .d(new CaptureStrategy(true, "com.welveno.ydx.fileprovider")) //FileProvider authority
                                .h(new GlideImageLoader())
                                .s(R.style.Matisse_Dracula) //主题
                                .f(MATISSE_REQUEST_CODE); //请求码标识
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        deniedForever.isEmpty();
                    }
                }).request();
    }
}

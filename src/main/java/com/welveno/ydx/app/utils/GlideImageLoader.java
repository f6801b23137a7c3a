/*
 * Loads images for the picture-selector's ImageEngine through Glide, using one shared instance
 * obtained from getInstance. Each method builds a Glide request from the given context and URL and
 * delivers the result to the given ImageView. The two long-image overloads decode to a Bitmap
 * first and measure it with MediaUtils.isLongImg. They then show either the
 * SubsamplingScaleImageView or the plain ImageView and hide the other. The callback overload also
 * reports loading start and end to an OnImageCompleteCallback, and the folder and grid methods
 * shrink and centre-crop thumbnails behind a placeholder.
 */
package com.welveno.ydx.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.welveno.ydx.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.luck.picture.lib.tools.MediaUtils;

public class GlideImageLoader implements ImageEngine {

    /**
     * Stays null until the first getInstance call creates it, and is never replaced afterwards.
     */
    private static GlideImageLoader instance;
    /**
     * The first check skips locking once the instance exists. The second check, made under the
     * class lock, lets a thread that waited for the lock reuse the instance the first thread built
     * instead of making another.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so instances come only through getInstance.
     */
    private GlideImageLoader() {

    }

    /**
     * 设置图片的组件回调
     * @param context context
     * @param url 网络图片加载路径
     * @param imageView imageView
     * @param longImageView 长图加载图片控件
     * @param listener 图片加载完毕事件监听
     */
    @Override
    public void loadImage(@NonNull final Context context, @NonNull String url, @NonNull ImageView imageView,
                                          final SubsamplingScaleImageView longImageView, OnImageCompleteCallback listener) {
        // Asks for a Bitmap rather than a Drawable so the width and height can be measured before
        // choosing the view that shows it. The target wraps imageView, so Glide sizes and tracks
        // the request by that view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Calling super first keeps ImageViewTarget's own failure handling, such as
                // showing errorDrawable, before the listener is told.
                super.onLoadFailed(errorDrawable);
                // The listener is optional; when it is null the loading callbacks are simply
                // skipped.
                if (listener != null) {
                    listener.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // Super runs first so the placeholder is in place before onShowLoading is
                // reported.
                super.onLoadStarted(placeholder);
                if (listener != null) {
                    listener.onShowLoading();
                }
            }

            // Chooses a view for each delivered bitmap. When resource is null nothing is drawn,
            // and both views keep their current visibility.
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // 设置长图
                if (listener != null) {
                    // Called on success as well as on failure, so onHideLoading() marks the load as finished,
                    // whatever the outcome.
                    listener.onHideLoading();
                }
                if (resource != null) {
                    // 判断是否是长图
                    final boolean flag = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views is left visible, so a pair reused for images of
                    // different shapes swaps cleanly between them.
                    longImageView.setVisibility(flag ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!flag ? View.VISIBLE : View.GONE);
                    if (flag) {
                        // The zoom, pan and scale settings are set again on every long-image load,
                        // so they hold even if the view was changed elsewhere.
                        longImageView.setQuickScaleEnabled(true);//是否允许快速放大缩小
                        longImageView.setZoomEnabled(true);//是否允许双击放大
                        //是否允许拖动图片
                        longImageView.setPanEnabled(true);
                        // 快速放大缩小所用的时间
                        longImageView.setDoubleTapZoomDuration(100);
                        // 显示类型
                        longImageView.setMinimumScaleType(2);
                        // 放大倍数
                        longImageView.setDoubleTapZoomDpi(2);
                        // The state passed with the bitmap gives a starting scale of 0, a centre
                        // point of (0,0) and an orientation of 0.
                        longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource), new ImageViewState(0,new PointF(0,0),0));
                    }else {
                        // Short images go straight into the ordinary ImageView, and none of the
                        // zoom settings apply to it.
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 圆角的设置
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // The shared placeholder drawable shows until the folder cover arrives.
        final RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.picture_image_placeholder);
        // override(180, 180) fixes the target size and sizeMultiplier(0.5f) halves it, so a folder
        // cover is decoded and centre-cropped to about 90×90 pixels.
        Glide.with(context).asBitmap().load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(mRequestOptions)
                .into(new BitmapImageViewTarget(imageView) {

                    // Each decoded bitmap is wrapped in a RoundedBitmapDrawable instead of being
                    // set directly, which is what gives folder covers their rounded corners.
                    @Override
                    protected void setResource(Bitmap resource) {
                        //创建圆角图片
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, not dp, so the corners look relatively smaller
                        // on denser screens.
                        circularBitmapDrawable.setCornerRadius(8f);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param url 图片路径
     * @param imageView 展示的imageview
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A plain load with Glide's defaults: there is no placeholder, and the size is taken from
        // the view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200×200 and are centre-cropped to fill the square, with the shared
        // placeholder shown while loading.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the source as an animated GIF, so it plays in the ImageView
        // instead of showing a still frame.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * Uses the same long-image switch as the callback overload. It has no loading callbacks, so
     * start and failure use ImageViewTarget's default handling only.
     */
    @Override
    public void loadImage(@NonNull final Context context, @NonNull String url, @NonNull ImageView imageView, final SubsamplingScaleImageView longImageView) {

        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // 设置长图
                if (resource != null) {
                    // 判断是否是长图
                    final boolean flag = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // As in the callback overload, exactly one of the two views stays visible
                    // after each bitmap.
                    longImageView.setVisibility(flag ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(!flag ? View.VISIBLE : View.GONE);
                    // The thresholds come from MediaUtils.isLongImg; both methods share it, so changing it moves
                    // the cut-off for both.
                    if (flag) {
                        longImageView.setQuickScaleEnabled(true);//是否允许快速放大缩小
                        longImageView.setZoomEnabled(true);//是否允许双击放大
                        //是否允许拖动图片
                        longImageView.setPanEnabled(true);
                        // 快速放大缩小所用的时间
                        longImageView.setDoubleTapZoomDuration(100);
                        // 显示类型
                        longImageView.setMinimumScaleType(2);
                        // 放大倍数
                        longImageView.setDoubleTapZoomDpi(2);
                        // The long image opens with the same starting state as in the callback
                        // overload: scale 0, centre (0,0), orientation 0.
                        longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.bitmap(resource), new ImageViewState(0,new PointF(0,0),0));
                    }else {
                        // The plain view gets the bitmap only when the long view is hidden.
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}

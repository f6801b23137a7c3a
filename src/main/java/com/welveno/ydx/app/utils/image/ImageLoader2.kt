/*
 * Two ImageView extension overloads, chosen by argument type, load either a resource id or a path
 * string through Glide with centerCrop scaling. Glide.with(this) ties each request to the view's
 * lifecycle.
 */
package com.welveno.ydx.app.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** 以 centerCrop 方式把资源图片加载到 ImageView */
fun ImageView.loadWithCrop(id: Int) {
    val options = RequestOptions.centerCropTransform()
    Glide.with(this).load(id).apply(options).into(this)
}


/** 以 centerCrop 方式把路径对应的图片加载到 ImageView */
fun ImageView.loadWithCrop(path: String) {
    val options = RequestOptions.centerCropTransform()
    Glide.with(this).load(path).apply(options).into(this)
}

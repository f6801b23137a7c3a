/*
 * Holds a cover-picture chooser that takes the host activity, a success callback receiving a
 * String and an optional cancel callback.
 */
package com.welveno.ydx.app.utils

import android.app.Activity

object PictureUtil {



    /** 选择封面图片：当前为空实现，不会调用 success 或 cancel */
    fun chooseCoverPic(
        activity: Activity,
        success: (String) -> Unit,
        cancel: () -> Unit = {}
    ) {
    }

}

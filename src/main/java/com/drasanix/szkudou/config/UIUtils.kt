/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.drasanix.szkudou.config

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * 广告容器用到的尺寸换算与视图工具。
 */
object UIUtils {

    fun dp2px(context: Context?, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel, so 10dp at density 2.75 gives
        // 27.5 + 0.5, which is 28. A null context throws.
        return (dp * context!!.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenHeightInPx(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 把 view 从它的父容器中移除；没有父容器时什么也不做。
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

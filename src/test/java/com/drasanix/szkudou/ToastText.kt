package com.drasanix.szkudou

import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/**
 * Text of the last ToastUtils toast. ToastUtils puts its text in a view of its own, which
 * ShadowToast's text does not see, so the text is read from that view.
 */
fun lastToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

package com.drasanix.szkudou.fragment.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.quarelin.util.base.BaseViewModel

/**
 * The screens' shared view model: the banner ad, the timer behind the timed interstitials and the
 * eCPM report.
 */
open class CommonListViewModel(application: Application) : BaseViewModel(application) {

    fun laodAd(
        activity: Activity,
        onShow: (String) -> Unit,
        context: Context?,
        container: FrameLayout?,
        onEcpm: (String) -> Unit,
        onDismissDialog: () -> Unit,
        onClose: () -> Unit
    ) {
        TODO("ads issue")
    }

    fun changeLoad(state: Int) {
        TODO("ads issue")
    }

    fun startRandomTimer(onTime: () -> Unit) {
        TODO("ads issue")
    }

    fun pauseTimer() {
        TODO("ads issue")
    }

    fun resumeTimer() {
        TODO("ads issue")
    }

    fun postUser(ecpm: String, msg: String = "") {
        TODO("ads issue")
    }
}

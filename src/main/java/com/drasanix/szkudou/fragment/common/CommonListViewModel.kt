package com.drasanix.szkudou.fragment.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.BuildConfig
import com.drasanix.szkudou.common.Constants
import com.drasanix.szkudou.common.loadBannerAd
import com.drasanix.szkudou.repository.data.DataXX
import com.drasanix.szkudou.repository.data.UserDataBody
import com.google.gson.Gson
import com.quarelin.util.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/**
 * The screens' shared view model: the banner ad, the timer behind the timed interstitials and the
 * eCPM report.
 */
open class CommonListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Loads the banner into container. Each answer of the banner first runs onDismissDialog; the
     * load's outcome (banner placed, or failed) comes to onClick with "", the shown banner's eCPM
     * to onAdShowed. onAdClosed runs when the banner leaves the container (its close mark).
     */
    fun laodAd(
        activity: Activity,
        onClick: (String) -> Unit,
        context: Context?,
        container: FrameLayout?,
        onAdShowed: (String) -> Unit,
        onDismissDialog: () -> Unit,
        onAdClosed: () -> Unit
    ) {
        container!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                onAdClosed()
            }
        })
        // showBannerAd casts the context to Activity, so the activity is passed.
        loadBannerAd(activity, container) { ecpm ->
            onDismissDialog()
            if (ecpm.isEmpty()) onClick(ecpm) else onAdShowed(ecpm)
        }
    }

    // 1 once the screen's ad has answered
    val loadState = MutableLiveData(0)

    fun changeLoad(state: Int) {
        loadState.value = state
    }

    // 定时插屏：随机的等待时间只在页面可见（resumeTimer 与 pauseTimer 之间）时流逝
    private val timerHandler = Handler(Looper.getMainLooper())
    private var onTime: (() -> Unit)? = null
    private var remaining = 0L
    private var runningSince = 0L
    private var resumed = false
    private val timerTask = Runnable {
        val task = onTime
        onTime = null
        task?.invoke()
    }

    /**
     * Waits a random 30–60 s of resumed time, then runs onTime once. A new call replaces the
     * pending one, so a screen has one timer however often duDsq re-arms it.
     */
    fun startRandomTimer(onTime: () -> Unit) {
        timerHandler.removeCallbacks(timerTask)
        this.onTime = onTime
        remaining = Random.nextLong(30_000L, 60_000L)
        if (resumed) runTimer()
    }

    fun pauseTimer() {
        if (resumed && onTime != null) {
            timerHandler.removeCallbacks(timerTask)
            remaining -= SystemClock.uptimeMillis() - runningSince
        }
        resumed = false
    }

    fun resumeTimer() {
        if (!resumed) {
            resumed = true
            if (onTime != null) runTimer()
        }
    }

    private fun runTimer() {
        runningSince = SystemClock.uptimeMillis()
        timerHandler.postDelayed(timerTask, remaining)
    }

    override fun onCleared() {
        timerHandler.removeCallbacks(timerTask)
    }

    /**
     * Sends the eCPM report (UserDataBody as JSON) by POST to the report address: the one saved
     * under Constants.SP_POST_USER_URL, else Constants.POST_USER_URL. postUser("0", msg) reports a
     * failed load with the SDK's message.
     */
    fun postUser(ecpm: String, msg: String = "") {
        val body = UserDataBody(
            SPUtils.getInstance().getString("UUID"),
            BuildConfig.APPLICATION_ID,
            BuildConfig.CHANNEL_POST_USER,
            ecpm,
            DataXX(msg)
        )
        val url = SPUtils.getInstance().getString(Constants.SP_POST_USER_URL, Constants.POST_USER_URL)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
                LogUtils.d("postUser $ecpm: ${connection.responseCode}")
                connection.disconnect()
            } catch (e: Exception) {
                LogUtils.d("postUser $ecpm failed: ${e.message}")
            }
        }
    }
}

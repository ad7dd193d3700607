/*
 * Builds a title bar and a WebView from the launching intent's extras; the back view just finishes
 * the screen. The view model is bound under BR.webVM, and both connection callbacks do nothing.
 */
package com.drasanix.szkudou.activity.web

import android.webkit.WebViewClient
import com.drasanix.szkudou.BR
import com.quarelin.util.base.BaseActivity
import com.quarelin.util.base.BaseViewModel
import com.drasanix.szkudou.R
import com.drasanix.szkudou.databinding.ActivityWebBinding

/**
 * Shows the page at "intentKeyUrl" under the title "intentKeyTitle".
 */
class WebActivity : BaseActivity<ActivityWebBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun getViewModelId(): Int {
        return BR.webVM
    }

    override fun initViewData() {
        binding?.webViewTitle?.text = intent.getStringExtra("intentKeyTitle")
        binding?.webViewBack?.setOnClickListener {
            finish()
        }
        // Links open inside this screen rather than in a browser.
        binding?.webView?.webViewClient = WebViewClient()
        // A missing URL extra is replaced by an empty string rather than null.
        binding?.webView?.loadUrl(intent.getStringExtra("intentKeyUrl") ?: "")
    }

    override fun onConnected1() {

    }

    override fun onDisconnected1() {

    }
}

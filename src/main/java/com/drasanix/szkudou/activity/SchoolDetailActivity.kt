/*
 * Sets up the toolbar and the WebView entirely from the launching intent's extras. initViewData
 * installs the toolbar as the action bar with an Up arrow and loads the page.
 * onOptionsItemSelected then turns an Up tap into a Back press.
 */
package com.drasanix.szkudou.activity

import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.quarelin.util.base.BaseActivity
import com.drasanix.szkudou.R
import com.drasanix.szkudou.databinding.ActivitySchoolDetailBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel

/**
 * Shows one school: its name as the title and its detail page (school_detail_url) in a WebView.
 */
class SchoolDetailActivity : BaseActivity<ActivitySchoolDetailBinding, CommonListViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_school_detail

    override fun getViewModelId(): Int = 0

    override fun initViewData() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Falls back to 学校详情 when the launching intent has no school_name extra.
            title = intent.getStringExtra("school_name") ?: "学校详情"
        }

        binding?.webView?.apply {
            // A plain WebViewClient keeps tapped links inside this WebView.
            webViewClient = WebViewClient()
            settings.apply {
                // JavaScript and DOM storage are switched on so that scripted pages which keep
                // data in local storage can run.
                javaScriptEnabled = true
                // Overview mode with a wide viewport lays the page out at its declared width and
                // zooms out to fit the screen.
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // A missing school_detail_url extra becomes an empty string rather than null.
            loadUrl(intent.getStringExtra("school_detail_url") ?: "")
        }
    }

    override fun onConnected1() {
    }

    override fun onDisconnected1() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up behaves exactly like Back and returns to whichever screen opened this one;
                // true marks the item as handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

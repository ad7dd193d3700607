/*
 * Shows one news article passed in through the launching intent: the title, date and source go
 * into TextViews, and the body HTML is wrapped in a styled page and shown in a WebView with
 * scripts turned off. initViewData sets things up in a fixed order: ads, view lookup, toolbar,
 * WebView settings, then article loading. When the stored "CSJ_ISQUEST" flag is true, the screen
 * also loads ads through the viewModel and starts a timer-driven interstitial loop. The cando and
 * times fields are shared between duDsq and doPostUser, and doPostUser sends each reported ecpm
 * value through viewModel.postUser. onDestroy clears and destroys the WebView and releases the ad
 * objects.
 */
package com.drasanix.szkudou.activity

import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.quarelin.util.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.drasanix.szkudou.R
import com.drasanix.szkudou.common.getDeviceId
import com.drasanix.szkudou.common.loadInterstitialFullAd
import com.drasanix.szkudou.common.onBannerAdDestroy
import com.drasanix.szkudou.common.onDestroyTTFullScreenVideoAd
import com.drasanix.szkudou.data.NewsArticle
import com.drasanix.szkudou.databinding.ActivityNewsDetailBinding
import com.drasanix.szkudou.fragment.common.CommonListViewModel
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding, CommonListViewModel>() {

    companion object {
        /**
         * Intent key for the Serializable NewsArticle that loadArticle reads; without it the
         * screen stays blank.
         */
        const val EXTRA_ARTICLE = "extra_article"
    }

    /**
     * These lateinit views are assigned only in initViewData through initViews. onBackPressed and
     * onDestroy use webviewContent, so they throw UninitializedPropertyAccessException if it has
     * not been assigned yet.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var tvTitle: TextView
    private lateinit var tvDate: TextView
    private lateinit var tvSource: TextView
    private lateinit var webviewContent: WebView

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    /**
     * showAd can run before initViews because it finds its ad container with its own findViewById
     * call. The toolbar, WebView and article steps read the lateinit fields, so they must come
     * after initViews.
     */
    override fun initViewData() {
        showAd()
        initViews()
        setupToolbar()
        setupWebView()
        loadArticle()
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        tvTitle = findViewById(R.id.tv_title)
        tvDate = findViewById(R.id.tv_date)
        tvSource = findViewById(R.id.tv_source)
        webviewContent = findViewById(R.id.webview_content)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "资讯详情"
        }
    }

    private fun setupWebView() {
        // With a plain WebViewClient, links that are followed load inside this WebView instead of
        // going to another app, which gives onBackPressed a history to walk back through.
        webviewContent.webViewClient = WebViewClient()

        webviewContent.settings.apply {
            // With JavaScript off, any script inside the article HTML does not run, so the page
            // relies on the static CSS from buildHtmlContent.
            javaScriptEnabled = false
            domStorageEnabled = false
            // 性能优化设置
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"

            // 字体和布局优化
            defaultFontSize = 16
            minimumFontSize = 12
            loadsImagesAutomatically = true
            blockNetworkImage = false
            blockNetworkLoads = false

            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // 禁止缩放
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            // A wide viewport with overview mode, together with the page's device-width viewport
            // meta, makes the page fit the screen width, and zoom is turned off to match
            // user-scalable=no.
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        }
    }

    private fun loadArticle() {
        // as? gives null when the extra is missing or is not a NewsArticle, so let skips
        // everything and the views keep their layout defaults.
        val article = intent.getSerializableExtra(EXTRA_ARTICLE) as? NewsArticle

        article?.let {
            tvTitle.text = it.title
            tvDate.text = it.getFormattedDate()
            tvSource.text = "来源：${it.source}"

            val htmlContent = buildHtmlContent(it.content)
            // The base URL is null, so relative links and image paths in the content have nothing
            // to resolve against. The "UTF-8" here matches the meta charset in the generated page.
            webviewContent.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
        }
    }

    /**
     * The content is placed into the body as it is, with no escaping. The template is filled in
     * before trimIndent runs, so a content line with no indentation brings the common indent down
     * to zero and the template whitespace stays, which does not change how the HTML renders. The
     * CSS hides .content-r and ad classes. Below a 768px width it shrinks the text, for example
     * body 16px to 15px and h1 24px to 22px.
     */
    private fun buildHtmlContent(content: String): String {
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', 'PingFang SC', 'Hiragino Sans GB', 'Microsoft YaHei', 'Helvetica Neue', Helvetica, Arial, sans-serif;
                        font-size: 16px;
                        line-height: 1.8;
                        color: #333333;
                        margin: 0;
                        padding: 0;
                        background-color: #ffffff;
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        -webkit-text-size-adjust: 100%;
                    }
                    
                    * {
                        max-width: 100%;
                        box-sizing: border-box;
                    }
                    
                    p {
                        margin: 0 0 16px 0;
                        text-align: justify;
                        text-justify: inter-ideograph;
                    }
                    
                    p:last-child {
                        margin-bottom: 0;
                    }
                    
                    h1, h2, h3, h4, h5, h6 {
                        margin: 24px 0 16px 0;
                        font-weight: bold;
                        color: #222222;
                        line-height: 1.4;
                    }
                    
                    h1 { font-size: 24px; }
                    h2 { font-size: 22px; }
                    h3 { font-size: 20px; }
                    h4 { font-size: 18px; }
                    h5 { font-size: 16px; }
                    h6 { font-size: 14px; }
                    
                    strong, b {
                        font-weight: bold;
                        color: #222222;
                    }
                    
                    em, i {
                        font-style: italic;
                    }
                    
                    ul, ol {
                        margin: 16px 0;
                        padding-left: 24px;
                    }
                    
                    li {
                        margin: 8px 0;
                        line-height: 1.6;
                    }
                    
                    blockquote {
                        margin: 16px 0;
                        padding: 12px 16px;
                        background-color: #f5f6f7;
                        border-left: 4px solid #3F81F3;
                        font-style: italic;
                        border-radius: 4px;
                    }
                    
                    img {
                        max-width: 100% !important;
                        height: auto !important;
                        margin: 16px auto;
                        display: block;
                        border-radius: 8px;
                        box-shadow: 0 2px 8px rgba(0,0,0,0.1);
                    }
                    
                    figure {
                        margin: 16px 0;
                        text-align: center;
                    }
                    
                    figcaption {
                        font-size: 14px;
                        color: #666666;
                        margin-top: 8px;
                        font-style: italic;
                    }
                    
                    table {
                        width: 100%;
                        border-collapse: collapse;
                        margin: 16px 0;
                        font-size: 14px;
                    }
                    
                    th, td {
                        border: 1px solid #ddd;
                        padding: 8px 12px;
                        text-align: left;
                        vertical-align: top;
                    }
                    
                    th {
                        background-color: #f5f6f7;
                        font-weight: bold;
                        color: #333;
                    }
                    
                    a {
                        color: #3F81F3;
                        text-decoration: none;
                        border-bottom: 1px solid transparent;
                        transition: border-color 0.3s ease;
                    }
                    
                    a:hover, a:active {
                        border-bottom-color: #3F81F3;
                    }
                    
                    code {
                        font-family: 'SF Mono', Monaco, 'Cascadia Code', 'Roboto Mono', Consolas, 'Courier New', monospace;
                        background-color: #f5f6f7;
                        padding: 2px 6px;
                        border-radius: 3px;
                        font-size: 0.9em;
                    }
                    
                    pre {
                        background-color: #f5f6f7;
                        padding: 16px;
                        border-radius: 8px;
                        overflow-x: auto;
                        margin: 16px 0;
                    }
                    
                    pre code {
                        background: none;
                        padding: 0;
                    }
                    
                    .highlight {
                        background-color: #fff3cd;
                        padding: 2px 4px;
                        border-radius: 3px;
                    }
                    
                    /* 移除可能存在的不需要的样式 */
                    .content-r {
                        display: none !important;
                    }
                    
                    .ad, .advertisement, .ads {
                        display: none !important;
                    }
                    
                    /* 响应式优化 */
                    @media screen and (max-width: 768px) {
                        body {
                            font-size: 15px;
                            line-height: 1.7;
                        }
                        
                        h1 { font-size: 22px; }
                        h2 { font-size: 20px; }
                        h3 { font-size: 18px; }
                        h4 { font-size: 16px; }
                        
                        table {
                            font-size: 13px;
                        }
                        
                        th, td {
                            padding: 6px 8px;
                        }
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }

    /**
     * The home item is the up arrow turned on in setupToolbar, and it simply finishes this
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back first steps through pages reached by links inside the WebView, and the activity
        // closes only once the WebView has no history left.
        if (webviewContent.canGoBack()) {
            webviewContent.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getViewModelId(): Int {
        return 0
    }

    /**
     * Stays false until doPostUser runs from an ad callback. While it is false, every timer tick
     * in duDsq just re-arms the timer without showing anything.
     */
    var cando = false
    /**
     * nextLong's upper bound is exclusive, so this is always 2.
     */
    var times = Random.nextLong(2, 3)
    /**
     * Traced from times = 2, each time the first callback of loadInterstitialFullAd runs, times
     * goes 2→1→0→-1 and the timer is re-armed. So at most three interstitials load, and the tick
     * after that does nothing and ends the chain.
     */
    fun duDsq(){
        viewModel?.startRandomTimer {
            // 显示插屏广告
            if(cando){
                if(times>=0){
                    loadInterstitialFullAd(this,{
                        times--
                        duDsq()
                    }, {ecpm -> doPostUser(ecpm)})
                }
            }else{
                duDsq()
            }
        }
    }

    override fun onResume() {
        // The flag defaults to false, so with no stored value neither this loop nor showAd
        // requests any ad. duDsq is started again on every resume.
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)){
            duDsq()
        }
        MobclickAgent.onResume(this)
        // resumeTimer and pauseTimer are paired with onResume and onPause, together with the
        // MobclickAgent session calls.
        viewModel?.resumeTimer()
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPause(this)
        viewModel?.pauseTimer()
        super.onPause()
    }
    override fun onDestroy() {
        // An empty document replaces the article before the cache and history are cleared and the
        // child views removed. destroy stays last because the WebView must not be used after it.
        webviewContent.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearCache(true)
            clearHistory()
            removeAllViews()
            destroy()
        }
        // Releases the full-screen video and banner ad objects held by the common ad helpers
        // before the activity itself is destroyed.
        onDestroyTTFullScreenVideoAd()
        onBannerAdDestroy()
        super.onDestroy()
    }

    /**
     * Empty on purpose: connection changes have no effect on this screen.
     */
    override fun onConnected1() {
    }
    override fun onDisconnected1() {
    }
    /**
     * This runs only when the flag is true. It shows a progress dialog and passes the adfram
     * container to laodAd. The two ecpm callbacks do the same three things: changeLoad(1),
     * doPostUser and hiding the bottom UI. The third callback dismisses the progress dialog, and
     * the last one shows the bottom UI again.
     */
    private fun showAd() {
        if(SPUtils.getInstance().getBoolean("CSJ_ISQUEST",false)){
            hideBottomUIMenu()
            showProgressDialog()
            viewModel?.laodAd(this,{ ecpm ->
                viewModel!!.changeLoad(1)
                doPostUser(ecpm)
                hideBottomUIMenu()
            }, this, findViewById(R.id.adfram), { ecpm ->
                viewModel!!.changeLoad(1)
                doPostUser(ecpm)
                hideBottomUIMenu()
            }, {
                hideProgressDialog()
                hideBottomUIMenu()
            },{
                showBottomUIMenu()
            })
        }
    }
    /**
     * cando is set before the empty check, so an empty ecpm still opens up the interstitial loop
     * but posts nothing. For example, "" sets cando to true and returns at once. A non-empty value
     * first makes sure a "UUID" is stored, using getDeviceId when it is null or empty, and then
     * posts the ecpm.
     */
    fun doPostUser(ecpm:String) {
        cando = true
        if(ecpm.isEmpty()){
            return
        }

        val uid = SPUtils.getInstance().getString("UUID")
        if (uid == null || uid.isEmpty()) {
            SPUtils.getInstance().put("UUID", getDeviceId(this))
        }
        viewModel?.postUser(ecpm)
    }
}

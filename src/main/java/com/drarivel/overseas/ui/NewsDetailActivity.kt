/*
 * Shows one news item, fetched by the id passed in the launching intent, inside a WebView.
 * initData wires the click listeners, configures the WebView and sends a detail request and a
 * browse request. onRequestSuccessOnUi then fills the page, either by loading a link or by
 * wrapping returned HTML, and stores the result in bean; the collect button and collect responses
 * later read and toggle it. The text-size dialog changes the WebView zoom and saves it under the
 * "text_size" preference, which initWebView reads on the next open. A WebChromeClient routes
 * full-screen video through showCustomView and hideCustomView, which share customView,
 * fullscreenContainer and customViewCallback.
 */
package com.drarivel.overseas.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.drarivel.overseas.NewsApplication
import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivityNewsDetailBinding
import com.drarivel.overseas.dialog.DialogTextSize
import com.drarivel.overseas.ui.bean.NewsDetailBean
import com.drarivel.overseas.ui.request.BrowseRequest
import com.drarivel.overseas.ui.request.CollectAddReqeust
import com.drarivel.overseas.ui.request.CollectDeleteReqeust
import com.drarivel.overseas.ui.request.NewsDetailRequest
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.SpUtils
import com.drarivel.overseas.utils.StatusBarUtil
import com.drarivel.overseas.utils.Utils

import java.text.SimpleDateFormat
import java.util.Date

class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding>(), View.OnClickListener,
    View.OnScrollChangeListener {

    private var mId: String = ""
    /**
     * bean is assigned only when the detail response arrives, and the collect click and the
     * collect-response branch both read it, so they rely on that response having come first.
     */
    private lateinit var bean: NewsDetailBean
    override fun getViewBinding(): ActivityNewsDetailBinding {
        return ActivityNewsDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarTextColor(true)
        NewsApplication.colorlessScreen = false
        ColorlessUtils.changeColorless(window.decorView)
        mId = intent.getStringExtra("id").toString()

        binding.ivBack.setOnClickListener(this)
        binding.tvBlackBack.setOnClickListener(this)
        binding.tvTextSize.setOnClickListener(this)
        binding.ivCollect.setOnClickListener(this)
        initWebView()
        binding.scrollView.setOnScrollChangeListener(this)
        // Both requests are sent back to back; the detail response is recognised in
        // onRequestSuccessOnUi by its URL.
        sendRequest(NewsDetailRequest(mId), NewsDetailBean::class.java, this)
        sendRequest(BrowseRequest(mId), String::class.java, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back,
            R.id.tv_black_back,
            -> {
                finish()
            }

            R.id.iv_collect -> {
                // Add or delete is chosen from the locally tracked flag, which flips only after
                // the request succeeds, in onRequestSuccessOnUi.
                if (bean.isCollected) {
                    sendRequest(CollectDeleteReqeust(bean.id), String::class.java, this)
                } else {
                    sendRequest(CollectAddReqeust(bean.id), String::class.java, this)
                }
            }


            R.id.tv_text_size -> {
                // Current zoom percent, 100 when never saved, is passed to the dialog.
                var textSize = SpUtils.getInt("text_size", 100)
                var listener = DialogTextSize.OnSelectTextSizeListener {
                    // Options 1, 2 and 3 map to zoom 80, 100 and 120 percent; each is applied to
                    // the open page and saved so initWebView uses it next time, and any other
                    // value changes nothing.
                    when (it) {
                        1 -> {
                            binding.wbNews.settings.setTextZoom(80)
                            SpUtils.putInt("text_size", 80)
                        }

                        2 -> {
                            binding.wbNews.settings.setTextZoom(100)
                            SpUtils.putInt("text_size", 100)
                        }

                        3 -> {
                            binding.wbNews.settings.setTextZoom(120)
                            SpUtils.putInt("text_size", 120)
                        }
                    }
                }
                DialogTextSize(this, textSize, listener).show()
            }
        }
    }


    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

    }

    override fun onRequestSuccessOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        super.onRequestSuccessOnUi(request, response)
        // The detail response is identified by rebuilding the detail URL with the same id, so a
        // response for a different id does not match.
        if (request.url == String.format(UrlConfig.NEWS_DETAIL, mId)) {

            bean = response.data as NewsDetailBean
            // link == 1 means content is a URL loaded directly under the rlTitle bar; otherwise
            // content is an HTML fragment shown with source, time and the rlBlackBack bar.
            if (bean.link == 1) {
                binding.wbNews.loadUrl(bean.content)
                binding.tvTitle1.visibility = View.GONE
                binding.rlTitle.visibility = View.VISIBLE
                binding.rlBlackBack.visibility = View.GONE
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true)

            } else {
                StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"), true)
                binding.tvSource.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTitle1.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                binding.rlBlackBack.visibility = View.VISIBLE
                binding.scrollView.setPadding(0, 0, 0, Utils.dpToPx(50))
                binding.rlTitle.visibility = View.GONE
                binding.tvSource.text = bean.sourceName
                binding.tvTime.text = timestampToTimeForService(bean.publishTime, null)
                // The stylesheet href is relative, so it resolves against the asset base URL given
                // to loadDataWithBaseURL, loading Hybrid.css from the app's assets.
                val css = ("<HTML><HEAD>" +
                        "<link href=\"Hybrid.css \"type=\"text/css \"rel=\"stylesheet\"/>" +
                        "</HEAD><body>${bean.content}" + "" + "</body></HTML>")
                Log.d("Mira", "css:" + css)
                binding.wbNews.loadDataWithBaseURL(
                    "file:///android_asset/",
                    css,
                    "text/html",
                    "utf-8",
                    null
                )
                // The collect icon is set only in this HTML branch; link pages keep the icon from
                // the layout.
                setCollect(bean.isCollected)
            }
            binding.tvTitle1.text = bean.title
            binding.tvTitle.text = bean.title
            binding.tvTopTitle.text = bean.title
            binding.wbNews.visibility = View.VISIBLE
        } else if (request.url == UrlConfig.COLLECT) {
            // The flag is toggled rather than read from the server, so it stays right only while
            // each collect success matches the request chosen from the current flag;
            // collectChanged is then set on the shared application object.
            bean.isCollected = !bean.isCollected
            setCollect(bean.isCollected)
            NewsApplication.collectChanged = true
            showToast("SUCCESS")
        }
    }

    fun setCollect(isCollect: Boolean) {
        if (isCollect) {
            binding.ivCollect.setImageResource(R.mipmap.icon004)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon002)
        }
    }

    /**
     * Accepts seconds or milliseconds: values above 1000000000000 are divided by 1000 to get
     * seconds, then every value is multiplied by 1000 for Date. For example 1700000000000 and
     * 1700000000 both become Date(1700000000000). A null or empty format falls back to yyyy-MM-dd
     * HH:mm:ss, formatted in the default locale and time zone.
     */
    fun timestampToTimeForService(timestampMillis: Long, dateTimeFormat: String?): String? {
        var timestampMillis = timestampMillis
        if (timestampMillis > 1000000000000L) {
            timestampMillis = timestampMillis / 1000
        }
        var dateTimeFormat = dateTimeFormat
        if (TextUtils.isEmpty(dateTimeFormat)) {
            dateTimeFormat = "yyyy-MM-dd HH:mm:ss"
        }
        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat(dateTimeFormat)
        return simpleDateFormat.format(Date(timestampMillis * 1000))
    }

    private fun initWebView() {
        binding.wbNews.setBackgroundColor(resources.getColor(R.color.white))
        val mWebSettings = binding.wbNews.settings
        binding.wbNews.isHorizontalScrollBarEnabled = false
        binding.wbNews.isVerticalScrollBarEnabled = false
        binding.wbNews.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // The cache is cleared here and caching is turned off below with LOAD_NO_CACHE and a
        // disabled app cache, so each open loads the content again.
        binding.wbNews.clearCache(true)
        binding.wbNews.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mWebSettings.javaScriptEnabled = true
        mWebSettings.setSupportZoom(true)
        mWebSettings.builtInZoomControls = true
        mWebSettings.setAppCacheEnabled(false)
        mWebSettings.mediaPlaybackRequiresUserGesture = false
        mWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
        mWebSettings.domStorageEnabled = true
        mWebSettings.defaultTextEncodingName = "UTF-8"
        mWebSettings.blockNetworkImage = false
        mWebSettings.displayZoomControls = false
        mWebSettings.useWideViewPort = false
        mWebSettings.loadWithOverviewMode = false
        mWebSettings.loadsImagesAutomatically = true
        mWebSettings.allowFileAccess = false
        mWebSettings.allowFileAccessFromFileURLs = false
        mWebSettings.allowUniversalAccessFromFileURLs = false
        // Restores the zoom chosen in the text size dialog, or 100 when none was saved.
        mWebSettings.setTextZoom(SpUtils.getInt("text_size", 100))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Full-screen video requests from the page go through these overrides;
        // getVideoLoadingProgressView returns an empty full-size FrameLayout as the loading view.
        binding.wbNews.webChromeClient = object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View? {
                val frameLayout = FrameLayout(this@NewsDetailActivity)
                frameLayout.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                return frameLayout
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                hideCustomView()
            }
        }

    }


    private var customView: View? = null
    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Match-parent params shared by both addView calls in showCustomView.
     */
    protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
    )

    private fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // Only one custom view is shown at a time; a second request is declined at once by telling
        // its own callback the view is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // The decor view is cast to FrameLayout so the black holder can be layered over the whole
        // window, and the status bar is hidden for true full screen.
        val decor = window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        setStatusBarVisibility(false)
        customViewCallback = callback
    }

    private fun hideCustomView() {
        // Returns early when nothing is shown, so a repeated hide does nothing.
        if (customView == null) {
            return
        }
        setStatusBarVisibility(true)
        val decor = window.decorView as FrameLayout
        // Removing the holder and clearing customView lets a later showCustomView be accepted
        // again; the WebView is notified only after that.
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        binding.wbNews.visibility = View.VISIBLE
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // With FLAG_FULLSCREEN as the mask, setFlags changes only that flag: the flag hides the
        // status bar and 0 shows it again.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Black full-window holder; returning true from onTouchEvent consumes touches that reach it,
     * so they do not fall through to the activity's views beneath.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

}

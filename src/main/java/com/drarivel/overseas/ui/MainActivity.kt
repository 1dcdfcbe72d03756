/*
 * Runs a news feed screen: initData registers with EventBus, then requests the banner and the
 * channel list. The channel list response picks the first channel and loads its first page of
 * articles, and the refresh layout then pages through the same request. EventBus events drive the
 * rest: an Int picks a channel by index, an IMViewBean picks a video to play, and a CollectBean
 * sends a collect add or delete request. Index 5 shows a top video player that the scroll listener
 * shrinks into a side strip and enlarges again. A Timer swaps the title text every 2 s while
 * isChangeTitle is true, and onDestroy cancels it and unregisters from EventBus.
 */
package com.drarivel.overseas.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.drarivel.overseas.NewsApplication
import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivityMainBinding
import com.drarivel.overseas.dialog.DialogChanne
import com.drarivel.overseas.ui.adapter.NewsListAdapter
import com.drarivel.overseas.ui.bean.BannerBean
import com.drarivel.overseas.ui.bean.ChanneListBean
import com.drarivel.overseas.ui.bean.CollectBean
import com.drarivel.overseas.ui.bean.IMViewBean
import com.drarivel.overseas.ui.bean.NewsListBean
import com.drarivel.overseas.ui.bean.VersionBean
import com.drarivel.overseas.ui.request.BannerReqeust
import com.drarivel.overseas.ui.request.ChannelListReqeust
import com.drarivel.overseas.ui.request.CollectAddReqeust
import com.drarivel.overseas.ui.request.CollectDeleteReqeust
import com.drarivel.overseas.ui.request.NewsListReqeust
import com.drarivel.overseas.ui.request.VersionReqeust
import com.drarivel.overseas.utils.BigDecimalUtils
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.GlideUtils
import com.drarivel.overseas.utils.Utils
import com.drarivel.overseas.widget.JzvdStd
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Gates the timer's title swapping. It is set true when the channel list arrives or channel 0
     * or 5 is picked, and false for other channels, so ticks then leave the title alone.
     */
    private var isChangeTitle = false

    private lateinit var mNewsListAdapter: NewsListAdapter

    /**
     * Index of the last channel picked through onChannelSelected, 0 until one arrives. onResume
     * only requests the version while it is 0, and at 5 an article response auto-plays its first
     * item in the top player.
     */
    private var postId = 0

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private val data: ArrayList<String> = ArrayList()
    private val mChannelList = ArrayList<ChanneListBean>()
    private val mNewsListBean = ArrayList<NewsListBean>()
    /**
     * Page size sent in each article request. The ARTICLE branch compares the returned count
     * against the literal 10 on its own.
     */
    private var size: Int = 10
    /**
     * Empty until the CHANNEL_LIST response sets it to the first channel's id, so getData is first
     * called from there.
     */
    private var channelId: String = ""
    /**
     * Page numbers start at 1. Refresh, channel change and a collect change reset it to 1, and it
     * only goes up when a full page comes back.
     */
    private var page: Int = 1

    private var linkUrl: String = ""


    override fun initData() {
        EventBus.getDefault().register(this)

        sendRequestForList(BannerReqeust(), BannerBean::class.java, this)
        // The task runs on the Timer's own thread, first after 500 ms and then every 2000 ms. View
        // work is posted with runOnUiThread because views may only be changed on the main thread.
        mTime.schedule(object : TimerTask() {
            //如果定时器的指定时间到了
            override fun run() {
                // Read on the timer thread. When false the tick does nothing, so the title keeps
                // whatever text and color were last set.
                if (isChangeTitle) {
                    runOnUiThread {
                        // mChangeColor alternates between 1 and 2, so the two titles and their
                        // colors take turns on each 2 s tick.
                        if (mChangeColor == 1) {
                            binding.tvTitleName.text = "CHINA WATCH"
                            binding.tvTitleName.setTextColor(Color.parseColor("#9d3f40"))
                            mChangeColor++
                        } else {
                            binding.tvTitleName.text = "WATCH CHINA"
                            binding.tvTitleName.setTextColor(Color.parseColor("#427dc9"))
                            mChangeColor = 1
                        }
                        // A new AnimationSet is built on each tick with an endless fade from
                        // opaque to clear over 2000 ms, the timer period, so each text swap
                        // restarts the fade.
                        val set = AnimationSet(true)
                        val alp = AlphaAnimation(1.0f, 0.0f)
                        alp.duration = 2000
                        //设置无限动画
                        alp.repeatCount = Animation.INFINITE
                        set.addAnimation(alp)
                        binding.tvTitleName.animation = set
                        binding.tvTitleName.startAnimation(set)
                    }
                }
            }
        }, 500, 2000)
        binding.mRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.ivChanne.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.bRecycler.layoutManager = LinearLayoutManager(this)
        // The list is scrolled by the enclosing NestedScrollView, whose scroll offsets drive the
        // video layout switch below.
        binding.bRecycler.setNestedScrollingEnabled(false)
        mNewsListAdapter = NewsListAdapter(this)
        binding.bRecycler.adapter = mNewsListAdapter

        // Captured by the scroll lambda to record whether the compact video layout is active, so
        // each switch runs once per crossing instead of on every scroll event.
        var isChange = false

        binding.nestedSv.setOnScrollChangeListener { _: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            Log.d("Song", scrollY.toString())
            // Only the video channel shows this container, so other channels skip the resizing
            // entirely.
            if (binding.videos.visibility == View.VISIBLE) {
                // Switches to compact only while scrolling down (scrollY greater than oldScrollY)
                // with scrollY in 1201..1399. For example, going from 1190 to 1250 switches, but a
                // fling jumping from 1100 straight to 1450 skips the band and does not switch.
                if (scrollY in (oldScrollY + 1)..1399 && scrollY > 1200) {
                    if (!isChange) {
                        // One third of the screen width at 16:9, in integer steps. For width 1080:
                        // 1080/3=360, 360/16=22, 22*9=198.
                        val h = Utils.getRealWidth() / 3 / 16 * 9
                        isChange = true
                        binding.videos.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        binding.videos.orientation = LinearLayout.HORIZONTAL
                        val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        // The container is rebuilt with new params, so the rule that keeps it
                        // below R.id.rel must be added again or it would overlap that view.
                        params.addRule(RelativeLayout.BELOW, R.id.rel)
                        binding.videos.layoutParams = params

                        binding.videoplayer.layoutParams =
                            LinearLayout.LayoutParams(Utils.getRealWidth() / 3, h)
                        binding.videoplayer.rlGray.layoutParams =
                            RelativeLayout.LayoutParams(Utils.getRealWidth() / 3, h)
                        binding.videoplayer.tvVideoHint.visibility = View.VISIBLE
                        // The text block gets the remaining two thirds beside the shrunken player.
                        binding.rlNow.layoutParams = LinearLayout.LayoutParams(
                            Utils.getRealWidth() / 3 * 2,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        binding.tvNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                        binding.titles.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                        beginDelayedTransition(binding.videos)
                        binding.titles.maxLines = 1
                    }


                } else if (scrollY in 801..(oldScrollY - 1) && scrollY < 1000) {
                    if (isChange) {
                        // Full-width 16:9 height. For width 1080: 1080/16=67, 67*9=603.
                        val h = Utils.getRealWidth() / 16 * 9
                        binding.videos.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        isChange = false
                        binding.videos.orientation = LinearLayout.VERTICAL
                        val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.addRule(RelativeLayout.BELOW, R.id.rel)
                        binding.videos.layoutParams = params

                        binding.videoplayer.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                h
                            )
                        binding.videoplayer.rlGray.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                h
                            )
                        binding.videoplayer.tvVideoHint.visibility = View.VISIBLE
                        binding.rlNow.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        binding.tvNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                        binding.titles.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                        beginDelayedTransition(binding.videos)
                        binding.titles.maxLines = Int.MAX_VALUE
                    }
                }
            }
        }

        binding.bRecycler.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // When a row scrolls off, playback stops if that row's player holds the URL currently
            // playing and the player is not fullscreen. Every row layout must contain
            // R.id.videoplayer, since the result is assigned to a non-null type.
            override fun onChildViewDetachedFromWindow(view: View) {
                val jzVideoPlayerStandard: JzvdStd =
                    view.findViewById(R.id.videoplayer)
                if (Jzvd.CURRENT_JZVD != null && jzVideoPlayerStandard.jzDataSource != null) {
                    if (jzVideoPlayerStandard.jzDataSource.containsTheUrl(
                            Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                        )
                    ) {
                        // Fullscreen is left alone so detaching the row behind a fullscreen player
                        // does not end it.
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }
        })
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT)
        // Requested after the banner. Its response sets channelId and starts the first article
        // load.
        sendRequestForList(ChannelListReqeust(), ChanneListBean::class.java, this)
    }


    /**
     * Animates, over 500 ms, the layout changes made inside the given group before its next layout
     * pass. Both resize paths change params and text sizes in the same frame as this call.
     */
    private fun beginDelayedTransition(view: ViewGroup?) {
        val autoTransition = AutoTransition()
        autoTransition.duration = 500
        TransitionManager.beginDelayedTransition(view, autoTransition)
    }

    /**
     * 1 means the next tick shows the first title, and any other value makes it show the second
     * and reset to 1.
     */
    private var mChangeColor = 1
    /**
     * The Timer owns a background thread, which onDestroy cancels.
     */
    private val mTime: Timer = Timer()

    override fun onResume() {
        super.onResume()
        // Version and style are only fetched while no channel other than index 0 has been picked.
        if (postId == 0) {
            sendRequest(VersionReqeust(), VersionBean::class.java, this)
        }
        // Another screen sets this global flag when collections change. The list then reloads from
        // page 1, and the flag is cleared on every resume either way.
        if (NewsApplication.collectChanged) {
            page = 1
            getData()
        }
        NewsApplication.collectChanged = false
    }

    override fun onRequestSuccessOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        super.onRequestSuccessOnUi(request, response)
        // Dispatches on the request URL. Each branch casts response.data to the bean class passed
        // with that request.
        when (request.url) {
            UrlConfig.VERSION -> {
                hideLoading()
                var bean = response.data as VersionBean
                // appStyle 2 turns on colorless mode in the application object and applies it to
                // the whole window's decor view.
                NewsApplication.colorless = bean.appStyle == 2
                if (NewsApplication.colorless) {
                    NewsApplication.colorlessScreen = true
                    ColorlessUtils.changeColorless(window.decorView)
                }
            }

            UrlConfig.ARTICLE -> {
                // Both are finished because the same response answers either a pull-to-refresh or
                // a load-more.
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
                binding.bRecycler.visibility = View.VISIBLE
                val d = response.data as List<NewsListBean>
                // Page 1 clears the accumulated list, so a refresh or channel change replaces the
                // items instead of appending.
                if (page == 1) mNewsListBean.clear()
                // A full page of 10 moves page to 2 for the next load-more. A page of 7 leaves
                // page unchanged and marks the end so load-more stops.
                if (d.size >= 10) {
                    page++
                } else {
                    binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                mNewsListBean.addAll(d)
                // The adapter gets the whole accumulated list plus the channel index on each
                // response.
                mNewsListAdapter.setData(mNewsListBean, postId)
                if (postId == 5) {
                    // Only while the list holds 1..10 items, which is after a first page, so later
                    // pages leave the current video playing.
                    if (mNewsListBean.size in 1..10) {
                        binding.videoplayer.fullscreenButton.visibility = View.INVISIBLE
                        binding.titles.text = mNewsListBean[0].title
                        Jzvd.TOOL_BAR_EXIST = true
                        binding.videoplayer.setUp(mNewsListBean[0].mediaUrl, "", Jzvd.SCREEN_NORMAL)
                        GlideUtils.setImageFillet(
                            0,
                            mNewsListBean[0].cover,
                            binding.videoplayer.posterImageView
                        )
                        // The item's size is turned into display text through
                        // BigDecimalUtils.byteToFormat.
                        binding.videoplayer.setVideoSize(BigDecimalUtils.byteToFormat(mNewsListBean[0].size.toLong()))
                        binding.videoplayer.startVideo()
                    }
                }
            }
            UrlConfig.CHANNEL_LIST -> {
                // Appends to the list the dialog shows. At least one channel is required, since an
                // empty list makes index 0 throw.
                mChannelList.addAll(response.data as List<ChanneListBean>)
                channelId = mChannelList[0].id
                isChangeTitle = true
                getData()
            }
            UrlConfig.COLLECT -> {
                hideLoading()
                showToast("SUCCESS")
            }
            UrlConfig.BANNER -> {
                hideLoading()
                val d = response.data as List<BannerBean>
                if (d.size > 0) {
                    binding.rel1.visibility = View.VISIBLE
                    binding.banner.isAutoLoop(true)
                    val wm: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
                    val width = wm.defaultDisplay.width
                    val lp: ViewGroup.LayoutParams = binding.rel1.layoutParams
                    lp.width = width
                    // Loads only the first cover as a bitmap to size the banner. For example,
                    // width 1080 and a 750x300 image give a height of 1080*300/750=432.
                    Glide.with(this).asBitmap().load(d[0].cover).into(object :
                        SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            //按图片宽高比调整横幅高度
                            val w: Int = bitmap.width
                            val h: Int = bitmap.height
                            lp.height = width * h / w
                            binding.rel1.layoutParams = lp
                        }
                    })
                    // Banner images are built from every item's cover, in the same order as d, so
                    // a banner position maps to d.
                    var bannerList = ArrayList<String>()
                    for (i in d) {
                        bannerList.add(i.cover)
                    }

                    binding.banner.indicator = CircleIndicator(this)
                    binding.banner
                        .setAdapter(object : BannerImageAdapter<String?>(bannerList) {
                            override fun onBindView(
                                holder: BannerImageHolder?,
                                data: String?,
                                position: Int,
                                size: Int
                            ) {
                                // Reads the URL from bannerList by position rather than from the
                                // data parameter.
                                val s = bannerList[position]
                                GlideUtils.setImages(s, holder!!.imageView)
                            }
                        }, true)
                    binding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
                        override fun OnBannerClick(data: Any?, position: Int) {
                            // Opens the clicked item's link. d is captured here and indexed in the
                            // same order as the banner images.
                            getDetail(d[position].linkUrl)
                        }
                    })
                } else {
                    binding.rel1.visibility = View.GONE
                }
            }
        }
    }


    fun getDetail(linkUrl: String) {
        // The link travels to BannerWebView as the "linkUrl" extra.
        startActivity(Intent(this, BannerWebView::class.java).putExtra("linkUrl", linkUrl))
    }

    /**
     * Requests with the current channelId, page and size, so callers must set page, and channelId
     * when switching channels, before calling.
     */
    fun getData() {
        sendRequestForList(
            NewsListReqeust(channelId, page, size),
            NewsListBean::class.java,
            this
        )
    }

    override fun onClick(v: View?) {
        // v is force-unwrapped, so a null view throws here.
        when (v!!.id) {
            R.id.iv_channe -> {
                // The dialog receives the shared channel list, which holds only what the
                // CHANNEL_LIST response has added.
                DialogChanne(this, mChannelList).show()
            }
            R.id.tv_search -> {
                SearchActivity.start(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks that would touch the destroyed views, and unregistering
        // stops EventBus from delivering events to this activity.
        mTime.cancel()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoSelected(event: IMViewBean?) {
        if (binding.videoplayer.visibility == View.VISIBLE) {
            val po = event?.po
            Jzvd.TOOL_BAR_EXIST = true
            binding.titles.text = po?.let { mNewsListBean[it].title }

            binding.videoplayer.setUp(po?.let { mNewsListBean[it].mediaUrl }, "", Jzvd.SCREEN_NORMAL)
            GlideUtils.setImageFillet(
                0,
                po?.let { mNewsListBean[it].cover },
                binding.videoplayer.posterImageView
            )
            binding.videoplayer.fullscreenButton.visibility = View.INVISIBLE
            // Force-unwraps po, so an event without an index throws here after the earlier lines
            // have already run.
            binding.videoplayer.setVideoSize(BigDecimalUtils.byteToFormat(mNewsListBean[event?.po!!].size.toLong()))
            binding.videoplayer.startVideo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelSelected(event: Int?) {
        // Stops any playing video before the layout and list change under it.
        Jzvd.releaseAllVideos()
        channelId = event?.let { mChannelList[it].id }.toString()
        page = 1
        postId = event!!
        when {
            // Channel 0 reapplies colorless mode if the version response enabled it, and shows the
            // banner instead of the video container.
            event == 0 -> {
                if (NewsApplication.colorless) {
                    NewsApplication.colorlessScreen = true
                    ColorlessUtils.changeColorless(window.decorView)
                }
                isChangeTitle = true
                binding.rel1.visibility = View.VISIBLE
                binding.videos.visibility = View.GONE
            }
            // Channel 5 forces colorless off and shows the video container in its full-width
            // layout, with the same sizes as the scroll listener's restore branch.
            event == 5 -> {
                NewsApplication.colorlessScreen = false
                ColorlessUtils.changeColorless(window.decorView)
                isChangeTitle = true
                binding.rel1.visibility = View.GONE
                binding.videos.visibility = View.VISIBLE
                val h = Utils.getRealWidth() / 16 * 9
                binding.videos.setBackgroundColor(Color.parseColor("#FFFFFF"))

                binding.videos.orientation = LinearLayout.VERTICAL
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.addRule(RelativeLayout.BELOW, R.id.rel)
                binding.videos.layoutParams = params
                binding.videoplayer.layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                binding.videoplayer.rlGray.layoutParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h)
                binding.videoplayer.tvVideoHint.visibility = View.VISIBLE
                binding.rlNow.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.tvNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                binding.titles.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                beginDelayedTransition(binding.videos)
                binding.titles.maxLines = Int.MAX_VALUE
            }
            else -> {
                // Any other channel stops the title swapping and its fade, then shows the
                // channel's own name in a fixed color.
                isChangeTitle = false
                binding.tvTitleName.animation = null
                binding.tvTitleName.text = mChannelList[event].name
                binding.tvTitleName.setTextColor(Color.parseColor("#414141"))
                NewsApplication.colorlessScreen = false
                ColorlessUtils.changeColorless(window.decorView)
                binding.videos.visibility = View.GONE
                binding.rel1.visibility = View.GONE
            }
        }
        // The list stays hidden until the ARTICLE response makes it visible again.
        binding.bRecycler.visibility = View.GONE

        getData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChanged(event: CollectBean) {
        // Ids "-1" and "-2" send nothing.
        if (event.id != "-1" && event.id != "-2") {
            // collected false sends a delete and true sends an add, each expecting a String body.
            // The loading view is hidden by the COLLECT branch.
            if (!event.collected) {
                showLoading()
                sendRequest(CollectDeleteReqeust(event.id), String::class.java, this)
            } else {
                showLoading()
                sendRequest(CollectAddReqeust(event.id), String::class.java, this)
            }
        }
    }

    /**
     * Reloads from page 1 and stops playback, since the list contents are replaced.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
        Jzvd.releaseAllVideos()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
        // On the video channel a load-more keeps the top player running, and any other channel
        // stops playback.
        if (postId != 5) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops all playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the player handles back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}

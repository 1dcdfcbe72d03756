package com.drarivel.overseas

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.drarivel.overseas.ui.BannerWebView
import com.drarivel.overseas.ui.CollectActivity
import com.drarivel.overseas.ui.MainActivity
import com.drarivel.overseas.ui.SettingActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.raldador.beautymakeup.net.RequestManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = "http://backend-host.example"

    @After
    fun tearDown() = closeAll()

    private fun start(): MainActivity {
        val main = open(MainActivity::class.java)
        waitUntil { main.binding.bRecycler.adapter!!.itemCount > 0 && main.binding.bRecycler.childCount > 0 }
        return main
    }

    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun title(list: RecyclerView, position: Int) =
        row(list, position).findViewById<TextView>(R.id.tv_title).text.toString()

    private fun tapChannel(main: MainActivity, position: Int) {
        main.binding.ivChanne.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        row(dialog.findViewById(R.id.b_recycler), position).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun startShowsBannerFirstChannelNewsVersionAndTitle() {
        backend().setAppStyle(2)
        val main = start()
        waitUntil { main.binding.banner.realCount == 2 && NewsApplication.colorless }
        assertEquals(View.VISIBLE, main.binding.rel1.visibility)
        assertEquals(10, main.binding.bRecycler.adapter!!.itemCount)
        assertEquals("China trade talks open in Geneva", title(main.binding.bRecycler, 0))
        assertTrue(NewsApplication.colorlessScreen)
        waitUntil { main.binding.tvTitleName.text.isNotEmpty() }
        assertTrue(main.binding.tvTitleName.text in listOf("CHINA WATCH", "WATCH CHINA"))

        closeAll()
        main.binding.tvTitleName.text = "closed"
        Thread.sleep(2500) // longer than the title timer's period
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("closed", main.binding.tvTitleName.text)
    }

    @Test
    fun pagingRefreshesAndLoadsMoreUntilAShortPage() {
        backend()
        val main = start()
        val layout = main.binding.mRefreshLayout
        assertTrue(layout.autoLoadMore())
        waitUntil { main.binding.bRecycler.adapter!!.itemCount == 13 }
        assertFalse("a short page ends loading more", layout.autoLoadMore())
        waitUntil { layout.state == RefreshState.None }
        assertTrue(layout.autoRefresh())
        waitUntil { main.binding.bRecycler.adapter!!.itemCount == 10 && !layout.isRefreshing }
        assertEquals("China trade talks open in Geneva", title(main.binding.bRecycler, 0))
    }

    @Test
    fun channelDialogSwitchesTheListAndOpensCollectionAndSettings() {
        backend()
        val main = start()
        // the title's timer checks its flag off the main thread: tap right after a tick
        val title = main.binding.tvTitleName.text.toString()
        waitUntil { main.binding.tvTitleName.text != title }
        tapChannel(main, 2)
        waitUntil { main.binding.bRecycler.visibility == View.VISIBLE }
        assertEquals("Business", main.binding.tvTitleName.text)
        assertEquals(View.GONE, main.binding.rel1.visibility)
        assertEquals("Factory orders rise again", title(main.binding.bRecycler, 0))

        tapChannel(main, 0)
        waitUntil { main.binding.bRecycler.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.binding.rel1.visibility)
        assertEquals("China trade talks open in Geneva", title(main.binding.bRecycler, 0))

        main.binding.ivChanne.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_collect).performClick()
        assertEquals(CollectActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.binding.ivChanne.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun videoChannelPlaysTheFirstVideoAndATappedRow() {
        val backend = backend()
        val main = start()
        tapChannel(main, 5)
        val player = main.binding.videoplayer
        waitUntil { player.jzDataSource != null }
        assertEquals(View.VISIBLE, main.binding.videos.visibility)
        assertEquals("$host/media/video120.mp4", player.jzDataSource.currentUrl)
        assertEquals("Lanterns light up the old town", main.binding.titles.text)
        assertEquals("5.10M", player.tvSize.text)
        assertEquals(Jzvd.STATE_PREPARING, player.state)

        row(main.binding.bRecycler, 2).findViewById<View>(R.id.ll_video).performClick()
        assertEquals("$host/media/video122.mp4", player.jzDataSource.currentUrl)
        assertEquals("China high-speed trains in slow motion", main.binding.titles.text)
        assertEquals("716.80K", player.tvSize.text)
        assertEquals(Jzvd.STATE_PREPARING, player.state)

        backend.clearChannel("6")
        tapChannel(main, 5)
        waitUntil { main.binding.bRecycler.visibility == View.VISIBLE }
        assertEquals(0, main.binding.bRecycler.adapter!!.itemCount)
    }

    @Test
    fun collectButtonFlipsTheIconAndCollectsOnTheBackend() {
        val backend = backend()
        val main = start()
        val collect = row(main.binding.bRecycler, 0).findViewById<TextView>(R.id.tv_collect)
        val notCollected = collect.compoundDrawables[0]
        collect.performClick()
        assertTrue(main.loadingDialog!!.isShowing)
        waitUntil { ShadowToast.getTextOfLatestToast() == "SUCCESS" }
        assertFalse(main.loadingDialog!!.isShowing)
        assertTrue(backend.collected.contains("101"))
        assertTrue(collect.compoundDrawables[0] !== notCollected)

        ShadowToast.reset()
        collect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "SUCCESS" }
        assertFalse(backend.collected.contains("101"))
        assertTrue(collect.compoundDrawables[0] === notCollected)
    }

    @Test
    fun bannerTapOpensItsLink() {
        backend()
        val main = start()
        waitUntil { main.binding.banner.realCount == 2 }
        val pages = main.binding.banner.viewPager2.getChildAt(0) as RecyclerView
        row(pages, main.binding.banner.currentItem).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(BannerWebView::class.java.name, started.component!!.className)
        val link = started.getStringExtra("linkUrl")
        assertEquals("$host/pages/banner1.html", link)
        val page = open(BannerWebView::class.java, started)
        assertEquals(link, shadowOf(page.binding.wbNews).lastLoadedUrl)
    }

    @Test
    fun unreachableBackendHidesTheLoadingDialogAndToasts() {
        backend()
        val main = start()
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("http.proxyPort", closedPort.toString())
        RequestManager.okHttpClient.connectionPool.evictAll()
        row(main.binding.bRecycler, 0).findViewById<View>(R.id.tv_collect).performClick()
        assertTrue(main.loadingDialog!!.isShowing)
        waitUntil { !main.loadingDialog!!.isShowing }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
    }
}

/*
 * Robolectric tests for the article detail screen and the search screen, run against the test
 * backend. The detail tests cover rendering, view counting, linked pages, collect toggling, the
 * text-size dialog with its stored zoom, and the failure toast. The search tests cover paging,
 * refresh, opening a result, a result with no date, the stored history and an empty keyword.
 * Replies arrive asynchronously, so assertions on them follow a waitUntil. A few steps bypass the
 * network by feeding a parsed reply straight into the activity's success callback.
 */
package com.drarivel.overseas

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivel.overseas.ui.NewsDetailActivity
import com.drarivel.overseas.ui.SearchActivity
import com.drarivel.overseas.ui.bean.SearchListBean
import com.drarivel.overseas.ui.request.SearchListReqeust
import com.drarivel.overseas.utils.SpUtils
import com.raldador.beautymakeup.net.RequestManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DetailAndSearchTest {
    @After
    fun tearDown() = closeAll()

    /**
     * Opens the detail screen for one article, passing the id as the "id" extra.
     */
    private fun detail(id: String): NewsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("id", id)
        return open(NewsDetailActivity::class.java, intent)
    }

    @Test
    fun detailShowsTheArticleCountsAViewAndLoadsALinkedPage() {
        val backend = backend()
        val page = detail("101")
        // Waiting for the backend's count as well as the page shows that one opening records
        // exactly one view.
        waitUntil { page.binding.wbNews.visibility == View.VISIBLE && backend.browseCounts["101"] == 1 }
        assertEquals("China trade talks open in Geneva", page.binding.tvTitle1.text)
        assertEquals("Overseas Desk", page.binding.tvSource.text)
        // The expected time uses the same pattern in the local zone, so the check holds in any
        // time zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(1765000000000)), page.binding.tvTime.text)
        val html = shadowOf(page.binding.wbNews).lastLoadDataWithBaseURL
        // The HTML is loaded with the asset folder as base URL, so relative references in it
        // resolve to bundled assets.
        assertEquals("file:///android_asset/", html.baseUrl)
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, page.binding.wbNews.settings.mixedContentMode)
        assertTrue(html.data.contains("<p>China trade talks open in Geneva.</p>"))

        // Article 113 is a linked article, so its page is loaded by URL rather than as HTML, and
        // the title bar stays visible.
        val linked = detail("113")
        waitUntil { linked.binding.wbNews.visibility == View.VISIBLE }
        assertEquals("http://backend-host.example/pages/space-probe.html", shadowOf(linked.binding.wbNews).lastLoadedUrl)
        assertEquals(View.VISIBLE, linked.binding.rlTitle.visibility)
    }

    @Test
    fun detailCollectButtonTogglesTheCollection() {
        val backend = backend()
        val page = detail("102")
        waitUntil { page.binding.wbNews.visibility == View.VISIBLE }
        // The first click adds the article to the collection and sets the shared change flag. The
        // second click removes it again, and each time the icon switches between icon004 and
        // icon002.
        page.binding.ivCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "SUCCESS" }
        assertTrue(backend.collected.contains("102"))
        assertTrue(NewsApplication.collectChanged)
        assertEquals(R.mipmap.icon004, shadowOf(page.binding.ivCollect.drawable).createdFromResId)
        // Clearing the toast record stops the next wait from matching the first SUCCESS.
        ShadowToast.reset()
        page.binding.ivCollect.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "SUCCESS" }
        assertFalse(backend.collected.contains("102"))
        assertEquals(R.mipmap.icon002, shadowOf(page.binding.ivCollect.drawable).createdFromResId)
    }

    @Test
    fun detailTextSizeSetsTheZoomAndIsRemembered() {
        backend()
        val page = detail("101")
        // With no size stored, the zoom starts at 100.
        assertEquals(100, page.binding.wbNews.settings.textZoom)
        page.binding.tvTextSize.performClick()
        // tv_large sets the zoom to 120 and stores 120 under text_size.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_large).performClick()
        assertEquals(120, page.binding.wbNews.settings.textZoom)
        assertEquals(120, SpUtils.getInt("text_size", 100))
        page.binding.tvTextSize.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<View>(R.id.tv_large).isSelected)
        dialog.findViewById<View>(R.id.tv_small).performClick()
        assertEquals(80, page.binding.wbNews.settings.textZoom)
        // A freshly opened article reads the stored 80, which shows the choice is remembered.
        assertEquals(80, detail("102").binding.wbNews.settings.textZoom)
    }

    @Test
    fun unknownArticleToastsTheFailureMessage() {
        backend()
        detail("999")
        // The backend's failure message is shown as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Article 999 does not exist" }
    }

    private fun results(search: SearchActivity) = search.binding.bRecycler.adapter!!.itemCount

    /** Types keyword and sends it, then waits for rows results. */
    private fun searchFor(search: SearchActivity, keyword: String, rows: Int) {
        search.binding.searchEt.setText(keyword)
        // Acts as pressing the keyboard's send key.
        search.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil { results(search) == rows }
    }

    @Test
    fun searchListsPagesAndOpensResults() {
        backend()
        val search = open(SearchActivity::class.java)
        searchFor(search, "china", 10)
        // The backend has 12 results for china: the first page shows 10 and load-more adds 2. A
        // refresh returns the list to the first 10.
        assertEquals("10 results for china", search.binding.tvResult.text)
        val layout = search.binding.mRefreshLayout
        assertTrue(layout.autoLoadMore())
        waitUntil { results(search) == 12 }
        assertEquals("12 results for china", search.binding.tvResult.text)
        // The next refresh is requested only after the layout is idle again, once the load-more
        // has finished.
        waitUntil { layout.state == RefreshState.None }
        assertTrue(layout.autoRefresh())
        waitUntil { results(search) == 10 && layout.state == RefreshState.None }

        val list: RecyclerView = search.binding.bRecycler
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(search).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, started.component!!.className)
        // The second result opens article 102.
        assertEquals("102", started.getStringExtra("id"))

        // Sets the proxy port property to a port that was just released and empties the client's
        // connection pool, so the next load-more cannot reuse a pooled connection. The final wait
        // checks that the layout still returns to idle.
        System.setProperty("http.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        RequestManager.okHttpClient.connectionPool.evictAll()
        assertTrue(layout.autoLoadMore())
        waitUntil { layout.state == RefreshState.None }
    }

    @Test
    fun searchResultWithoutAPublishTimeShowsNoDate() {
        backend()
        val search = open(SearchActivity::class.java)
        // A parsed reply for an article with no publishTime, passed straight to the success
        // callback without any network call.
        val reply = RequestManager.formJson(
            """{"code":"00000","data":{"total":"1","articles":[{"id":"7","title":"Undated","type":"1"}]}}""",
            SearchListBean::class.java, false
        )
        search.onRequestSuccessOnUi(SearchListReqeust("undated", 1, 10), reply)
        waitUntil { search.binding.bRecycler.findViewHolderForAdapterPosition(0) != null }
        val row = search.binding.bRecycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Undated", row.findViewById<TextView>(R.id.tv_title).text)
        // A missing publish time gives an empty date rather than a formatted one.
        assertEquals("", row.findViewById<TextView>(R.id.tv_date).text.toString())
    }

    @Test
    fun searchKeepsAHistoryThatSearchesAgainAndClears() {
        backend()
        val first = open(SearchActivity::class.java)
        searchFor(first, "tea", 2)
        first.binding.tvCancel.performClick()
        // Cancel closes the search screen after the search for tea.
        assertTrue(first.isFinishing)

        val search = open(SearchActivity::class.java)
        // History is stored as one string under search_history.
        assertEquals("tea", SpUtils.getString("search_history", ""))
        val history = search.binding.rvHistory
        waitUntil { history.findViewHolderForAdapterPosition(0) != null }
        val entry = history.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("tea", entry.findViewById<TextView>(R.id.tv_history).text)
        searchFor(search, "china", 10)
        // Tapping the tea entry, kept from before the china search, runs tea again. The stored
        // history stays "tea&china": keywords are joined with & in the order first searched, and a
        // repeated keyword is neither added again nor moved.
        entry.performClick()
        waitUntil { results(search) == 2 }
        assertEquals("2 results for tea", search.binding.tvResult.text)
        assertEquals("tea&china", SpUtils.getString("search_history", ""))

        search.binding.tvClear.performClick()
        assertEquals("", SpUtils.getString("search_history", ""))
        // Clearing empties the stored string and hides the history list.
        assertEquals(View.GONE, history.visibility)
    }

    @Test
    fun emptyKeywordSendsNothing() {
        backend()
        val search = open(SearchActivity::class.java)
        // Comparing the request count before and after shows that an empty keyword sends nothing
        // and adds no history.
        val sent = RequestManager.requests.size
        assertTrue(search.binding.searchEt.text.isEmpty())
        search.binding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(sent, RequestManager.requests.size)
        assertEquals("", SpUtils.getString("search_history", ""))
    }
}

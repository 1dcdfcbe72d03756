package com.drarivel.overseas

import com.drarivel.overseas.ui.bean.ChanneListBean
import com.drarivel.overseas.ui.bean.VersionBean
import com.drarivel.overseas.ui.request.BannerReqeust
import com.drarivel.overseas.ui.request.BrowseRequest
import com.drarivel.overseas.ui.request.CollectAddReqeust
import com.drarivel.overseas.ui.request.CollectDeleteReqeust
import com.drarivel.overseas.ui.request.CollectListReqeust
import com.drarivel.overseas.ui.request.NewsDetailRequest
import com.drarivel.overseas.ui.request.NewsListReqeust
import com.drarivel.overseas.ui.request.SearchListReqeust
import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.raldador.beautymakeup.net.OnRequestListener
import com.raldador.beautymakeup.net.RequestManager
import com.google.gson.JsonSyntaxException
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NetRulesTest {
    private fun body(request: BaseRequest) = Buffer().also { request.requestBody!!.writeTo(it) }.readUtf8()

    @Test
    fun injectorsMakeTheQueryAndTheBody() {
        assertEquals("${UrlConfig.ARTICLE}?size=10&page=2&channelId=3", NewsListReqeust("3", 2, 10).getTypeUrl)
        assertEquals("${UrlConfig.SEARCH}?size=10&page=1&title=tea%20%26%20rice", SearchListReqeust("tea & rice", 1, 10).getTypeUrl)
        assertEquals("${UrlConfig.COLLECT}?size=10&page=3", CollectListReqeust(3, 10).getTypeUrl)
        assertEquals("${UrlConfig.COLLECT}?articleId=7", CollectDeleteReqeust("7").getTypeUrl)
        assertEquals("${UrlConfig.BASE_URL}/backend/article/42", NewsDetailRequest("42").getTypeUrl)
        assertEquals(UrlConfig.BANNER, BannerReqeust().getTypeUrl)
        assertEquals("""{"articleId":"7"}""", body(CollectAddReqeust("7")))
        val browse = BrowseRequest("7")
        browse.articleId = "8"
        assertEquals("""{"articleId":"8"}""", body(browse))
    }

    private class Replies : OnRequestListener {
        val replies = LinkedBlockingQueue<Pair<Boolean, BaseResponse<Any>>>()
        override fun onRequestSuccess(request: BaseRequest, response: BaseResponse<Any>) {
            replies.add(true to response)
        }

        override fun onRequestFailure(request: BaseRequest, response: BaseResponse<Any>) {
            replies.add(false to response)
        }

        fun next() = replies.poll(15, TimeUnit.SECONDS)!!
    }

    @Test
    fun onlyCode00000IsSuccessAndAnUnparseableReplyIsMinus2() {
        backend()
        val listener = Replies()
        RequestManager.sendRequest(NewsDetailRequest("101"), null, false, listener)
        assertEquals(true to "00000", listener.next().let { it.first to it.second.code })
        RequestManager.sendRequest(NewsDetailRequest("999"), null, false, listener)
        val failure = listener.next()
        assertEquals(false to "Article 999 does not exist", failure.first to failure.second.message)
        val nowhere = object : BaseRequest() {
            override fun getUrl() = "${UrlConfig.BASE_URL}/backend/nowhere"
            override fun getRequestType() = REQUEST_TYPE_GET
        }
        RequestManager.sendRequest(nowhere, VersionBean::class.java, false, listener)
        assertEquals(false to "-2", listener.next().let { it.first to it.second.code })
    }

    @Test
    fun cancelDetachesTheListener() {
        val backend = backend()
        val listener = Replies()
        val request = BannerReqeust()
        synchronized(backend) { // the stand-in answers once the test lets go of it
            RequestManager.sendRequest(request, null, true, listener)
            RequestManager.cancel(listener)
            assertNull(request.listener)
            assertFalse(RequestManager.requests.contains(request))
        }
        assertNull(listener.replies.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun formJsonReadsListsObjectsAndEmptyIntegers() {
        val list = RequestManager.formJson(
            """{"code":"00000","message":"","data":[{"id":"1","name":"Home"}]}""", ChanneListBean::class.java, true
        )
        assertEquals(listOf(ChanneListBean("1", "Home")), list.data)
        val version = RequestManager.formJson("""{"code":"00000","data":{"appStyle":2}}""", VersionBean::class.java, false)
        assertEquals(VersionBean(2), version.data)
        for (empty in listOf("\"\"", "null", "\"null\"")) {
            val read = RequestManager.formJson("""{"code":"00000","data":{"appStyle":$empty}}""", VersionBean::class.java, false)
            assertEquals(VersionBean(0), read.data)
        }
        assertThrows(JsonSyntaxException::class.java) {
            RequestManager.formJson("""{"code":"00000","data":{"appStyle":"grey"}}""", VersionBean::class.java, false)
        }
    }
}

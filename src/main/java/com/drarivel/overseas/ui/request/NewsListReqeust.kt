/*
 * GET request to UrlConfig.ARTICLE for one channelId with page and size paging; its injector adds
 * all three as fields.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class NewsListReqeust(var channelId: String, var page: Int, var size: Int) : BaseRequest() {
    override fun getUrl()=UrlConfig.ARTICLE

    override fun getRequestType(): Int = REQUEST_TYPE_GET
}

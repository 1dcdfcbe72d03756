/*
 * GET request to UrlConfig.SEARCH with a title query and page and size paging, built the same way
 * as NewsListReqeust.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class SearchListReqeust(var title: String, var page: Int, var size: Int) : BaseRequest() {
    override fun getUrl()=UrlConfig.SEARCH

    override fun getRequestType(): Int 
        = REQUEST_TYPE_GET
}

/*
 * GET request whose URL is built by passing id to String.format on the NEWS_DETAIL template, so id
 * is substituted into its placeholder.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class NewsDetailRequest(val id: String) : BaseRequest() {
    override fun getUrl()=UrlConfig.NEWS_DETAIL.format(id)

    override fun getRequestType(): Int 
        = REQUEST_TYPE_GET

}

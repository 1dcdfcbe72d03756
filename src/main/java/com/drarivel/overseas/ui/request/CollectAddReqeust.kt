/*
 * POST request to UrlConfig.COLLECT carrying articleId; it shares that URL with
 * CollectDeleteReqeust, so only the request type differs.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class CollectAddReqeust(var articleId: String) : BaseRequest() {
    override fun getUrl()=UrlConfig.COLLECT

    override fun getRequestType(): Int = REQUEST_TYPE_POST
}

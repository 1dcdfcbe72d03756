/*
 * DELETE request to the same UrlConfig.COLLECT endpoint that CollectAddReqeust posts to, sending
 * articleId as its field.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class CollectDeleteReqeust(var articleId: String) : BaseRequest() {
    override fun getUrl()=UrlConfig.COLLECT

    override fun getRequestType(): Int = REQUEST_TYPE_DELETE
}

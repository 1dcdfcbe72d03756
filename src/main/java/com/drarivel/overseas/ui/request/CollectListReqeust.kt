package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

/**
 * One page of the collected articles; page and size reach the request through
 * CollectListReqeust$$RequestBodyInject.
 */
class CollectListReqeust(var page: Int, var size: Int) : BaseRequest() {
    override fun getUrl() = UrlConfig.COLLECT

    override fun getRequestType(): Int = REQUEST_TYPE_GET
}

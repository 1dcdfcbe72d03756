/*
 * Describes a GET request to UrlConfig.BANNER, supplying only the URL and request type hooks that
 * BaseRequest asks subclasses for.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class BannerReqeust:BaseRequest() {
    override fun getUrl(): String {
        return UrlConfig.BANNER
    }

    override fun getRequestType(): Int {
        return REQUEST_TYPE_GET
    }
}

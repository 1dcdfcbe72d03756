/*
 * GET request to UrlConfig.VERSION that supplies only the URL and request type overrides
 * BaseRequest asks for.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class VersionReqeust : BaseRequest() {
    override fun getUrl(): String {
        return UrlConfig.VERSION
    }

    override fun getRequestType(): Int {
        return REQUEST_TYPE_GET
    }
}

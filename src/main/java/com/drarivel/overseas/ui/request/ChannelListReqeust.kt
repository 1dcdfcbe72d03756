/*
 * GET request for UrlConfig.CHANNEL_LIST that supplies only a URL and request type to BaseRequest.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class ChannelListReqeust : BaseRequest() {
    override fun getUrl()=UrlConfig.CHANNEL_LIST

    override fun getRequestType(): Int 
        = REQUEST_TYPE_GET
}

/*
 * POST request to UrlConfig.BROWSE whose articleId is added as a field by the matching injector
 * class.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest

class BrowseRequest(var articleId: String) : BaseRequest(){
    override fun getUrl()=UrlConfig.BROWSE

    override fun getRequestType(): Int = REQUEST_TYPE_POST

}

package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.BaseRequest

class NewsDetailRequest(val id: String) : BaseRequest() {
    /**
     * id goes into the path: id "42" yields .../backend/article/42.
     */
    override fun getUrl()="https://app-server.example/backend/article/%s".format(id)

    override fun getRequestType(): Int 
        = REQUEST_TYPE_GET

}

/*
 * Adds size, then page, as request fields; BaseRequest finds this class by its name.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `CollectListReqeust$$RequestBodyInject` : RequestBodyInject<CollectListReqeust> {
    override fun inject(request: CollectListReqeust) {
        request.addField("size", request.size)
        request.addField("page", request.page)
    }
}

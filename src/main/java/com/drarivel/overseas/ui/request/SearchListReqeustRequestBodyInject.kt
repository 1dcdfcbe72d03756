/*
 * Adds size, page and title from a SearchListReqeust as fields, each keyed by the name of the
 * constructor property it comes from.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `SearchListReqeust$$RequestBodyInject` : RequestBodyInject<SearchListReqeust> {
    override fun inject(request: SearchListReqeust) {
        request.addField("size", request.size)
        request.addField("page", request.page)
        request.title?.let {  request.addField("title", it) }
    }
}

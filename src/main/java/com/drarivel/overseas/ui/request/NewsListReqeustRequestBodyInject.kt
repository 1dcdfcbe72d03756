/*
 * Copies size, page and channelId from a NewsListReqeust into its fields, in that order, when
 * inject runs; the two Int values go to addField as numbers.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `NewsListReqeust$$RequestBodyInject` : RequestBodyInject<NewsListReqeust> {
    override fun inject(request: NewsListReqeust) {
        request.addField("size", request.size)
        request.addField("page", request.page)
        request.channelId?.let { request.addField("channelId", it) }
    }
}

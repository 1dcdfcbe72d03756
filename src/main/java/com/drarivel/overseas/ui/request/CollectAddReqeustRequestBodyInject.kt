/*
 * Writes CollectAddReqeust.articleId into the request as the "articleId" field when inject runs.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `CollectAddReqeust$$RequestBodyInject` : RequestBodyInject<CollectAddReqeust> {
    override fun inject(request: CollectAddReqeust) {
        request.articleId?.let { request.addField("articleId", it) }
    }
}

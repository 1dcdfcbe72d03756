/*
 * Copies BrowseRequest.articleId into the request under the key "articleId" whenever inject is
 * called.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `BrowseRequest$$RequestBodyInject` : RequestBodyInject<BrowseRequest> {
    override fun inject(request: BrowseRequest) {
        request.articleId?.let { request.addField("articleId", it) }
    }
}

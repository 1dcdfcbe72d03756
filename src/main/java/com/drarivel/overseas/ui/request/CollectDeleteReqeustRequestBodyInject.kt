/*
 * Adds the article id under the key "articleId", the same key the add and browse injectors use.
 */
package com.drarivel.overseas.ui.request

import com.raldador.beautymakeup.net.RequestBodyInject

class `CollectDeleteReqeust$$RequestBodyInject` : RequestBodyInject<CollectDeleteReqeust> {
    override fun inject(request: CollectDeleteReqeust) {
        request.articleId?.let { request.addField("articleId", it) }
    }
}

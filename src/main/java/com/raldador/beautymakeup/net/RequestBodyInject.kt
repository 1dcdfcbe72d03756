package com.raldador.beautymakeup.net

/**
 * Implemented by each "<request class>$$RequestBodyInject": adds the request's values as fields.
 */
interface RequestBodyInject<T> {
    fun inject(request: T)
}

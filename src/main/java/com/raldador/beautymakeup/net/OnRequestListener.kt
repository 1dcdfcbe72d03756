/*
 * Callbacks for a finished request, each given the request and its parsed reply.
 */
package com.raldador.beautymakeup.net

interface OnRequestListener {
    fun onRequestSuccess(request: BaseRequest, response: BaseResponse<Any>)

    fun onRequestFailure(request: BaseRequest, response: BaseResponse<Any>)
}

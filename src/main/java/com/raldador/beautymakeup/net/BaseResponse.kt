/*
 * Wraps a backend reply: a string code, a message, a nullable typed payload, time fields and a
 * token.
 */
package com.raldador.beautymakeup.net

class BaseResponse<T> {
    /**
     * Stays "-1" until a reply or the two-argument constructor sets it.
     */
    var code: String = "-1"
    var message: String = ""
    var data: T? = null
    var start_time: String = ""
    var end_time: String = ""
    var newToken: String = ""

    constructor() {
        this.code = "-1"
        this.message = ""
    }

    constructor(status: String, message: String) {
        this.code = status
        this.message = message
    }
}

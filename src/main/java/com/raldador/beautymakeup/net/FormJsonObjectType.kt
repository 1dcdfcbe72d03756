/*
 * Reflective type BaseResponse<X>, where X is the FormJsonListType built from the same isList and
 * clazz, telling Gson what to parse.
 */
package com.raldador.beautymakeup.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FormJsonObjectType(private val isList: Boolean, private val clazz: Type) : ParameterizedType {
    override fun getRawType(): Type {
        return BaseResponse::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(FormJsonListType(isList, clazz))
    }

    override fun getOwnerType(): Type? {
        return null
    }
}

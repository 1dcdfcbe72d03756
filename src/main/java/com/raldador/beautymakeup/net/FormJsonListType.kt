/*
 * Reflective type for Gson: List<clazz> when isList is true, otherwise raw type clazz with clazz
 * as its one argument, and no owner.
 */
package com.raldador.beautymakeup.net

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class FormJsonListType(private val isList: Boolean, private val clazz: Type) : ParameterizedType {
    override fun getRawType(): Type {
        if (isList) {
            return java.util.List::class.java
        }
        return clazz
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }
}

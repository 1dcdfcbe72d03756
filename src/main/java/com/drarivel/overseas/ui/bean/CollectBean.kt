/*
 * Pairs an id string with a mutable collected flag in a plain data class.
 */
package com.drarivel.overseas.ui.bean

data class CollectBean(var id: String, var collected: Boolean)

/*
 * A channel id and name, Serializable so it can travel as an Intent extra.
 */
package com.drarivel.overseas.ui.bean

import java.io.Serializable

data class ChanneListBean(var id: String, var name: String) : Serializable

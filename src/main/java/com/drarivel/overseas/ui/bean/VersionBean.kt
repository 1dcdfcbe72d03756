/*
 * Wraps a single integer appStyle value and implements Serializable for Java serialization.
 */
package com.drarivel.overseas.ui.bean

import java.io.Serializable

data class VersionBean(var appStyle: Int):Serializable

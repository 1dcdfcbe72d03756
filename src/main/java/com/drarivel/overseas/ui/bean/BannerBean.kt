/*
 * Holds a banner's cover string and link URL; implements Serializable for Java serialization.
 */
package com.drarivel.overseas.ui.bean

import java.io.Serializable

data class BannerBean(
    var cover: String, var linkUrl: String
): Serializable

package com.drarivel.overseas.ui.bean

import java.io.Serializable

/**
 * link 1 means content is the URL of a page to load instead of HTML.
 */
data class NewsDetailBean(
    var id: String,
    var title: String,
    var content: String,
    var sourceName: String,
    var link: Int,
    var publishTime: Long,
    var isCollected: Boolean,
) : Serializable

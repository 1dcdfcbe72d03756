/*
 * Carries one list item's id, title, type, media URL, show type, cover and size strings, plus two
 * collected flags.
 */
package com.drarivel.overseas.ui.bean

import java.io.Serializable

data class NewsListBean(
    var id: String,
    var title: String,
    var type: String,
    var mediaUrl: String,
    var collected: Boolean,
    var collectedType: Boolean,
    var showType: String,
    var cover: String,
    var size: String,
): Serializable

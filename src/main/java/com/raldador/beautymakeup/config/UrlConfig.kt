/*
 * Builds each backend endpoint URL at compile time by appending a path to BASE_URL through string
 * templates, so every request goes to one host.
 */
package com.raldador.beautymakeup.config

class UrlConfig {
    /**
     * COLUMNS and CHANNEL_LIST resolve to the same string; NEWS_DETAIL keeps a %s placeholder to
     * fill first, e.g. String.format(NEWS_DETAIL, "42") gives BASE_URL followed by
     * "/backend/article/42".
     */
    companion object {
        /**
         * 基础路径
         */
        const val BASE_URL = "https://backend-host.example"

        /**
         * 横幅接口
         */
        const val BANNER: String = "$BASE_URL/backend/banner"

        /**
         * 栏目接口
         */
        const val COLUMNS: String = "$BASE_URL/backend/channel"

        /**
         * 栏目列表
         */
        const val CHANNEL_LIST: String = "$BASE_URL/backend/channel"

        /**
         * 文章列表
         */
        const val ARTICLE: String = "$BASE_URL/backend/article"

        /**
         * 文章详情
         */
        const val NEWS_DETAIL = "$BASE_URL/backend/article/%s"

        /**
         * 检测版本号
         */
        const val VERSION: String = "$BASE_URL/backend/version/latest"

        /**
         * 搜索
         */
        const val SEARCH: String = "$BASE_URL/backend/article/search"

        /**
         * 浏览量
         */
        const val BROWSE: String = "$BASE_URL/backend/browse"

        /**
         * 收藏
         */
        const val COLLECT: String = "$BASE_URL/backend/collect"
    }

}

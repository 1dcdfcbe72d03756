/*
 * Holds the string keys for the stored random device id, search history and text size.
 */
package com.raldador.beautymakeup.config

class SpKeys {
    companion object {
        /**
         * 随机设备号
         */
        const val RANDOM_DEVICE_ID: String = "random_device_id"

        /**
         * 搜索历史
         */
        const val SEARCH_HISTORY: String = "search_history"


        /**
         * 文字大小
         */
        const val TEXT_SIZE: String = "text_size"
    }

}

/*
 * Stores and reads simple values in one private SharedPreferences file, fetched through the
 * application instance on each access. Every write or removal is committed synchronously with
 * commit() before the method returns. String reads never return null: a missing or null value
 * becomes an empty string.
 */
package com.drarivel.overseas.utils

import android.content.Context
import android.content.SharedPreferences

import com.drarivel.overseas.NewsApplication

object SpUtils {
    private const val SP_NAME = "bm_share_data"
    /**
     * The preferences are not cached, so each call looks them up again through
     * NewsApplication.instance, which must already be available.
     */
    private val instance: SharedPreferences
        get() {
            return NewsApplication.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        }

    fun putString(key: String, value: String?) {
        instance.edit().putString(key, value).commit()
    }

    fun getString(key: String, defaultString: String?): String {
        var value = instance.getString(key, defaultString)
        // This covers both a stored null and a null default, so callers of getString can skip null
        // checks.
        if (value == null) {
            value = ""
        }
        return value
    }

    fun putBoolean(key: String, value: Boolean) {
        instance.edit().putBoolean(key, value).commit()
    }

    fun getInt(key: String, defaultInt: Int): Int {
        return instance.getInt(key, defaultInt)
    }

    fun putInt(key: String, value: Int) {
        instance.edit().putInt(key, value).commit()
    }

    fun getBoolean(key: String, defaultBoolean: Boolean): Boolean {
        return instance.getBoolean(key, defaultBoolean)
    }

    fun remove(key: String) {
        instance.edit().remove(key).commit()
    }

    /**
     * 删除所有以 key 为前缀的键
     */
    fun removeStartWith(key: String) {
        // Each matching key gets its own edit and commit; with prefix "a", the keys "a" and "ab"
        // are removed but "ba" is kept.
        val all = instance.all
        for ((key1) in all) {
            if (key1.startsWith(key)) {
                instance.edit().remove(key1).commit()
            }
        }
    }
}

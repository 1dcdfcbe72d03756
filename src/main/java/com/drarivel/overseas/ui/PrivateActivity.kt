/*
 * Shows a page given by title and URL extras. start packs both extras under the keys that initData
 * reads back, so callers need not know the keys.
 */
package com.drarivel.overseas.ui

import android.content.Context
import android.content.Intent

import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivityPrivateBinding

/**
 * Shows a policy page: the title in the title bar, the page below it.
 */
class PrivateActivity : BaseActivity<ActivityPrivateBinding>() {

    override fun getViewBinding(): ActivityPrivateBinding {
        return ActivityPrivateBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        // A missing title extra leaves the title bar empty.
        binding.tvTopTitle.text = intent.getStringExtra("title")
        // With no url extra, toString turns null into the text "null", and that text is passed to
        // loadUrl.
        binding.wvContent.loadUrl(intent.getStringExtra("url").toString())
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val starter = Intent(context, PrivateActivity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
            context.startActivity(starter)
        }
    }
}

package com.drarivel.overseas.ui

import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivityBannerBinding

/**
 * Shows the page of a tapped banner, given as the "linkUrl" extra.
 */
class BannerWebView : BaseActivity<ActivityBannerBinding>() {

    override fun getViewBinding(): ActivityBannerBinding {
        return ActivityBannerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener { finish() }
        binding.wbNews.settings.javaScriptEnabled = true
        binding.wbNews.loadUrl(intent.getStringExtra("linkUrl").toString())
    }
}

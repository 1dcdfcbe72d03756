/*
 * Shows the settings screen: article text size, links to the policy pages, cache size with a clear
 * action, and the app version. Text size is stored as a percentage under "text_size", defaulting
 * to 100, and both the label shown on open and the DialogTextSize callback map 80, 100 and 120 to
 * the same three title strings. Cache figures come from CacheUtils when the screen opens.
 */
package com.drarivel.overseas.ui

import android.content.Context
import android.content.Intent

import com.drarivel.overseas.NewsApplication
import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivitySettingBinding
import com.drarivel.overseas.dialog.DialogTextSize
import com.drarivel.overseas.utils.CacheUtils
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.SpUtils
import com.drarivel.overseas.utils.Utils

class SettingActivity : BaseActivity<ActivitySettingBinding>(){

    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        NewsApplication.colorlessScreen = false
        ColorlessUtils.changeColorless(window.decorView)
        // A stored value other than 80, 100 or 120 matches no branch and leaves tvSize as laid
        // out.
        val size = SpUtils.getInt("text_size", 100)
        when(size){
            80 ->binding.tvSize.text=getString(R.string.dialog_text_size_title_str1)
            100 ->binding.tvSize.text=getString(R.string.dialog_text_size_title_str2)
            120 ->binding.tvSize.text=getString(R.string.dialog_text_size_title_str3)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.llSize.setOnClickListener {
            // Read again on each click so the dialog opens on the latest choice; the callback's 1,
            // 2 or 3 maps to 80, 100 or 120, so choosing 3 stores 120.
            val textSize = SpUtils.getInt("text_size", 100)
            DialogTextSize(this, textSize) {
                when (it) {
                    1 -> {
                        SpUtils.putInt("text_size", 80)
                        binding.tvSize.text=getString(R.string.dialog_text_size_title_str1)

                    }
                    2 -> {
                        SpUtils.putInt("text_size", 100)
                        binding.tvSize.text=getString(R.string.dialog_text_size_title_str2)
                    }
                    3 -> {
                        SpUtils.putInt("text_size", 120)
                        binding.tvSize.text=getString(R.string.dialog_text_size_title_str3)
                    }
                }
            }.show()
        }
        binding.tvPrivate.setOnClickListener {
            PrivateActivity.start(this,"Private Policy","https://portal.example/en/useragreement.html")
        }
        binding.tvTerms.setOnClickListener {
            PrivateActivity.start(this,"Terms of Service","https://portal.example/en/useragreement.html")
        }

        binding.llCache.setOnClickListener {
            CacheUtils.clearAllCache(this)
            // After clearing, the label is set to "0M" directly rather than measured again with
            // getTotalCacheSize.
            binding.tvCache.text="0M"
        }
        binding.tvVersion.text="v"+Utils.versionName
        binding.tvCache.text = CacheUtils.getTotalCacheSize(this)
    }
    companion object{
        @JvmStatic
        fun start(context: Context){
            val starter= Intent(context,SettingActivity::class.java)
            context.startActivity(starter)
        }
    }
}

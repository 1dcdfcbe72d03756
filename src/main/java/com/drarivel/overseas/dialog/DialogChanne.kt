/*
 * Bottom sheet that shows channels in a two-column staggered grid through NewsChanneAdapter, with
 * two links that open the collect and settings screens. The list comes from the secondary
 * constructor or from channelList set before the first show. onCreate builds the views, sizes the
 * window and hands the list to the adapter. Each link starts its screen and then dismisses the
 * dialog.
 */
package com.drarivel.overseas.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.DialogChanneBinding
import com.drarivel.overseas.ui.CollectActivity
import com.drarivel.overseas.ui.SettingActivity
import com.drarivel.overseas.ui.adapter.NewsChanneAdapter
import com.drarivel.overseas.ui.bean.ChanneListBean
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.GridSpacingItemDecoration
import com.drarivel.overseas.utils.Utils

class DialogChanne(val activity: BaseActivity<*>) : Dialog(activity, R.style.BottomUpDialogStyle),
    View.OnClickListener {

    private lateinit var binding: DialogChanneBinding
    private lateinit var decoration: GridSpacingItemDecoration
    private lateinit var mChannelAdapter: NewsChanneAdapter
    var channelList: List<ChanneListBean>? = null

    constructor(activity: BaseActivity<*>, channelList: List<ChanneListBean>) : this(activity) {
        this.channelList = channelList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChanneBinding.inflate(LayoutInflater.from(activity))
        ColorlessUtils.changeColorless(binding.root)
        setContentView(binding.root)
        // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height pins a full-width panel
        // to the bottom edge. dimAmount 0.4, on a 0 to 1 scale, partly darkens the screen behind
        // it.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        val lp = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.y = 0
        lp.dimAmount = 0.4f
        dialogWindow.attributes = lp

        decoration = GridSpacingItemDecoration(2, Utils.dpToPx(16))
        binding.bRecycler.layoutManager = LinearLayoutManager(activity)
        binding.bRecycler.removeItemDecoration(decoration)
        // This two-column vertical staggered grid replaces the linear manager set two lines above,
        // and it is the one the list keeps.
        binding.bRecycler.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)

        mChannelAdapter = NewsChanneAdapter(activity, this)
        binding.bRecycler.adapter = mChannelAdapter
        // Read once, when onCreate runs on first show. Setting channelList later does not reach
        // the adapter, and null leaves the adapter without data.
        channelList?.run {
            mChannelAdapter.setData(this)
        }
        binding.tvCollect.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Any other id falls through without dismissing the dialog.
        when (v!!.id) {
            R.id.tv_collect -> {
                CollectActivity.start(context)
                // Dismissing after the start closes the sheet, so it is gone when the user comes
                // back.
                dismiss()
            }
            R.id.tv_setting -> {
                SettingActivity.start(context)
                dismiss()
            }
        }
    }

}

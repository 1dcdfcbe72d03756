/*
 * Lists channel names inside a DialogChanne, and tapping a row posts that row's position on the
 * default EventBus and then closes the dialog. setData replaces the whole list and redraws every
 * row, so a posted index refers to the list passed most recently.
 */
package com.drarivel.overseas.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarivel.overseas.databinding.ItemNewsChanneBinding
import com.drarivel.overseas.dialog.DialogChanne
import com.drarivel.overseas.ui.bean.ChanneListBean
import org.greenrobot.eventbus.EventBus

class NewsChanneAdapter(val mContext: Context, val d: DialogChanne) :
    RecyclerView.Adapter<NewsChanneAdapter.FindHolder>() {
    private var mList: List<ChanneListBean> = ArrayList()

    fun setData(list: List<ChanneListBean>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHolder {
        var binding = ItemNewsChanneBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FindHolder(binding)
    }

    override fun onBindViewHolder(holder: FindHolder, position: Int) {
        val item = mList[position]
        holder.mBinding.tv.text = item.name
        holder.itemView.setOnClickListener {
            // Only the index is posted, not the ChanneListBean, and it is sent before the dialog
            // is dismissed.
            EventBus.getDefault().post(position)
            d.dismiss()
        }
    }

    class FindHolder(val mBinding: ItemNewsChanneBinding) : RecyclerView.ViewHolder(mBinding.root)

}

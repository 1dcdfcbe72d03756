package com.drarivel.overseas.ui.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarivel.overseas.databinding.ItemCollectListBinding
import com.drarivel.overseas.ui.NewsDetailActivity
import com.drarivel.overseas.ui.bean.NewsListBean
import com.drarivel.overseas.utils.GlideUtils

/**
 * Rows of collected news. An editMode of 1 hides each row's checkbox, and any other value shows it
 * so rows can be selected.
 */
class CollectListAdapter(val mContext: Context) :
    RecyclerView.Adapter<CollectListAdapter.FindHolder>() {
    private var mList: List<NewsListBean> = ArrayList()
    private var editMode: Int = 1

    /**
     * The list and the mode are both replaced, then every row is redrawn.
     */
    fun setData(list: List<NewsListBean>, newEditMode: Int) {
        mList = list
        this.editMode = newEditMode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHolder {
        var binding = ItemCollectListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FindHolder(binding)
    }

    /**
     * Cover, player and image are reset and the checkbox shows the item's own collectedType on
     * every bind because holders are recycled. Without this, a row would keep the cover or checked
     * state of an earlier item.
     */
    override fun onBindViewHolder(holder: FindHolder, position: Int) {
        holder.mBinding.tvTitle.text = mList[position].title
        holder.mBinding.ivCover.visibility = View.GONE
        holder.mBinding.videoplayer.visibility = View.GONE
        holder.mBinding.checkbox.isChecked = mList[position].collectedType
        holder.mBinding.ivImage.visibility = View.GONE

        // Type "1" shows the cover only when one is set. Type "2" always shows it. Any other type
        // keeps the cover hidden.
        if (mList[position].type == "1") {//图文
            if (TextUtils.isEmpty(mList[position].cover)) {
                holder.mBinding.ivCover.visibility = View.GONE
            } else {
                GlideUtils.setImageFillet(0, mList[position].cover, holder.mBinding.ivCover)
                holder.mBinding.ivCover.visibility = View.VISIBLE
            }
        } else if (mList[position].type == "2") { //视频

            holder.mBinding.ivImage.visibility = View.GONE
            holder.mBinding.ivCover.visibility = View.VISIBLE
            GlideUtils.setImageFillet(0, mList[position].cover, holder.mBinding.ivCover)
        }

        if (editMode == 1) {
            holder.mBinding.checkbox.visibility = View.GONE
        } else {
            holder.mBinding.checkbox.visibility = View.VISIBLE
        }
        // The checked state is written into the item's collectedType, so the selection is held in
        // the data rather than in the view.
        holder.mBinding.checkbox.setOnClickListener {
            mList[position].collectedType = holder.mBinding.checkbox.isChecked
        }
        // Type "3" rows do not open; all others open NewsDetailActivity with the item id.
        holder.itemView.setOnClickListener {
            if (mList[position].type != "3") {
                mContext.startActivity(
                    Intent(
                        mContext, NewsDetailActivity::class.java
                    ).putExtra("id", mList[position].id)
                )
            }
        }
    }

    class FindHolder(val mBinding: ItemCollectListBinding) : RecyclerView.ViewHolder(mBinding.root)

}

/*
 * Shows search results as rows with a title and a publish date formatted in English. Tapping a row
 * opens NewsDetailActivity with the article id, unless the article's type is "3". setData replaces
 * the list and redraws all rows.
 */
package com.drarivel.overseas.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarivel.overseas.R
import com.drarivel.overseas.databinding.ItemSearchBinding
import com.drarivel.overseas.ui.NewsDetailActivity
import com.drarivel.overseas.ui.bean.SearchListBean
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchListAdapter(val mContext: Context) :
    RecyclerView.Adapter<SearchListAdapter.FindHolder>() {
    private var mList: List<SearchListBean.ArticlesDTO> = ArrayList()
    var drawableUncollected: Drawable = mContext.resources.getDrawable(R.mipmap.icon002)
    var drawableCollected: Drawable = mContext.resources.getDrawable(R.mipmap.icon004)
    fun setData(list: List<SearchListBean.ArticlesDTO>) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHolder {
        var binding = ItemSearchBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FindHolder(binding)
    }

    override fun onBindViewHolder(holder: FindHolder, position: Int) {
        holder.mBinding.tvTitle.text = mList[position].title

        // A new formatter is built on each bind. The pattern gives an abbreviated month, a day
        // without padding and a four-digit year. Month names stay in English whatever the device
        // locale.
        val simpleDateFormat: DateFormat =
            SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)

        // publishTime is read as epoch milliseconds and shown in the device's default time zone; a
        // result without one shows no date.
        holder.mBinding.tvDate.text = mList[position].publishTime?.let { simpleDateFormat.format(Date(it)) }


        // Rows whose type is "3" ignore taps. Every other row passes its id under the "id" extra,
        // which is the same key the news adapters use.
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

    class FindHolder(val mBinding: ItemSearchBinding) : RecyclerView.ViewHolder(mBinding.root)

}

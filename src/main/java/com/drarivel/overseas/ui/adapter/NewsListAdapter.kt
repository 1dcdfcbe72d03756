/*
 * Binds news rows whose layout is chosen from each item's type and showType and from the postId
 * given with the data. Text-and-image items ("1") show a title only, a large-cover layout or a
 * small cover, depending on showType. Video items ("2") get a compact picture-and-title row when
 * postId is 5, and an inline Jzvd player at 16:9 otherwise. Tapping the collect control flips the
 * item's collected flag in place, swaps its icon and posts a CollectBean.
 */
package com.drarivel.overseas.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.drarivel.overseas.R
import com.drarivel.overseas.databinding.ItemNewsListBinding
import com.drarivel.overseas.ui.NewsDetailActivity
import com.drarivel.overseas.ui.bean.CollectBean
import com.drarivel.overseas.ui.bean.IMViewBean
import com.drarivel.overseas.ui.bean.NewsListBean
import com.drarivel.overseas.utils.GlideUtils
import com.drarivel.overseas.utils.Utils
import org.greenrobot.eventbus.EventBus

class NewsListAdapter(val mContext: Context) :
    RecyclerView.Adapter<NewsListAdapter.FindHolder>() {
    private var mList: List<NewsListBean> = ArrayList()
    /**
     * Set together with the list in setData. Only the value 5 changes rendering, switching video
     * items to the llVideo row, and the value is also copied into each IMViewBean.
     */
    private var postId:Int=0
    /**
     * These are the left-hand icons for tvCollect, loaded once per adapter and shared by every
     * row.
     */
    var drawableUncollected: Drawable = mContext.resources.getDrawable(R.mipmap.icon002)
    var drawableCollected: Drawable = mContext.resources.getDrawable(R.mipmap.icon004)

    fun setData(list: List<NewsListBean>,postIds:Int) {
        mList = list
        postId=postIds
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindHolder {
        var binding = ItemNewsListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FindHolder(binding)
    }

    /**
     * Every view this method may show is reset first, with lin1 and tvTitle visible and the rest
     * gone, because holders are recycled. Without the reset, a row could keep a player, cover or
     * layout from an item bound earlier.
     */
    override fun onBindViewHolder(holder: FindHolder, position: Int) {
        holder.mBinding.tvTitle.text = mList[position].title
        holder.mBinding.ivCover.visibility = View.GONE
        holder.mBinding.videoplayer.visibility = View.GONE
        holder.mBinding.lin2.visibility = View.GONE
        holder.mBinding.lin1.visibility = View.VISIBLE
        holder.mBinding.videoplayer1.visibility = View.GONE
        holder.mBinding.ivImage.visibility = View.GONE
        holder.mBinding.llVideo.visibility=View.GONE
        holder.mBinding.tvTitle.visibility=View.VISIBLE

        if (mList[position].type == "1") {//图文
            // A showType of "0", or any value other than "1" and "2", keeps the reset state with
            // the title only. "1" swaps lin1 for lin2, using ivCover1 and tvTitle1. "2" shows the
            // small ivCover inside lin1.
            if (mList[position].showType == "0") {
                holder.mBinding.ivCover.visibility = View.GONE
            } else if (mList[position].showType == "1") {
                holder.mBinding.lin1.visibility = View.GONE
                holder.mBinding.lin2.visibility = View.VISIBLE
                GlideUtils.setImageFillet(0, mList[position].cover, holder.mBinding.ivCover1)
                holder.mBinding.tvTitle1.text = mList[position].title
            } else if (mList[position].showType == "2") {
                GlideUtils.setImageFillet(0, mList[position].cover, holder.mBinding.ivCover)
                holder.mBinding.ivCover.visibility = View.VISIBLE
            }
        } else if (mList[position].type == "2") { //视频
           if (postId==5){
               //视频
               holder.mBinding.lin1.visibility=View.GONE
               holder.mBinding.tvTitle.visibility=View.GONE
               GlideUtils.setImageFillet(0, mList[position].cover, holder.mBinding.ivLeftPic)
               holder.mBinding.llVideo.visibility=View.VISIBLE
               holder.mBinding.tvRightTitle.text = mList[position].title
           }else{
               holder.mBinding.videoplayer.setUp(mList[position].mediaUrl, "", Jzvd.SCREEN_NORMAL)
               holder.mBinding.videoplayer.fullscreenButton.visibility=View.VISIBLE
               holder.mBinding.videoplayer1.visibility = View.GONE
               // ivImage stays over the player until it starts preparing. Combined with the hidden
               // start button, the row looks like a still picture until playback begins.
               holder.mBinding.ivImage.visibility = View.VISIBLE
               holder.mBinding.videoplayer.setOnPreparing {
                   holder.mBinding.ivImage.visibility = View.GONE
               }

               holder.mBinding.videoplayer.startButton.visibility=View.INVISIBLE
               holder.mBinding.videoplayer.visibility = View.VISIBLE
               GlideUtils.setImageFillet(
                   0,
                   mList[position].cover,
                   holder.mBinding.videoplayer.posterImageView
               )
               // The height uses integer division before the multiplication, so a width of 1080
               // gives 67 * 9 = 603. Both players share the same full-width params.
               val width = Utils.getRealWidth()
               val height = width / 16 * 9
               val layoutParams = RelativeLayout.LayoutParams(
                   RelativeLayout.LayoutParams.MATCH_PARENT, height
               )
               holder.mBinding.videoplayer.setLayoutParams(layoutParams)
               holder.mBinding.videoplayer1.setLayoutParams(layoutParams)
           }
        }
        // The icon is set from the item's flag on every bind, so a recycled row does not show
        // another item's state.
        if (mList[position].collected) {
            holder.mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                drawableCollected,
                null,
                null,
                null
            )
        } else {
            holder.mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                drawableUncollected,
                null,
                null,
                null
            )
        }

        // Taps on llVideo are handled here instead of by the row listener. They post an IMViewBean
        // with the position and postId rather than opening NewsDetailActivity.
        holder.mBinding.llVideo.setOnClickListener {
            var im=IMViewBean()
            im.po=position
            im.poId=postId
            EventBus.getDefault().post(im)
        }
        holder.itemView.setOnClickListener {
            // Items of type "3" open nothing. All other items open NewsDetailActivity with the
            // item id as the "id" extra.
            if (mList[position].type != "3") {
                mContext.startActivity(
                    Intent(
                        mContext, NewsDetailActivity::class.java
                    ).putExtra("id", mList[position].id)
                )
            }
        }
        holder.mBinding.tvCollect.setOnClickListener {
            // The flag is changed on the bean held in mList, so a later rebind shows the new state
            // whatever the receiver of the CollectBean does.
            mList[position].collected = !mList[position].collected
            if (mList[position].collected) {
                holder.mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                    drawableCollected,
                    null,
                    null,
                    null
                )
            } else {
                holder.mBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(
                    drawableUncollected,
                    null,
                    null,
                    null
                )
            }
            EventBus.getDefault().post(CollectBean(mList[position].id,mList[position].collected))
        }
    }

    class FindHolder(val mBinding: ItemNewsListBinding) : RecyclerView.ViewHolder(mBinding.root)

}

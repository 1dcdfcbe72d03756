/*
 * Shows the user's collected news items in a paged, pull-to-refresh list, with an edit mode for
 * deleting selected entries. initData wires the refresh layout, the four header buttons and the
 * adapter, then fetches page one through getData. onRequestSuccessOnUi appends each returned page
 * to mNewsListBean and passes that list, with the current editMode, to the adapter. The click
 * handler toggles editMode and the buttons, and a delete sends one request per selected item while
 * removing those items from the local list at once.
 */
package com.drarivel.overseas.ui

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.Jzvd

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.drarivel.overseas.NewsApplication
import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivityCollectBinding
import com.drarivel.overseas.ui.adapter.CollectListAdapter
import com.drarivel.overseas.ui.bean.NewsListBean
import com.drarivel.overseas.ui.request.CollectDeleteReqeust
import com.drarivel.overseas.ui.request.CollectListReqeust
import com.drarivel.overseas.utils.ColorlessUtils

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CollectActivity : BaseActivity<ActivityCollectBinding>(),
    OnRefreshLoadMoreListener,View.OnClickListener {
    private lateinit var mNewsListAdapter: CollectListAdapter
    /**
     * Page size sent with each list request; the has-more check in onRequestSuccessOnUi uses the
     * literal 10 instead.
     */
    private var size = 10
    /**
     * 1-based page of the next list request; reset to 1 on refresh and advanced only after a full
     * page arrives.
     */
    private var page = 1
    private var type = 1 //1获取收藏 2取消收藏
    private var editMode = 1 //1未编辑 2编辑中
    private var mNewsListBean = arrayListOf<NewsListBean>()
    /**
     * Indices into mNewsListBean chosen during one delete click, added in ascending order.
     */
    private var mDelListBean = arrayListOf<Int>()
     companion object {
         @JvmStatic
         fun start(context: Context) {
             val starter = Intent(context, CollectActivity::class.java)
             context.startActivity(starter)
         }
     }
    override fun getViewBinding(): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(layoutInflater)
    }

    @Subscribe
    override fun initData() {
        NewsApplication.colorlessScreen = false
        ColorlessUtils.changeColorless(window.decorView)
        binding.mRefreshLayout.setOnRefreshLoadMoreListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.bRecycler.layoutManager = LinearLayoutManager(this@CollectActivity)
        binding.bRecycler.isNestedScrollingEnabled = false
        mNewsListAdapter = CollectListAdapter(this@CollectActivity)
        binding.bRecycler.adapter =  mNewsListAdapter
        getData()
    }

    fun getData()
    {
        // Marks the pending work as a list fetch. page is not touched here, so a refresh must
        // reset it before calling.
        type = 1
        sendRequestForList(
            CollectListReqeust(page, size),
            NewsListBean::class.java, this
        )
    }

    override fun onRequestSuccessOnUi(
        request: BaseRequest,
        response: BaseResponse<Any>
    ) {
        super.onRequestSuccessOnUi(request, response)
        if(request.url ==  UrlConfig.COLLECT)
        {
            // List loads and deletes share this URL, so the request's own class tells the responses
            // apart.
            if(request is CollectListReqeust)
            {
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.finishLoadMore()
                binding.bRecycler.visibility = View.VISIBLE
                val list: List<NewsListBean> = response.data as List<NewsListBean>
                // On page 1 the old rows are dropped, so a refresh replaces the list instead of
                // appending to it.
                if (page == 1) {
                    mNewsListBean.clear()
                }
                // A page of 10 or more rows advances page for the next load-more. A shorter page,
                // say 4 rows, leaves page unchanged and tells the layout there is no more data.
                if (list.size >= 10) {
                    page++
                }else
                {
                    binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                mNewsListBean.addAll(list)
                // editMode is passed along, so rows loaded while editing still render in edit
                // mode.
                mNewsListAdapter.setData(mNewsListBean,editMode)
                if (mNewsListBean.size == 0) {
                    binding.tvNo.visibility = View.VISIBLE
                } else {
                    binding.tvNo.visibility = View.GONE
                }
            }else if(request is CollectDeleteReqeust)
            {
                // A delete result only sets the shared collectChanged flag. The rows were already
                // removed locally when the request was sent.
                NewsApplication.collectChanged = true
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more reuses page as the last full response left it, so it fetches the next page.
        getData()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_edit -> {
                // Entering edit mode swaps back/edit for cancel/delete and redraws the rows in
                // edit mode.
                editMode = 2
                mNewsListAdapter.setData(mNewsListBean,editMode)
                binding.tvBack.visibility = View.GONE
                binding.tvEdit.visibility = View.GONE
                binding.tvCancel.visibility = View.VISIBLE
                binding.tvDelete.visibility = View.VISIBLE
            }
            R.id.tv_cancel -> {
                editMode = 1
                mNewsListAdapter.setData(mNewsListBean,editMode)
                binding.tvBack.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
                binding.tvDelete.visibility = View.GONE
            }
            R.id.tv_back -> {
                finish()
            }
            R.id.tv_delete -> {
                mDelListBean.clear()
                val size = mNewsListBean.size
                if(size > 0)
                {
                    for (i in 0 until size)
                    {
                        // collectedType marks a row the user selected. Each such row gets its own
                        // delete request keyed by its id, and no request waits for another.
                        if(mNewsListBean[i].collectedType)
                        {
                            type = 2
                            sendRequest(
                                CollectDeleteReqeust( mNewsListBean[i].id),
                                String::class.java, this
                            )
                            mDelListBean.add(i)
                        }
                    }
                }
                // remove from the end so earlier indices stay valid
                var numberS = mDelListBean.size
                // With selections at indices 1 and 3, index 3 is removed first, then index 1, so
                // each removal hits the intended row.
                while (numberS > 0)
                {
                    numberS--
                    mNewsListBean.removeAt(mDelListBean[numberS])
                }
                // The shortened list is redrawn with the literal mode 2, so the screen stays in
                // editing.
                mNewsListAdapter.setData(mNewsListBean,2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases any video players the Jzvd library still holds when the screen closes.
        Jzvd.releaseAllVideos()
    }
}

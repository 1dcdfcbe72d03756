/*
 * Lets the user search articles by keyword. It shows saved recent searches while the soft keyboard
 * is up and paged results otherwise. initData wires the listeners and adapters and loads the
 * history. The editor action, a history tap, pull-to-refresh and load-more all go through getData,
 * which sends a request built from the shared keyWords, page and size and records the keyword in
 * the "search_history" preference. onRequestSuccessOnUi then merges the returned articles into
 * mNewsListBean and advances page, while a failure only ends the refresh and load-more animations.
 * Because keyWords and page are read again when the response arrives, callers set them before
 * calling getData.
 */
package com.drarivel.overseas.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldador.beautymakeup.config.UrlConfig
import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.drarivel.overseas.NewsApplication
import com.drarivel.overseas.R
import com.drarivel.overseas.base.BaseActivity
import com.drarivel.overseas.databinding.ActivitySearchBinding
import com.drarivel.overseas.ui.adapter.SearchHistoryAdapter
import com.drarivel.overseas.ui.adapter.SearchListAdapter
import com.drarivel.overseas.ui.bean.SearchListBean
import com.drarivel.overseas.ui.request.SearchListReqeust
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.SpUtils
import com.drarivel.overseas.utils.Utils

class SearchActivity : BaseActivity<ActivitySearchBinding>(),
    View.OnClickListener,TextView.OnEditorActionListener, TextWatcher, OnRefreshLoadMoreListener {
    private lateinit var mNewsListAdapter: SearchListAdapter
    private lateinit var mSearchHistoryAdapter: SearchHistoryAdapter
    private var keyWords = ""
    /**
     * Page size sent with each request; the full-page check in onRequestSuccessOnUi compares with
     * the literal 10 rather than with this field.
     */
    private var size = 10
    /**
     * Page 1 replaces the shown results and later pages are appended. onEditorAction, onRefresh and
     * a tapped history entry reset it to 1.
     */
    private var page = 1
    /**
     * Accumulates every article loaded for the current keyword across pages; the adapter is handed
     * this same list after each response, and its size is the count shown in tvResult.
     */
    private var mNewsListBean = ArrayList<SearchListBean.ArticlesDTO>()
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }
    override fun initData() {
        binding.mRefreshLayout.setOnRefreshLoadMoreListener(this)
        NewsApplication.colorlessScreen = false
        ColorlessUtils.changeColorless(window.decorView)
        binding.tvCancel.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.searchEt.setOnEditorActionListener(this)
        binding.searchEt.addTextChangedListener(this)
        binding.bRecycler.layoutManager = LinearLayoutManager(this)
        binding.bRecycler.setNestedScrollingEnabled(false)
        mNewsListAdapter = SearchListAdapter(this)
        binding.bRecycler.adapter=mNewsListAdapter
        binding.rvHistory.layoutManager = LinearLayoutManager(this)
        mSearchHistoryAdapter= SearchHistoryAdapter(this)
        // A tapped history entry becomes the keyword and is searched from the first page.
        mSearchHistoryAdapter.setOnItemClickListener {
            keyWords=it
            page=1
            getData()
        }
        binding.rvHistory.adapter=mSearchHistoryAdapter
        getHistory()
        binding.searchEt.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Each layout pass of the search field while the soft keyboard is showing brings
                // back the history views and hides the result count; with the keyboard hidden
                // nothing changes here, so results stay visible until a search hides the history.
                if (Utils.isSoftShowing(this@SearchActivity)){
                    binding.rvHistory.visibility=View.VISIBLE
                    binding.tvRecent.visibility=View.VISIBLE
                    binding.tvClear.visibility=View.VISIBLE
                    binding.tvResult.visibility=View.GONE

                }
            }
        })

    }
    /**
     * Splits the stored "&"-joined history into list entries, e.g. "cats&dogs" gives ["cats",
     * "dogs"]; with no stored string the whole hint area rlHint is hidden instead.
     */
    fun getHistory(){
        val string = SpUtils.getString("search_history", "")
        if (!TextUtils.isEmpty(string)){
            binding.rlHint.visibility=View.VISIBLE
            val mList=ArrayList<String>()
            val split = string.split("&")
            if (split.size>0){
                 for (str in split){
                    mList.add(str)
                }
                binding.tvRecent.visibility=View.VISIBLE
                binding.tvClear.visibility=View.VISIBLE
                binding.rvHistory.visibility=View.VISIBLE
            }
            mSearchHistoryAdapter.setData(mList)
        }else{
            binding.rlHint.visibility=View.GONE

        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_cancel -> finish()
            // Clearing removes the stored string and hides the history views, but
            // mSearchHistoryAdapter keeps its entries, since getHistory is only called from
            // initData.
            R.id.tv_clear->{
                SpUtils.remove("search_history")
                binding.tvRecent.visibility=View.GONE
                binding.tvClear.visibility=View.GONE
                binding.rvHistory.visibility=View.GONE

            }
        }
    }

    override fun onRequestSuccessOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        super.onRequestSuccessOnUi(request, response)
        // Only the search endpoint is handled here; responses for other URLs get only the
        // superclass handling.
        if (request.url==UrlConfig.SEARCH){
            hideLoading()
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
            binding.bRecycler.visibility=View.VISIBLE
            val searchListBean = response.data as SearchListBean
            val list = searchListBean.articles
            // page still holds the number just requested, so a first-page response replaces the
            // old results instead of adding to them.
            if (page==1)mNewsListBean.clear()
            // A response of 10 or more articles counts as a full page, so page moves on for the
            // next load-more; fewer, e.g. 7 articles, marks the end so the footer stops offering
            // more.
            if (list.size>=10){
                page++
            }else{
                binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            mNewsListBean.addAll(list)
            mNewsListAdapter.setData(mNewsListBean)
            binding.tvResult.visibility=View.VISIBLE
            // The count covers all pages loaded so far, e.g. two pages of 10 plus one of 4 shows
            // "24 results for " and the keyword.
            binding.tvResult.text=""+mNewsListBean.size+" results for "+keyWords
        }
    }

    override fun onRequestFailureOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        super.onRequestFailureOnUi(request, response)
        binding.mRefreshLayout.finishRefresh()
        binding.mRefreshLayout.finishLoadMore()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Accepts either the IME send action or a hardware Enter key; for a key event only
        // ACTION_UP runs the search, so one press searches once, yet both halves return true so
        // the key is consumed.
        if (actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                keyWords=binding.searchEt.text.toString()
                // An empty field leaves keyWords empty, and no request is sent.
                if (!TextUtils.isEmpty(keyWords)){
                    /**隐藏软键盘  */
                    hideInput()
                    page=1
                    getData()
                }
            }
            handled = true
        }
        return handled
    }
    private fun getData(){
        // This runs for every request, including refresh and load-more, so with no keyword yet it
        // only ends the pull, and keyWords joins the history only when it isn't there already.
        if (TextUtils.isEmpty(keyWords)) {
            binding.mRefreshLayout.finishRefresh()
            binding.mRefreshLayout.finishLoadMore()
            return
        }
        // The request is built from the current keyWords, page and size, which is why every caller
        // sets page before calling getData.
        sendRequest(SearchListReqeust(keyWords,page,size), SearchListBean::class.java,this)
        binding.rvHistory.visibility=View.GONE
        binding.tvRecent.visibility=View.GONE
        binding.tvClear.visibility=View.GONE
        // History is kept as one "&"-joined string
        val string = SpUtils.getString("search_history", "")
        if (TextUtils.isEmpty(string)) {
            SpUtils.putString("search_history", keyWords)
        }else if (!string.split("&").contains(keyWords)){
            SpUtils.putString("search_history", "$string&$keyWords")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        getData()
    }

    /**
     * page is left as the last full response advanced it, so this fetches the following page of
     * the same keyword.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            val starter= Intent(context,SearchActivity::class.java)
            context.startActivity(starter)
        }
    }
}

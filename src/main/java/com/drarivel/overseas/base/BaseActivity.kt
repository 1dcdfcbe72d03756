/*
 * Base activity for the app's screens, generic over a view binding that each subclass builds in
 * getViewBinding. onCreate passes the decor view to ColorlessUtils.changeColorless and registers
 * the activity with NewsActivityManager. It then sets the binding as content and calls initData,
 * so subclasses can use binding there. onDestroy undoes this: it cancels this activity's requests,
 * closes the loading dialog and unregisters the activity. Request replies arrive through
 * OnRequestListener and are moved to the UI thread, where the default handlers hide the shared
 * loading dialog and toast failures. The class also pins the font scale to its default and hides
 * the keyboard on taps outside the focused EditText.
 */
package com.drarivel.overseas.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.raldador.beautymakeup.net.BaseRequest
import com.raldador.beautymakeup.net.BaseResponse
import com.raldador.beautymakeup.net.OnRequestListener
import com.raldador.beautymakeup.net.RequestManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.drarivel.overseas.R
import com.drarivel.overseas.dialog.LoadingDialog
import com.drarivel.overseas.utils.ColorlessUtils
import com.drarivel.overseas.utils.StatusBarUtil

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), OnRequestListener {

    /**
     * Assigned in onCreate before setContentView. Because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: T
    /**
     * Keeps the last toast so that the next showToast can cancel it.
     */
    var toast: Toast? = null
    /**
     * Created lazily by showLoading and reused by every later call on this activity.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Runs once per onCreate, after the content view is set and the status bar text is switched to
     * dark.
     */
    abstract fun initData()
    protected abstract fun getViewBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorlessUtils.changeColorless(window.decorView)
        NewsActivityManager.getInstance().addActivity(this)
        //初始化binding
        binding = getViewBinding()
        //设置视图
        setContentView(binding.root)

        setStatusBarTextColor(true)
        initData()
        //想让刷新有不同的状态，自定义如下所示
        ClassicsHeader.REFRESH_HEADER_PULLING = getString(R.string.pull_refreshing)
        // These are static fields shared by every header and footer in the process. Each
        // activity's onCreate overwrites them from its own resources, and it does so after
        // initData has run.
        ClassicsHeader.REFRESH_HEADER_RELEASE = getString(R.string.release_to_refresh)
        ClassicsHeader.REFRESH_HEADER_REFRESHING = getString(R.string.release_Updating)
        ClassicsHeader.REFRESH_HEADER_FINISH = getString(R.string.release_to_com)
        ClassicsHeader.REFRESH_HEADER_UPDATE = getString(R.string.last_Updating)
        ClassicsFooter.REFRESH_FOOTER_LOADING = getString(R.string.loading)
        ClassicsFooter.REFRESH_FOOTER_FINISH = getString(R.string.load_finish)
    }

    /**
     * 请求接口请求
     *
     * @param baseRequest    基础请求
     * @param clazz          类
     * @param listener       请求监听
     */
    fun sendRequest(
        baseRequest: BaseRequest, clazz: Class<*>?,
        listener: OnRequestListener?
    ) {
        RequestManager.sendRequest(
            baseRequest, clazz, false,
            listener
        )
    }

    /**
     * Same as sendRequest, except that it passes true instead of false as the third argument to
     * RequestManager.sendRequest.
     */
    fun sendRequestForList(
        baseRequest: BaseRequest, clazz: Class<*>?,
        listener: OnRequestListener?
    ) {
        RequestManager.sendRequest(
            baseRequest, clazz, true,
            listener
        )
    }

    open fun setFitSystemBar(isDarkText: Boolean) {
        StatusBarUtil.setImmersiveStatusBar(this, isDarkText)
    }

    open fun setStatusBarPadding() {
        // Replaces all padding on the root: the top becomes the status bar height, and left, right
        // and bottom become 0.
        binding.root.setPadding(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
    }

    open fun setStatusBarTextColor(isDarkText: Boolean) {
        StatusBarUtil.setStatusBarTextColor(this, isDarkText)
    }

    fun showLoading() {
        if (loadingDialog == null) {
            // Built through the (context, Boolean) constructor, so the user cannot cancel it.
            loadingDialog = LoadingDialog(this, false)
        }
        // A second call while the dialog is visible does nothing.
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    open fun showToast(strRes: Int) {
        this.showToast(resources.getString(strRes))
    }

    open fun showToast(msg: String?) {
        // A null or empty message shows nothing and leaves the current toast in place.
        if (!TextUtils.isEmpty(msg)) {
            if (toast != null) {
                // Cancelling first makes the new message replace the old one at once instead of
                // waiting behind it.
                toast!!.cancel()
            }
            toast = Toast.makeText(this, null, Toast.LENGTH_SHORT)
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.setText(msg)
            toast!!.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RequestManager.cancel(this)
        // A cancelled request never reaches hideLoading, so the dialog is closed here.
        hideLoading()
        // Balances addActivity in onCreate.
        NewsActivityManager.getInstance().removeActivity(this)
    }


    override fun onRequestFailure(request: BaseRequest, response: BaseResponse<Any>) {
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise, so the OnUi handlers may touch views whichever thread RequestManager replies
        // on.
        runOnUiThread {
            onRequestFailureOnUi(request, response)
        }
    }

    override fun onRequestSuccess(request: BaseRequest, response: BaseResponse<Any>) {
        runOnUiThread { onRequestSuccessOnUi(request, response) }
    }

    /**
     * A subclass that overrides this or onRequestSuccessOnUi without calling super must hide the
     * loading dialog itself.
     */
    open fun onRequestFailureOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        hideLoading()
        showToast(response.message)
    }

    open fun onRequestSuccessOnUi(request: BaseRequest, response: BaseResponse<Any>) {
        hideLoading()
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources runs the getResources override below, which resets the font scale
        // before the new configuration is passed on.
        if (newConfig.fontScale != 1f) //非默认值
            resources
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // Example: with a system font scale of 1.3, the configuration is reset to defaults, so
        // sp-sized text renders as at scale 1.0. The check runs on every call.
        if (res.configuration.fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * 点击编辑框外关闭软键盘
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // The check happens only on the down event of each gesture. The event always goes on to
        // super, so views still get the touch.
        if (me.action == MotionEvent.ACTION_DOWN) {   // 把操作放在用户点击的时候
            val v = currentFocus //得到当前页面的焦点
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideInput() //收起键盘
            }
        }
        return super.dispatchTouchEvent(me)
    }


    open fun isShouldHideKeyboard(
        v: View?,
        event: MotionEvent
    ): Boolean {   //判断得到的焦点控件是否包含EditText
        if (v != null && v is EditText) { //判断焦点位置坐标是否在空间内，如果位置在控件外，则隐藏键盘
            // Example: a field at window position (100, 200) sized 300 by 50 spans x 100..400 and
            // y 200..250. A touch at (50, 220) is outside, so the result is true. The comparisons
            // are strict, so a touch exactly on an edge also counts as outside.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 显示键盘
     */
    open fun showInput(et: EditText) {
        // The soft keyboard attaches to the focused view, so focus is requested first.
        et.requestFocus()
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 隐藏键盘
     */
    protected open fun hideInput() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null while the window has no decor yet; in that case nothing is
        // hidden.
        val v = window.peekDecorView()
        if (null != v) {
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

}

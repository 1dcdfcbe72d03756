/*
 * Modal loading indicator inflated from dialog_loading, with an optional message in tv_msg. The
 * back key and outside taps close it only when canCancel is true.
 */
package com.drarivel.overseas.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import com.drarivel.overseas.R
import com.drarivel.overseas.utils.ColorlessUtils

class LoadingDialog @JvmOverloads constructor(context: Context,themeResId: Int = R.style.LoadingDialog, canCancel: Boolean = false) : Dialog(context, themeResId){
    private val mTvMsg: TextView
    private var mTitle: String? = null

    init {
        setContentView(R.layout.dialog_loading)
        ColorlessUtils.changeColorless(window?.decorView)
        setCancelable(canCancel)
        mTvMsg = findViewById(R.id.tv_msg)
        // mTitle is always null here because init runs before any secondary constructor body, so
        // the (context, String) constructor applies the title again.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvMsg.text = mTitle
        }
    }

    constructor(context: Context, canCancel: Boolean): this(context,R.style.LoadingDialog, canCancel)

    constructor(context: Context, titles: String?) : this(context, R.style.LoadingDialog, false){
        this.mTitle = titles
        if (!TextUtils.isEmpty(mTitle)) {
            mTvMsg.text = mTitle
        }
    }

    /**
     * Replaces the message at any time, and a null msg is also passed straight to the TextView.
     */
    fun setMsg(msg: String?) {
        mTvMsg.text = msg
    }

}

/*
 * Builds the text-size picker when the dialog is created. It inflates and greys the layout through
 * ColorlessUtils, pins the window to the bottom at full width, marks the current size, and sends
 * every option's click to this dialog's onClick. Keeping one click handler holds the mapping from
 * option view to size code in a single place.
 */
package com.drarivel.overseas.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drarivel.overseas.R
import com.drarivel.overseas.databinding.DialogTextSizeBinding
import com.drarivel.overseas.utils.ColorlessUtils

/**
 * Bottom sheet for the article text size. textSize (80, 100 or 120) shows as selected; a choice
 * reports 1, 2 or 3 to the listener and closes the dialog.
 */
class DialogTextSize(
    context: Context,
    private val textSize: Int,
    private val listener: OnSelectTextSizeListener
) : Dialog(context, R.style.BottomUpDialogStyle), View.OnClickListener {

    /**
     * lateinit: reading it before onCreate throws, so nothing may touch the views earlier.
     */
    private lateinit var binding: DialogTextSizeBinding

    fun interface OnSelectTextSizeListener {
        fun onSelect(size: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTextSizeBinding.inflate(LayoutInflater.from(context))
        ColorlessUtils.changeColorless(binding.root)
        setContentView(binding.root)
        // The !! throws if the dialog has no window at this point.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        // Writing attributes back is what makes the window apply the new width and height.
        // Wrap-content height keeps the sheet only as tall as its rows.
        val lp = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp

        // Any other stored value, such as 90, leaves no option selected.
        binding.tvSmall.isSelected = textSize == 80
        binding.tvMiddle.isSelected = textSize == 100
        binding.tvLarge.isSelected = textSize == 120
        binding.tvSmall.setOnClickListener(this)
        binding.tvMiddle.setOnClickListener(this)
        binding.tvLarge.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    /**
     * tv_cancel matches no branch, so it only closes the dialog without calling the listener. The
     * !! throws on a null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_small -> listener.onSelect(1)
            R.id.tv_middle -> listener.onSelect(2)
            R.id.tv_large -> listener.onSelect(3)
        }
        // Runs for every click, after the listener returns.
        dismiss()
    }
}

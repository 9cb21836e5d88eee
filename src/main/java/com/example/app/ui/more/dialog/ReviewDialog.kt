/*
 * Offers a rating prompt in a cancelable, title-less, full-width dialog placed with the 16sdp
 * offset and margin. Any change on the rating view runs ratingAction and closes the dialog. The
 * chosen value is not passed on, and the cancel control only closes the dialog.
 */
package com.example.app.ui.more.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.example.app.databinding.DialogReviewBinding
import com.example.app.ui.detail.entity.WorkoutDetail
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction
import com.intuit.sdp.R

class ReviewDialog(
    context: Context, 
    themeResId: Int, 
    val ratingAction: () -> Unit
) : Dialog(context, themeResId) {

    init {
        setCancelable(true)
    }

    val binding = DialogReviewBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
        window!!.attributes.apply {
            x = context.dimenInt(R.dimen._16sdp)
            horizontalMargin = context.widthFraction(R.dimen._16sdp)
        }.let { window?.attributes = it }

        
        binding.extCancel.clickNoAnim { dismiss() }
        
        // The rating is preset to 5 before the listener is registered, so this preset is not
        // reported to ratingAction.
        binding.rtContent.setRating(5f)
        // Every change is handled the same way, whatever the rating value and whether fromUser is
        // true.
        binding.rtContent.setOnRatingChangeListener { ratingView, rating, fromUser ->
            ratingAction.invoke()
            dismiss()
        }
    }

    fun setData(d: WorkoutDetail, position: Int, total: Int) {

    }

}

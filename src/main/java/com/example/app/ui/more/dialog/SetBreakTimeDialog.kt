/*
 * Lets the user step a break time with minus and plus buttons and saves it to AppPreferences only
 * when OK is pressed; cancel leaves the stored value unchanged. currentBreakTime holds the working
 * value, setData shows it in the message text, and onUpdateLabel tells the caller after a save.
 */
package com.example.app.ui.more.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.example.app.R
import com.example.app.data.AppPreferences
import com.example.app.databinding.DialogBreakTimeBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

class SetBreakTimeDialog(
    context: Context, 
    themeResId: Int, 
    val onUpdateLabel: () -> Unit
) : Dialog(context, themeResId) {

    init {
        setCancelable(true)
    }

    /**
     * This is the working value. Its initial 15 is replaced by the stored setting in onCreate
     * before it is first shown.
     */
    var currentBreakTime = 15
    val binding = DialogBreakTimeBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
        window!!.attributes.apply {
            x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
            horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        }.let { window?.attributes = it }

        
        binding.tvCancel.clickNoAnim {
            dismiss()
        }
        binding.tvOk.clickNoAnim {
            AppPreferences.breakTimeSetting = currentBreakTime
            onUpdateLabel()
            dismiss()
        }
        // The stored value is loaded before any click can run, so every button starts from it.
        currentBreakTime = AppPreferences.breakTimeSetting
        setData()
        binding.ivMinus.clickNoAnim {
            // The lower bound is 5: from 6, one press gives 5 and further presses do nothing. A
            // stored value below 5 is not raised here.
            if (currentBreakTime > 5){
                currentBreakTime--
                setData()
            }
        }
        binding.ivPlus.clickNoAnim {
            // The upper bound is 40: from 39, one press gives 40, and later presses are ignored.
            if (currentBreakTime < 40) {
                currentBreakTime++
                setData()
            }

        }
    }

    fun setData() {
        // Formats currentBreakTime into the _d string resource. It runs after loading and after
        // each step.
        binding.tvMessage.text = context.getString(R.string._d,currentBreakTime)
    }

}

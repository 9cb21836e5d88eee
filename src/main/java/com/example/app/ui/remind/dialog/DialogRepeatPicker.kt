/*
 * Shows a cancelable weekday picker dialog over a caller-supplied BooleanArray, where index 0 is
 * Sunday and index 6 is Saturday. onCreate sets up the window and buttons, then setData builds one
 * row per day from the array and wires toggles back into it. OK hands that array to repeatSet and
 * dismisses; Cancel only dismisses.
 */
package com.example.app.ui.remind.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.example.app.R
import com.example.app.databinding.DialogRepeatBinding
import com.example.app.ui.remind.adapter.RepeatPickAdapter
import com.example.app.ui.remind.entity.DayRepeat
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

/**
 * repeats needs at least seven entries, because setData reads indices 0 to 6 and a shorter array
 * throws ArrayIndexOutOfBoundsException.
 */
class DialogRepeatPicker(
    context: Context,
    themeResId: Int,
    var repeats: BooleanArray
) : Dialog(context, themeResId) {

    init {
        setCancelable(true)
    }

    private val repeatPickAdapter: RepeatPickAdapter by lazy {
        RepeatPickAdapter(context)
    }
    val binding = DialogRepeatBinding.inflate(LayoutInflater.from(context))

    var repeatSet: ((repeats: BooleanArray) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView below adds content to the
        // window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
        val attributes = window!!.attributes
        attributes.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        // horizontalMargin is a fraction of the container width, whereas x above is in pixels, so
        // the same dimension goes through a different conversion.
        attributes.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        window?.attributes = attributes
        binding.cancel.clickNoAnim { dismiss() }
        binding.ok.clickNoAnim {
            // Passes the same array instance that the rows edited.
            repeatSet?.invoke(repeats)
            dismiss()
        }
        setData()
    }

    private fun setData() {
        // Rows follow the array order, so a row's position equals its index in repeats; for
        // example, the Wednesday row toggles repeats[3].
        repeatPickAdapter.apply {
            replaceData(
                mutableListOf(
                    DayRepeat(context.getString(R.string.Sunday), repeats[0]),
                    DayRepeat(context.getString(R.string.Monday), repeats[1]),
                    DayRepeat(context.getString(R.string.Tuesday), repeats[2]),
                    DayRepeat(context.getString(R.string.Wednesday), repeats[3]),
                    DayRepeat(context.getString(R.string.Thursday), repeats[4]),
                    DayRepeat(context.getString(R.string.Friday), repeats[5]),
                    DayRepeat(context.getString(R.string.Saturday), repeats[6])
                )
            )
        }
        binding.rcvDay.apply {
            // Toggles write straight into the array passed in; the caller takes it on OK.
            repeatPickAdapter.onCheckedChange = { index, check ->
                repeats[index] = check
            }
            adapter = repeatPickAdapter
        }
    }
}

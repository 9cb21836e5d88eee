/*
 * Shows a dialog asking for one line of text, with the title and hint taken from the arguments
 * bundle built by newInstance. While typing, an error label shows whenever the trimmed input is
 * empty. OK does nothing in that case; otherwise it passes the text to a view model exactly as
 * typed, without trimming, and closes the dialog. Cancel only dismisses.
 */
package com.example.app.ui.commons

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.example.app.base.component.BaseDialogFragment
import com.example.app.databinding.DfEditextInputBinding
import com.example.app.ui.commons.viewmodel.EditTextDFTransformViewModel
import com.example.app.utils.exts.clickNoAnim

class EditTextDF : BaseDialogFragment<DfEditextInputBinding>() {
    /**
     * Scoped to the parent fragment, else the activity, so the screen that opened the dialog
     * shares this view model instance and can read the entered text after the dialog closes.
     */
    private val textDFTransformViewModel: EditTextDFTransformViewModel by viewModels(ownerProducer = { parentFragment ?: activity ?: this })

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT_PLACE_HOLDER = "placeholder_text"
        fun newInstance(
            title: String,
            placeHolderText: String? = null
        ): EditTextDF {
            return EditTextDF().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    // A null placeholder is stored as null and read back as an empty hint.
                    putString(KEY_TEXT_PLACE_HOLDER, placeHolderText)
                }
            }
        }
    }


    override fun DfEditextInputBinding.initView(savedInstanceState: Bundle?) {
        tvTitle.text = arguments?.getString(KEY_TITLE) ?: ""
        edtInput.hint = arguments?.getString(KEY_TEXT_PLACE_HOLDER) ?: ""
        edtInput.requestFocus()
        edtInput.requestFocusFromTouch()
    }

    override fun DfEditextInputBinding.initListener() {
        tvCancel.clickNoAnim {
            dismiss()
        }
        edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs only on edits, so the label keeps its layout visibility until the first
                // change; "  " shows it, " a" hides it.
                tvError.visibility =
                    if (s.toString().trim().isEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        tvOk.clickNoAnim {
            if (edtInput.text.toString().trim().isEmpty()) {
                return@clickNoAnim
            } else {
                textDFTransformViewModel.updateTextTransform(edtInput.text.toString())
                dismiss()
            }
        }
    }
}

/*
 * Lets the user toggle music, countdown sound and voice guidance, saving to AppPreferences only
 * when OK is pressed. setData is called from onCreate: it loads the switches from the stored
 * values and wires OK. OK compares each switch with its stored value, writes and notifies the
 * matching listener only when they differ, then dismisses. Cancel dismisses without writing
 * anything.
 */
package com.example.app.ui.detail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.example.app.data.AppPreferences
import com.example.app.databinding.DialogSoundOptionsBinding
import com.example.app.utils.exts.clickNoAnim
import com.example.app.utils.exts.dimenInt
import com.example.app.utils.exts.widthFraction

class DialogSoundOptions @JvmOverloads constructor(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    val binding : DialogSoundOptionsBinding = DialogSoundOptionsBinding.inflate(LayoutInflater.from(context))

    var onMusicChangeListener: ((Boolean) -> Unit)? = null
    var onVoiceGuidanceListener: ((Boolean) -> Unit)? = null
    var onCountdownSoundListener: ((Boolean) -> Unit)? = null

    init {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)

        val params = window!!.attributes
        params.x = context.dimenInt(com.intuit.sdp.R.dimen._16sdp)
        params.horizontalMargin = context.widthFraction(com.intuit.sdp.R.dimen._16sdp)
        window?.attributes = params

        binding.tvCancel.clickNoAnim {
            dismiss()
        }

        setData()

    }

    fun setData() {
        // The music switch shows the inverse of muteMusic, so checked means music on.
        binding.swMusic.isChecked = !AppPreferences.muteMusic
        binding.swCountdownSound.isChecked = AppPreferences.onOffCountdownSound
        binding.swVoiceGuidance.isChecked = AppPreferences.onOffVoiceGuidance

        // This listener does nothing, so flipping the switch has no effect until OK is pressed.
        binding.swMusic.setOnCheckedChangeListener { _, _ -> }

        binding.tvOk.clickNoAnim {
            val onOffMusic = binding.swMusic.isChecked
            val onOffCountdownSound = binding.swCountdownSound.isChecked
            val onOffVoiceGuidance = binding.swVoiceGuidance.isChecked

            // Example: muteMusic is true and the switch is checked, so onOffMusic is true. Since
            // true != false, mute is cleared and the listener receives true, meaning music on.
            if (AppPreferences.muteMusic != !onOffMusic) {
                AppPreferences.muteMusic = !onOffMusic
                onMusicChangeListener?.invoke(onOffMusic)
            }

            if (AppPreferences.onOffCountdownSound != onOffCountdownSound) {
                AppPreferences.onOffCountdownSound = onOffCountdownSound
                onCountdownSoundListener?.invoke(onOffCountdownSound)
            }

            if (AppPreferences.onOffVoiceGuidance != onOffVoiceGuidance){
                AppPreferences.onOffVoiceGuidance = onOffVoiceGuidance
                onVoiceGuidanceListener?.invoke(onOffVoiceGuidance)
            }
            dismiss()
        }
    }
}

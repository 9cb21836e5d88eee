/*
 * Sends feedback text through the SettingService client and returns the reply. Each non-null reply
 * is also posted to a lazily created LiveData for observers.
 */
package com.example.app.network.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant

class SettingRepository : RetrofitRepository<SettingService>() {
    val feedBackLiveData by lazy {
        MutableLiveData<ObjectTranslate>()
    }

    suspend fun sendFeedBack(context: Context, textFeedback:String):ObjectTranslate? {
        val result = ResultWrapper<ObjectTranslate> { service.feedback(textFeedback, context.packageName) }.execute()
        val translate = result.value
        if (translate != null) {
            // postValue hands the value to the main thread, so this can run from any coroutine
            // dispatcher; a null reply leaves the last posted value unchanged.
            feedBackLiveData.postValue(translate)
        }
        return translate
    }
    override val baseUrl: String get() {
        return Constant.BASE_URL_SETTING_FEEDBACK
    }
}

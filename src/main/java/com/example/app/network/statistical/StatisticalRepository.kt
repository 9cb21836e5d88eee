/*
 * Fetches chart statistics for an app over a date range through StatisticalService, runs the call
 * inside a ResultWrapper and returns its value. Results fetched without an exercise filter are
 * also posted to a shared LiveData that observers can watch.
 */
package com.example.app.network.statistical

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant

class StatisticalRepository: RetrofitRepository<StatisticalService>() {

    override val baseUrl: String
        get() = Constant.BASE_URL_STATISTICAL

    /**
     * Created on first access; postValue lets getStatistical update it from a background
     * coroutine.
     */
    val statisticalData: MutableLiveData<StatisticalData> by lazy { MutableLiveData<StatisticalData>() }

    suspend fun getStatistical(appId: String, exerciseId: Int? = null,
                         startDay: String, endDay: String): StatisticalData? {
        val result = ResultWrapper<StatisticalData>({
            val param = hashMapOf(
                "app_id" to appId,
                "start_date" to startDay,
                "end_date" to endDay,
            )

            // The exercise key is added only when an exercise is given, sent as text, so 3 becomes
            // "3"; otherwise the map holds just the app and date keys.
            if (exerciseId != null) {
                param["exercise_id"] = exerciseId.toString()
            }

            service.getStatisticalData(param)
        }).execute()

        val data = result.value

        // Only the overall statistics (no exercise filter) are published to observers
        if (exerciseId == null) {
            statisticalData.postValue(data)
        }

        return data
    }

}

/*
 * Fetches the target list from the master-data base URL and publishes it through a LiveData.
 */
package com.example.app.network.master_data.target

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant
import com.example.app.utils.exts.runIO

class TargetRepository : RetrofitRepository<TargetService>() {
    /**
     * Created on first access; fetchAllTarget updates it with postValue, which can be called off
     * the main thread.
     */
    val targetsLiveData by lazy { MutableLiveData<TargetData>()}
    override val baseUrl: String get() = Constant.BASE_URL_MASTER

    /**
     * Fetch all targets from the server and post the result to [targetsLiveData]
     */
    suspend fun fetchAllTarget() = runIO {
        val response = ResultWrapper {
            service.getAllTarget()
        }.execute().value
        // A null response is posted too, replacing earlier data.
        targetsLiveData.postValue(response)
        return@runIO response
    }
}

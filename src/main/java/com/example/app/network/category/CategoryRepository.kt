/*
 * Fetches category data for a tab from the Retrofit service and caches it in per-tab LiveData, so
 * later calls for a known tab return the stored value instead of calling the service again.
 */
package com.example.app.network.category

import androidx.lifecycle.MutableLiveData
import com.example.app.base.repository.RetrofitRepository
import com.example.app.network.ResultWrapper
import com.example.app.utils.Constant

class CategoryRepository : RetrofitRepository<CategoryService>() {

    override val baseUrl: String get() = Constant.BASE_URL_CATEGORY

    /**
     * Only TAB_HOME and TAB_PRACTICE have map entries; any other tab calls the service every time
     * and stores nothing. Because postValue sets the LiveData asynchronously, the cached value
     * appears only after the main thread applies it.
     */
    suspend fun getAllCategory(tab: String, languageId: Int): CategoryData? {
        return categoryTabMap[tab]?.value
            ?: run {
                ResultWrapper { service.getAllCategory(tab, languageId) }.execute().value
                    .also { categoryTabMap[tab]?.postValue(it) }
            }
    }

    val categoryTabMap by lazy {
        hashMapOf(
            TAB_HOME to MutableLiveData<CategoryData>(),
            TAB_PRACTICE to MutableLiveData<CategoryData>()
        )
    }

    companion object {
        const val TAB_HOME = "home"
        const val TAB_PRACTICE = "practice"
    }
}

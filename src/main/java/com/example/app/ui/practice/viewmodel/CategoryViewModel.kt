/*
 * Gives screens per-tab category data from a shared CategoryRepository and records the category
 * the user picks. getAllCategory asks the repository to load a tab using the current language id,
 * getCategoryLiveData reads that tab's holder, and selectedCategory posts the pick for observers.
 */
package com.example.app.ui.practice.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.app.base.BaseViewModel
import com.example.app.base.repository.RetrofitRepository
import com.example.app.data.AppPreferences
import com.example.app.network.category.CategoryData
import com.example.app.network.category.CategoryRepository
import com.example.app.utils.exts.launchIO

class CategoryViewModel(application: Application) : BaseViewModel(application) {

    // Shared repository instance, created once and cached by its simple class name
    private val categoryRepo: CategoryRepository by lazy {
        RetrofitRepository.repoInstanceMap[CategoryRepository::class.java.simpleName] as CategoryRepository?
            ?: CategoryRepository::class.java.getConstructor().newInstance().apply {
                RetrofitRepository.repoInstanceMap[CategoryRepository::class.java.simpleName] = this
            }
    }
    val selectedCategory : MutableLiveData<CategoryData.Category> by lazy {
        MutableLiveData<CategoryData.Category>()
    }

    fun getCategoryLiveData(tab : String) : LiveData<CategoryData?>?{
        // Null when the repository map has no entry for the tab.
        return categoryRepo.categoryTabMap[tab]
    }

    var currentDayPractice = 0
    fun getAllCategory(tab: String) = viewModelScope.launchIO {
        // Falls back to language id 1 when no language is selected
        categoryRepo.getAllCategory(tab, AppPreferences.currentLanguage?.id ?: 1)
    }

    fun selectedCategory(category: CategoryData.Category) {
        // postValue lets this be called from any thread.
        selectedCategory.postValue(category)
    }
}

/*
 * Edits for list LiveData that build a new list from the current one and store it through update.
 */
package com.example.app.utils.exts

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Each call stores a new list, so observers are notified; a null value counts as an empty list.
 */
fun <T> MutableLiveData<List<T>>.addItem(item: T) = update((value ?: emptyList()) + item)

fun <T> MutableLiveData<List<T>>.addAllItem(items: List<T>) = update((value ?: emptyList()) + items)

/**
 * Keeps the items the predicate rejects.
 */
fun <T> MutableLiveData<List<T>>.removeIf(predicate: (T) -> Boolean) =
    update((value ?: emptyList()).filterNot(predicate))

/**
 * Set at once on the main thread, posted from any other.
 */
private fun <T> MutableLiveData<T>.update(newValue: T) {
    // Setting value off the main thread throws, so postValue is used there.
    if (Looper.myLooper() == Looper.getMainLooper()) value = newValue else postValue(newValue)
}

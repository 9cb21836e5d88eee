/*
 * Lazily fetches or builds one shared instance per class, stored in the base class's map under the
 * simple class name so later delegates reuse it.
 */
package com.example.app.utils.exts

import com.example.app.base.repository.BaseSingletonObject
import com.example.app.base.repository.RetrofitRepository

inline fun <reified T : RetrofitRepository<*>> retrofitRepo() = lazy {
	RetrofitRepository.repoInstanceMap[T::class.java.simpleName] as T?
		?: T::class.java.getConstructor().newInstance().also {
			RetrofitRepository.repoInstanceMap[T::class.java.simpleName] = it
		}
}

inline fun <reified T : BaseSingletonObject> singleTonObject() = lazy {
	BaseSingletonObject.repoInstanceMap[T::class.java.simpleName] as T?
		?: T::class.java.getConstructor().newInstance().also {
			BaseSingletonObject.repoInstanceMap[T::class.java.simpleName] = it
		}
}

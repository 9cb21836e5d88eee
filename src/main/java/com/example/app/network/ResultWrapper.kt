/*
 * Runs a suspend call and records either its return value or whatever it threw in a Result object.
 */
package com.example.app.network

class ResultWrapper<T>(
    private val onCall: suspend () -> T
) {
    /**
     * One Result is built lazily and reused, so each execute overwrites the object an earlier call
     * returned.
     */
    private val result: Result<T> by lazy { Result<T>() }

    suspend fun execute(): ResultWrapper<T>.Result<T> {
        result.reset()
        try {
            result.value = onCall()
        } catch (e: Throwable) {
            result.error = e
        }
        return result
    }

    inner class Result<T>() {
        var value: T? = null

        var error: Throwable? = null

        fun reset() {
            value = null
            error = null
        }
    }
}

/*
 * Timber tree that discards every message, so planting it yields no log output.
 */
package com.example.app.log

import timber.log.Timber

class ReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // do nothing
    }
}

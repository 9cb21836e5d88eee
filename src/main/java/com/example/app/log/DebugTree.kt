/*
 * Timber debug tree whose tags start with the calling source line, e.g. "42 - " followed by the
 * default tag.
 */
package com.example.app.log

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String? {
        return "${element.lineNumber} - " + super.createStackElementTag(element)
    }
}

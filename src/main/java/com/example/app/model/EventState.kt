/*
 * Event kinds; STATE_DAY_CHANGED is the only one defined.
 */
package com.example.app.model

enum class EventState {
    STATE_DAY_CHANGED
}

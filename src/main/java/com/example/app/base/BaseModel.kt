/*
 * Serializable base for models, with an empty initFromJson hook subclasses may override.
 */
package com.example.app.base

import java.io.Serializable

abstract class BaseModel : Serializable {
    open fun initFromJson() {

    }
}

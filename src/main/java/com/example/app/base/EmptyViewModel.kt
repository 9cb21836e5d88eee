/*
 * A view model adding nothing to BaseViewModel's context and loading flag.
 */
package com.example.app.base

import android.app.Application

class EmptyViewModel(application: Application) : BaseViewModel(application)

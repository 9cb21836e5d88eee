/*
 * Shorthands for launching coroutines and for switching to the IO or Main dispatcher. Each launch
 * form also exists as a plain function that takes the scope.
 */
package com.example.app.utils.exts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Job is returned so callers can cancel it; failures go to the scope, as with launch.
 */
fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.IO, block = block)

/**
 * Same as scope.launchIO; the JVM name differs because both forms share one signature.
 */
@JvmName("launchIOIn")
fun launchIO(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchIO(block)

fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    launch(Dispatchers.Main, block = block)

@JvmName("launchMainIn")
fun launchMain(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchMain(block)

/**
 * Runs block on the IO dispatcher and returns its value.
 */
suspend fun <T> runIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Dispatchers.Main needs the Android main looper.
 */
suspend fun <T> runMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

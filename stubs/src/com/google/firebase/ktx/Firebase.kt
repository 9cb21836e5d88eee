// Stand-in for Firebase's ktx entry point: the object the Kotlin extensions (e.g. analytics) hang on.
package com.google.firebase.ktx

object Firebase

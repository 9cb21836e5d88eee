package com.example.app.network.setting

/**
 * Reply of feedback/create. No field is read: a non-null value only means the server took it.
 */
class ObjectTranslate

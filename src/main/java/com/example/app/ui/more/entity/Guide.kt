package com.example.app.ui.more.entity

/**
 * Pairs an Int image with its text; neither can change later.
 */
class Guide(val image: Int, val text: String)

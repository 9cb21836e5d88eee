/*
 * Declares an empty class with no members, supertype or behavior.
 */
package com.example.app.ui.statistical.fragment.child

class AdsSmallFragment

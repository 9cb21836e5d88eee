/*
 * Shortcuts for fragment transactions: replace tags each fragment with its class's simple name so
 * the lookups can find it by that tag. Remove commits synchronously, while replace, show and hide
 * commit asynchronously.
 */
package com.example.app.utils.exts

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.replace(container: ViewGroup, fragment: Fragment) =
    beginTransaction().replace(container.id, fragment, fragment::class.java.simpleName)
        .commit()

fun FragmentManager.remove(fragment: Fragment) {
    beginTransaction().remove(fragment).commitNow()
}

fun FragmentManager.findFragment(fragment: Fragment): Fragment? {
    return findFragmentByTag(fragment::class.java.simpleName)
}

/**
 * Returns null when no fragment carries T's simple name as its tag.
 */
inline fun <reified T : Fragment> FragmentManager.findFragment(): T? {
    return findFragmentByTag(T::class.java.simpleName) as T?
}

fun FragmentManager.showFragment(fragment: Fragment) = beginTransaction().show(fragment).commit()

fun FragmentManager.hideFragment(fragment: Fragment) = beginTransaction().hide(fragment).commit()

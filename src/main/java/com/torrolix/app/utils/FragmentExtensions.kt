/*
 * Fragment helpers for navigation, haptics and the keyboard. The navigation helpers go through the
 * fragment's NavController, which findNavController looks up from the fragment's hierarchy; it
 * throws IllegalStateException when there is none.
 */
package com.torrolix.app.utils

import android.os.VibrationEffect
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/**
 * Safe navigation extension that checks if navigation action is valid
 */
fun Fragment.safeNavigate(
    directions: NavDirections,
    extras: Navigator.Extras? = null
) {
    val navController = findNavController()
    val currentDestination = navController.currentDestination
    val actionId = directions.actionId

    // With no current destination, or one that lacks this action, the call does nothing. navigate
    // would otherwise throw IllegalArgumentException, for example on a second tap after the first
    // has already left the screen.
    if (currentDestination?.getAction(actionId) == null) return

    if (extras == null) {
        navController.navigate(directions)
    } else {
        navController.navigate(directions, extras)
    }
}

fun Fragment.safePopBackStack() {
    findNavController().popBackStack()
}

/**
 * getBackStackEntry throws IllegalArgumentException when the destination is not on the back stack,
 * so runCatching turns that case into false.
 */
fun Fragment.isFragmentInBackStack(@IdRes destinationId: Int): Boolean =
    runCatching { findNavController().getBackStackEntry(destinationId) }.isSuccess

fun Fragment.vibrate() {
    // Gives a 50 ms pulse at the device's default strength; a null Vibrator service is skipped.
    requireContext().getSystemService(Vibrator::class.java)
        ?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
}

fun Fragment.hideKeyboard() {
    requireContext().getSystemService(InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(requireView().windowToken, 0)
}

/*
 * Activity and Window helpers for blocking screen capture, measuring the screen, guarded
 * navigation on the main_content nav host, status bar icon tint, edge-to-edge layout, sharing,
 * in-app review, toasts and window screenshots. Most of them branch on API 30 (R), using
 * WindowMetrics and WindowInsetsController there and display metrics, window flags or
 * systemUiVisibility below it. The helpers share no state; each reads the Activity's context or
 * window at the moment it is called.
 */
package com.torrolix.app.utils

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Insets
import android.os.Build
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.findNavController
import com.google.android.play.core.review.ReviewManagerFactory
import com.torrolix.app.R
import com.torrolix.app.feature.analytics.AnalyticsTracker
import timber.log.Timber

/**
 * Extension function to disable screenshot capture
 */
fun Activity.addSecureFlag() {
    window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}

/**
 * Undoes addSecureFlag; the expression yields null instead of Unit when the window is null.
 */
fun Activity.clearSecureFlag() = window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

/**
 * Get the screen size of the activity; on API 30+ navigation bar and display cutout insets are excluded
 */
fun Activity.getScreenSize(): Size {
    // Below API 30 the system display metrics are used, which describe the whole display and do
    // not subtract this window's insets.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // API 30
        val displayMetrics = Resources.getSystem().displayMetrics
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
    
    // API 30+
    var width: Int
    var height: Int
    
    val windowMetrics = windowManager.currentWindowMetrics
    // getInsetsIgnoringVisibility reports the navigation bar and cutout sizes even while they are
    // hidden, so the result stays the same when the bars show or hide.
    val insets: Insets = windowMetrics.windowInsets
        .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout())
    
    // For example, bounds of 1080x2400 with an 80 px top cutout and a 132 px bottom navigation bar
    // give 1080x2188.
    width = windowMetrics.bounds.width() - (insets.left + insets.right)
    height = windowMetrics.bounds.height() - (insets.top + insets.bottom)
    
    return Size(width, height)
}

/**
 * Safe navigation extension that checks if navigation action is valid
 */
fun Activity.safeNavigate(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras? = null
) {
    val navController = findNavController(R.id.main_content)
    val currentDestination = navController.currentDestination
    val actionId = directions.actionId

    // Returns without navigating when there is no current destination or it has no action with
    // this id, such as when a repeated tap arrives after the first one already moved on, so
    // navigate is never asked for an unknown action.
    if (currentDestination?.getAction(actionId) == null) return

    // Extras are passed only when given; both calls navigate along the same action.
    if (navigatorExtras == null) {
        navController.navigate(directions)
    } else {
        navController.navigate(
            directions = directions,
            navigatorExtras = navigatorExtras
        )
    }
}

/**
 * isDark true sets APPEARANCE_LIGHT_STATUS_BARS, which gives dark icons on a light bar, and false
 * clears it. Below API 30 only the true case changes anything, and it replaces every other
 * systemUiVisibility flag with the light status and navigation bar flags.
 */
fun Activity.setStatusBarIconColor(isDark: Boolean = true) {
    if (!isDark) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The value is 0 and the mask is APPEARANCE_LIGHT_STATUS_BARS, so only that bit is
            // cleared and the other appearance bits stay as they were.
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }

        return
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * Set transparent system bars for edge-to-edge UI
 */
fun Activity.setTransparentSystemBars(rootView: View) {
    // Below API 30 legacy window flags draw the layout behind a transparent status bar; from 30
    // on, setDecorFitsSystemWindows(false) lets the content extend behind the system bars.
    val window = this.window
    
    // Make status bar transparent
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        @Suppress("DEPRECATION")
        run {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.statusBarColor = Color.TRANSPARENT
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    } else {
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(this.window, false)
    }

    // Handle insets for the root view
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Margins are left unchanged; the insets are consumed
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        }
        
       // Returning CONSUMED stops the insets from reaching rootView's children, so none of them
       // add padding for the system bars on their own.
       WindowInsetsCompat.CONSUMED
    }
    
    // Hide the navigation bar in sticky immersive mode
    this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

/**
 * Extension function to share app link
 */
@Deprecated("Not tested, be care")
fun Activity.shareAppLink() {
    // Builds an ACTION_SEND plain-text intent with the app name as subject and a store link as
    // body, then shows it in a chooser; any exception from building or starting it is caught and
    // not shown to the user.
    try {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            // trimIndent drops the blank first and last lines of the literal.
            val body = "\n            \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.torrolix.app\n            ".trimIndent()
            putExtra(Intent.EXTRA_TEXT, body)
        }.also { shareIntent ->
            ContextCompat.startActivity(this, Intent.createChooser(shareIntent, "choose one"), null)

        }
    } catch (e: Exception) {
        e.toString()
    }
}

/**
 * Start Rate App Flow
 */
fun Activity.startRateFlow(onComplete: () -> Unit) {
    // The start event is logged before the request, so it is recorded even when the review flow
    // cannot be obtained.
    AnalyticsTracker.instance.trackAppEvent("in_app_review_started")
    val reviewManager = ReviewManagerFactory.create(applicationContext)

    // requestReviewFlow must succeed first to yield the ReviewInfo that launchReviewFlow needs; on
    // failure the error is only logged and onComplete is not called.
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            val reviewInfo = request.result
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener {
                // The listener does not check the task's result, so it runs whenever the launch
                // task finishes.
                onComplete()
            }
        } else {
            Timber.e(request.exception)
        }
    }
}

/**
 * Small helper to show toast
 */
fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Draws the window's decor view into a bitmap
 */
fun Window.takeScreenShot(onSuccess: (Bitmap) -> Unit, onError: (Throwable) -> Unit) {
    try {
        // The bitmap matches the decor view's current size; before layout the width or height is
        // 0, createBitmap throws IllegalArgumentException, and onError receives it.
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        // An exception thrown inside onSuccess is caught as well and also passed to onError.
        onSuccess(bitmap)
    } catch (e: Exception) {
        onError(e)
    }
}

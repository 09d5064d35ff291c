/*
 * Context and Fragment shortcuts that fetch resources by id or by name and start outside
 * activities through view intents.
 */
package com.torrolix.app.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import timber.log.Timber

fun Context.string(@StringRes id: Int): String = getString(id)

fun Fragment.getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, quantity, *formatArgs)

fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun Context.colorRes(
    @ColorRes resId: Int,
    theme: Resources.Theme? = null
): Int = ResourcesCompat.getColor(resources, resId, theme)

fun Context.drawable(@DrawableRes id: Int): Drawable {
    // ContextCompat.getDrawable has a nullable return type, so a null result is turned into an
    // IllegalStateException.
    return ContextCompat.getDrawable(this, id) ?: error("Unnecessary drawable check, java legacy")
}

fun Context.string(name: String): String? {
    var res: String? = null
    try {
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws; the
        // catch logs it and the function returns null.
        val id = resources.getIdentifier(name, "string", packageName)
        Timber.d("string: $name; id: $id")
        res = getString(id)
    } catch (e: Exception) {
        Timber.e(e)
    }
    return res
}

fun Context.navigateToGoogleStore(packageId: String = packageName) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageId")))
    }
}

/**
 * ActivityNotFoundException propagates to the caller if no app can handle the url.
 */
fun Context.openWebUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

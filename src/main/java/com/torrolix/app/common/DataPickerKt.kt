/*
 * Helpers for image-pick intents and permission checks. hasPermissions reports whether every given
 * permission is granted. createSelectPhotoIntent either targets the Google Photos package directly
 * or wraps the request in a chooser seeded with one package-pinned copy per matching app.
 */
@file:JvmName("DataPickerKt")

package com.torrolix.app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import timber.log.Timber

private const val GOOGLE_PHOTOS_PACKAGE = "com.google.android.apps.photos"
private const val AUTHORITY = "com.torrolix.app.provider"

@Suppress("SameParameterValue")
private fun createSelectPhotoIntent(
    context: Context,
    allowChooseTheApp: Boolean = false,
    allowMultipleChoice: Boolean = false
): Intent {
    var intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.type = "image/*"
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleChoice)
    // Without a chooser, prefer Google Photos when it is installed
    if (!allowChooseTheApp) {
        if (isAppInstalled(context)) {
            intent.setPackage(GOOGLE_PHOTOS_PACKAGE)
        }
        return intent
    }

    // Create a list of all suitable intents.
    val suitableIntents: List<Intent> = context.getSuitableIntents(intent)
    // When no activity matches, the plain GET_CONTENT intent is returned without a chooser.
    if (suitableIntents.isNotEmpty()) {
        intent = Intent.createChooser(intent, "Select an app")
        intent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            suitableIntents.toTypedArray()
        )
    }

    return intent
}

/**
 * Stops at the first permission not granted. An empty argument list returns true.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(
                this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Copies the intent once per resolved activity and pins each copy to that activity's package. Two
 * activities from one package give two identical copies.
 */
private fun Context.getSuitableIntents(intent: Intent): List<Intent> {
    return packageManager.queryIntentActivities(intent, 0)
        .map {
            val duplicateIntent = Intent(intent)
            duplicateIntent.setPackage(it.activityInfo.packageName)
            return@map duplicateIntent
        }
}

/**
 * NameNotFoundException means the package is absent. Any other exception is logged and also
 * treated as not installed.
 */
@SuppressLint("QueryPermissionsNeeded")
private fun isAppInstalled(context: Context): Boolean {
    return try {
        context.packageManager.getPackageInfo(GOOGLE_PHOTOS_PACKAGE,
            PackageManager.GET_ACTIVITIES)
        true
    } catch (e : PackageManager.NameNotFoundException) {
        false
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
}

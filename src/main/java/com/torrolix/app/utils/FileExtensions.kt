/*
 * Gathers file helpers: name prefixes, an app-named folder under public Pictures, FileProvider
 * URIs, cache temp files, and intents to share or pick images. URIs from getUri go into
 * prepareFileShareIntent, which grants read permission so the receiving app can open them.
 */
package com.torrolix.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import com.torrolix.app.R

import java.io.File

import timber.log.Timber

const val FILE_PHOTOS_PREFIX = "new_body_"
const val FILE_GALLERY_PREFIX = "gallery_body_"
const val FILE_FRIENDS_PREFIX = "friends_body_"
const val FILE_CELEBS_PREFIX = "celebs_body_"

fun getAppPicturesFolderIfNotExist(context: Context): File {
    val picturesFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    // mkdir creates only the last folder. The result is only logged, and the folder is returned
    // even if creation failed.
    val folder =  File("$picturesFolder/${context.getString(R.string.app_name)}")
    if (!folder.exists()) {
        folder.mkdir().also {
            if (!it) Timber.e("Folder Create -> Failure")
            else Timber.d("Folder Create -> Success")
        }
    }

    return folder
}

fun File.getUri(context: Context): Uri =
    FileProvider.getUriForFile(context, "com.torrolix.app.provider", this)

fun makeTempFileInCacheDir(context: Context, fileExtension: String): File {
    // fileExtension is the suffix, so it needs its dot, for example ".jpg". Random characters are
    // placed between the prefix and it.
    return File.createTempFile("TEMP_FILE_", fileExtension, context.cacheDir)
}

fun Context.prepareFileShareIntent(
    uriList: ArrayList<Uri>,
    type: String,
    text: String,
    packageId: String = ""
): Intent = Intent().apply {
    // Two or more URIs use SEND_MULTIPLE with the whole list. An empty list makes first() throw
    // NoSuchElementException.
    if (uriList.size > 1) {
        action = Intent.ACTION_SEND_MULTIPLE
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList)
    } else {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, uriList.first())
    }
    // type is only the subtype, so "jpeg" becomes "image/jpeg".
    this.type = "image/$type"
    putExtra(Intent.EXTRA_TEXT, text)
    // An empty packageId leaves the intent open to any app, while a non-empty one limits it to
    // that package.
    if (packageId.isNotEmpty()) setPackage(packageId)
    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
}

fun Context.prepareFileInFolderIntent(allowMultipleChoice: Boolean = false): Intent =
    Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams.
        // EXTRA_ALLOW_MULTIPLE lets it return several images.
        addCategory(Intent.CATEGORY_OPENABLE)
        type = "image/*"
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultipleChoice)
    }

package com.torrolix.app.utils

import android.content.Context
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
    return File.createTempFile("TEMP_FILE_", fileExtension, context.cacheDir)
}

/*
 * Turns an incoming share intent into a SharedFile. defineSharedFileType classifies the intent by
 * its action and MIME type, and getSharedFile reads the matching extra for that class. For file
 * shares, the URIs come from the intent data or EXTRA_STREAM, and read permission is granted to
 * this app's own package before they are returned. An intent with no usable URI throws
 * NullPointerException instead of returning an empty result.
 */
package com.torrolix.app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torrolix.app.feature.sharingfiles.SharedFile

object IntentParser {

    private fun Context.getUri(intent: Intent): Uri {
        // Intent data takes priority over EXTRA_STREAM, and only a URI taken from the extras gets
        // the read grant.
        return intent.data ?: intent.extras?.let {
            val uri = it[Intent.EXTRA_STREAM] as Uri
            grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            uri
        } ?: throw NullPointerException("URI IS NULL")
    }

    /**
     * @return List<Uri> from received intent of multiple shared files
     * @see Intent
     */
    private fun Context.getUriList(intent: Intent): ArrayList<Uri> {
        val uriList = intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM) ?: throw NullPointerException("URI LIST IS NULL")
        uriList.forEach { grantUriPermission(packageName, it, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        return uriList
    }

    fun defineSharedFileType(intent: Intent): SharedFileType {
        val action = intent.action
        val type = intent.type

        // Order matters here: the text/plain check must come before the generic single-file
        // branch, or text shares would become FILE_SINGLE. A null type always falls through to
        // EMPTY.
        return when {
            Intent.ACTION_SEND == action && type != null && type.startsWith("text/plain") -> SharedFileType.TEXT
            Intent.ACTION_SEND == action && type != null -> SharedFileType.FILE_SINGLE
            Intent.ACTION_SEND_MULTIPLE == action && type != null -> SharedFileType.FILE_MULTIPLE
            else -> SharedFileType.EMPTY
        }
    }

    fun getSharedFile(context: Context, intent: Intent): SharedFile {
        return when (defineSharedFileType(intent)) {
            // A missing text extra gives SharedText with an empty string, not SharedEmptyFile.
            SharedFileType.TEXT -> SharedFile.SharedText(intent.getStringExtra(Intent.EXTRA_TEXT) ?: "")
            SharedFileType.FILE_SINGLE -> SharedFile.SharedSingleFile(context.getUri(intent))
            SharedFileType.FILE_MULTIPLE -> SharedFile.SharedMultipleFile(context.getUriList(intent))
            SharedFileType.EMPTY -> SharedFile.SharedEmptyFile
        }
    }
}

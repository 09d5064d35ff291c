/*
 * Content observer with no Handler that calls dataChanged on every change notification, then runs
 * the default onChange.
 */
package com.torrolix.app.feature.fileManager

import android.database.ContentObserver
import android.net.Uri

class FileManagerListenExternalFilesChangesClosure2x1 internal constructor(
    private val dataChanged: () -> Unit
) : ContentObserver(null) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        dataChanged.invoke()
        super.onChange(selfChange, uri)
    }

}

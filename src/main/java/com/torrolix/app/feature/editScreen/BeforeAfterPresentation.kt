/*
 * Holds a background URI, an image URI and a mutable alpha, and flattens them into an Android
 * Parcel so the object can be passed wherever a Parcelable is accepted.
 */
package com.torrolix.app.feature.editScreen

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class BeforeAfterPresentation(

    val bgUri: Uri,
    val uri: Uri,
    var alpha: Float,

    ) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order bgUri, uri, alpha must match the read order in createFromParcel, or every
     * field after the mismatch is read wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bgUri, flags)
        dest.writeParcelable(uri, flags)
        dest.writeFloat(alpha)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeforeAfterPresentation> {
            // The !! throws a NullPointerException if either URI reads back null.
            override fun createFromParcel(parcel: Parcel) = BeforeAfterPresentation(
                parcel.readParcelable(BeforeAfterPresentation::class.java.classLoader)!!,
                parcel.readParcelable(BeforeAfterPresentation::class.java.classLoader)!!,
                parcel.readFloat()

            )

            override fun newArray(size: Int) = arrayOfNulls<BeforeAfterPresentation>(size)
        }
    }
}

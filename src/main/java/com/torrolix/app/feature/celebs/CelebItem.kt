/*
 * Holds one celeb entry's version, id, page link and before/after images as both remote urls and
 * uris. It is Parcelable by writing its seven strings to a Parcel and reading them back in the
 * same fixed order.
 */
package com.torrolix.app.feature.celebs

import android.os.Parcel
import android.os.Parcelable

data class CelebItem(var updateVersion: String = "", var celebId: String = "", var postUrl: String = "",var urlBefore: String = "",var urlAfter: String = "",var uriBefore: String = "",var uriAfter: String = ""): Parcelable {
        companion object CREATOR : Parcelable.Creator<CelebItem> {
            override fun createFromParcel(parcel: Parcel): CelebItem {
                // Reads the strings in the exact order writeToParcel writes them, and a mismatch
                // would silently swap fields. The !! calls hold only because every written
                // property is non-null.
                return CelebItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }
    
            override fun newArray(size: Int): Array<CelebItem?> {
                return arrayOfNulls(size)
            }
        }
    
        override fun describeContents(): Int = 0
    
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(updateVersion)
            parcel.writeString(celebId)
            parcel.writeString(postUrl)
            parcel.writeString(urlBefore)
            parcel.writeString(urlAfter)
            parcel.writeString(uriBefore)
            parcel.writeString(uriAfter)
        }
    }

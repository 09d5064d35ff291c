/*
 * Holds one tattoo area choice (its label, preview drawable and paid flag) and implements
 * Parcelable by hand.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import com.torrolix.app.R
import com.torrolix.app.common.recycler.Identity

data class TattooItem(
        val name: String,
        @DrawableRes val previewUri: Int,
        val isPaid: Boolean = true,
    ) : Identity, Parcelable {
    /**
     * The recycler identity is the drawable id, so two items that share a preview drawable count
     * as the same entry.
     */
    override val id: Int
        get() = previewUri

    companion object{
        val originalItem: TattooItem = TattooItem(
            "Original",
            R.drawable.ic_editor_bg_original,
            isPaid = false,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<TattooItem> {
            override fun createFromParcel(parcel: Parcel) =
                TattooItem(parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<TattooItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeInt(previewUri)
            writeInt(if (isPaid) 1 else 0)
        }
    }
}

/*
 * Carries crop state: a scale, integer width and height, two matrices and a changed flag, written
 * to a Parcel field by field in one fixed order. The defaults describe an unscaled, zero-sized,
 * unchanged crop.
 */
package com.torrolix.app.feature.editScreen

import android.os.Parcel
import android.os.Parcelable

data class CropData(val scale: Float = 1f,
                    val width:Int= 0,
                    val height:Int=0,
                    val matrix: ParcelableMatrix = ParcelableMatrix(),
                    val previewMatrix: ParcelableMatrix = ParcelableMatrix(),
                    val isChanged:Boolean = false) : Parcelable {


    override fun describeContents()= 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(scale)
        parcel.writeInt(width)
        parcel.writeInt(height)
        // Both matrices are written inline through their own writeToParcel rather than as nested
        // Parcelables, so createFromParcel must read them with ParcelableMatrix.CREATOR at this
        // same position.
        matrix.writeToParcel(parcel, flags)
        previewMatrix.writeToParcel(parcel,flags)
        // The Boolean is stored as an Int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isChanged) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropData> {
            override fun createFromParcel(parcel: Parcel) = CropData(parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    ParcelableMatrix.CREATOR.createFromParcel(parcel),
                    ParcelableMatrix.CREATOR.createFromParcel(parcel),
                    parcel.readInt()!= 0
            )
            override fun newArray(size: Int)= arrayOfNulls<CropData>(size)
        }
    }
}

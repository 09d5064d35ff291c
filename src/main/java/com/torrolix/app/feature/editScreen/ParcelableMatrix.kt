/*
 * Lets a Matrix cross a Parcel as one array of its nine values, which CREATOR reads back into a
 * new instance.
 */
package com.torrolix.app.feature.editScreen

import android.graphics.Matrix
import android.os.Parcel
import android.os.Parcelable

class ParcelableMatrix : Matrix(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // getValues fills the fresh nine-slot array in place before it is written.
        dest.writeFloatArray(FloatArray(9).also(::getValues))
    }

    override fun describeContents() = 0
    class Creator : Parcelable.Creator<ParcelableMatrix> {
        override fun createFromParcel(parcel: Parcel) = ParcelableMatrix().apply {
           setValues(parcel.createFloatArray())
        }
        override fun newArray(size: Int) = arrayOfNulls<ParcelableMatrix?>(size)
    }
    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableMatrix> = Creator()
    }
}

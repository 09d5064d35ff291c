/*
 * Holds one gallery entry: the source image URI, several variant image URIs, a rating, status
 * flags, a gender and an image source. It is passed between Android components through a
 * hand-written Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads
 * them back in exactly that order. The saveUri getters give callers a usable URI for each variant
 * by falling back to uriAfter.
 */
package com.torrolix.app.feature.gallery

import android.os.Parcel
import android.os.Parcelable
import com.torrolix.app.feature.mlKit.gender.GenderType

data class GalleryItem(
    val id: Long = -1L,
    val requestId: String = "",
    val personStamp: List<Float>? = null,
    val uriBefore: String = "",
    var uriAfter: String = "",
    var uriToned: String = "",
    var uriStrong: String = "",
    var uriBodybuilder: String = "",
    var uriOverweight: String = "",
    var rate: Int = -1,

    var isRetakeAvailable: Boolean = false,
    var isImageValid: Boolean = false,
    var previewText: String = "",
    var genderType: GenderType = GenderType.UNDEFINED,
    var imageSource: GalleryImageSource = GalleryImageSource.DEFAULT,
    var hasBlur: Boolean = false,
): Parcelable {

    // Falls back to the "after" image when no variant-specific image exists
    val saveUriBodybuilder: String
        get() = uriBodybuilder.ifEmpty { uriAfter }

    val saveUriOverweight: String
        get() = uriOverweight.ifEmpty { uriAfter }

    val saveUriStrong: String
        get() = uriStrong.ifEmpty { uriAfter }

    val saveUriToned: String
        get() = uriToned.ifEmpty { uriAfter }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(requestId)
        // A nullable list is encoded as a marker int (0 for null, 1 for present), then the size,
        // then each float. For example, [0.5, 1.0] is written as 1, 2, 0.5, 1.0, and
        // createFromParcel reverses these steps.
        if (personStamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(personStamp.size)
            personStamp.forEach {
                dest.writeFloat(it)
            }
        }
        dest.writeString(uriBefore)
        dest.writeString(uriAfter)
        dest.writeString(uriToned)
        dest.writeString(uriStrong)
        dest.writeString(uriBodybuilder)
        dest.writeString(uriOverweight)
        dest.writeInt(rate)
        // Booleans are stored as 1 or 0 ints and read back as "!= 0".
        dest.writeInt(if (isRetakeAvailable) 1 else 0)
        dest.writeInt(if (isImageValid) 1 else 0)
        dest.writeString(previewText)
        // Enums are stored by name and restored with valueOf, which throws
        // IllegalArgumentException if a constant's name no longer matches.
        dest.writeString(genderType.name)
        dest.writeString(imageSource.name)
        dest.writeInt(if (hasBlur) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            // These arguments are positional and must match the write order one for one.
            // Reordering either side shifts every later read onto the wrong field.
            return GalleryItem(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt().let { auxInt ->
                    if (auxInt == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Float>(size)
                        repeat(size) {
                            list.add(parcel.readFloat())
                        }
                        list
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                GenderType.valueOf(parcel.readString()!!),
                GalleryImageSource.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
            )
        }

        /**
         * Parcelable requires this to build typed arrays when a collection of items is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }
}

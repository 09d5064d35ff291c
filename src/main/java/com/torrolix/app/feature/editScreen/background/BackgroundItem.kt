/*
 * Describes one selectable background, read by Gson from snake_case JSON fields and parcelled by
 * hand. Two negative sentinel ids mark the built-in original and remove-background choices, and
 * the boolean properties test for them.
 */
package com.torrolix.app.feature.editScreen.background

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrolix.app.common.recycler.Identity

data class BackgroundItem(
    override val id: Int = -1,
    @SerializedName("preview_url")
    val previewUrl: String = "",
    val url: String = "",
    @SerializedName("category_id")
    val categoryId: Int = -1,
    val name: String = ""
) : Identity, Parcelable {

    val isOriginal: Boolean
        get() = id == ID_ORIGINAL

    val isRemoveBackground: Boolean
        get() = id == ID_REMOVE_BG

    companion object {
        /**
         * The sentinels differ from the default id of -1, so a default-built item counts as
         * neither built-in choice.
         */
        const val ID_ORIGINAL = -2
        const val ID_REMOVE_BG = -3

        val removeBackgroundItem = BackgroundItem(id = ID_REMOVE_BG)

        val originalBackgroundItem = BackgroundItem(id = ID_ORIGINAL)

        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundItem> = Creator()
    }

    class Creator : Parcelable.Creator<BackgroundItem> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Changing one order without
         * the other mixes up the fields.
         */
        override fun createFromParcel(source: Parcel): BackgroundItem = BackgroundItem(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<BackgroundItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(previewUrl)
        writeString(url)
        writeInt(categoryId)
        writeString(name)
    }
}

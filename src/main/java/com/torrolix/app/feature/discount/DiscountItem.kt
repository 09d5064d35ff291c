/*
 * Sends a billing id and discount scenario through a Parcel as two strings, read back in the order
 * they were written.
 */
package com.torrolix.app.feature.discount

import android.os.Parcel
import android.os.Parcelable

data class DiscountItem(
    val billingId: String = "",
    val discountScenario: DiscountScenario = DiscountScenario.ONE_TIME
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(billingId)
            // The enum travels by name, and createFromParcel rebuilds it with valueOf, which
            // throws on any name that is not a constant.
            writeString(discountScenario.name)
        }
    }

    class Creator : Parcelable.Creator<DiscountItem> {
        override fun createFromParcel(parcel: Parcel): DiscountItem {
            return DiscountItem(
                parcel.readString()!!,
                DiscountScenario.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DiscountItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountItem> = Creator()
    }
}

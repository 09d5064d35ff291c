/*
 * Set of processing resources; the gender constructor adds one input image entry keyed img1.
 */
package com.torrolix.app.feature.network.request

import com.torrolix.app.feature.mlKit.gender.GenderType
import java.util.Locale

class RegisterResourceConfig() : HashSet<ProcessingResource>() {

    constructor(gender: GenderType) : this() {
        var infoData: InfoData? = null
        // UNDEFINED leaves info null; otherwise the enum name is lowercased with the root locale,
        // so the value never depends on the device's language.
        if (gender != GenderType.UNDEFINED) {
            val genderStr = gender.name.lowercase(Locale.ROOT)
            infoData = InfoData(hashSetOf(PersonData(genderStr)))
        }

        add(
            ProcessingResource(
                key = "img1",
                type = "input_image",
                id = null,
                info = infoData
            )
        )
    }
}

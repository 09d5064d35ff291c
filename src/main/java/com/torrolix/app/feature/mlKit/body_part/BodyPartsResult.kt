/*
 * Collects one BodyPart per named body or clothing region from a body-part result. Every region
 * defaults to an empty BodyPart, so a result can be built with only the regions that were found.
 * isEmpty then tells whether nothing was found at all.
 */
package com.torrolix.app.feature.mlKit.body_part

data class BodyPartsResult(
    val background: BodyPart = BodyPart(),
    val head: BodyPart = BodyPart(),
    val leftForearm: BodyPart = BodyPart(),
    val rightForearm: BodyPart = BodyPart(),
    val leftBicepsAndShoulder: BodyPart = BodyPart(),
    val rightBicepsAndShoulder: BodyPart = BodyPart(),
    val tattoo: BodyPart = BodyPart(),
    val jewelry: BodyPart = BodyPart(),
    val neck: BodyPart = BodyPart(),
    val bodyAndBelly: BodyPart = BodyPart(),
    val hips: BodyPart = BodyPart(),
    val calf: BodyPart = BodyPart(),
    val phone: BodyPart = BodyPart(),
    val pants: BodyPart = BodyPart(),
    val trousers: BodyPart = BodyPart(),
    val navel: BodyPart = BodyPart(),
    val nipples: BodyPart = BodyPart(),
    val penis: BodyPart = BodyPart(),
    val chest: BodyPart = BodyPart(),
){
    /**
     * Returns true only when all nineteen regions report isEmpty(). A single non-empty region,
     * such as tattoo, makes the whole result non-empty.
     */
    fun isEmpty(): Boolean {
        // A region added to the constructor must also be added to this chain. Otherwise its
        // content is ignored by this check.
        return background.isEmpty() &&
                head.isEmpty() &&
                leftForearm.isEmpty() &&
                rightForearm.isEmpty() &&
                leftBicepsAndShoulder.isEmpty() &&
                rightBicepsAndShoulder.isEmpty() &&
                tattoo.isEmpty() &&
                jewelry.isEmpty() &&
                neck.isEmpty() &&
                bodyAndBelly.isEmpty() &&
                hips.isEmpty() &&
                calf.isEmpty() &&
                phone.isEmpty() &&
                pants.isEmpty() &&
                trousers.isEmpty() &&
                navel.isEmpty() &&
                nipples.isEmpty() &&
                penis.isEmpty() &&
                chest.isEmpty()
    }
}

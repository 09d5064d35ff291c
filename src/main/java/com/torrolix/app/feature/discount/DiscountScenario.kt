/*
 * Discount kinds; DiscountItem writes their names into a Parcel.
 */
package com.torrolix.app.feature.discount

enum class DiscountScenario {
    ONE_TIME,
    LIMITED_70,
    LIMITED_90
}

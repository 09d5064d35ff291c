/*
 * Gender labels; UNDEFINED is used when male and female scores tie.
 */
package com.torrolix.app.feature.mlKit.gender

public enum class GenderType {
    MALE,
    FEMALE,
    UNDEFINED
}

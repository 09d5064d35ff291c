/*
 * One person's details, where gender is optional and null by default.
 */
package com.torrolix.app.feature.network.request

data class PersonData(val gender: String? = null)

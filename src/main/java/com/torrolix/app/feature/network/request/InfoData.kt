/*
 * Extra resource details holding a set of people, empty by default.
 */
package com.torrolix.app.feature.network.request

data class InfoData(val persons: HashSet<PersonData> = hashSetOf())

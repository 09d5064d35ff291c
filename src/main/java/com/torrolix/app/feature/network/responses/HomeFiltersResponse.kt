/*
 * Names a JSON array of HomeCategory entries as one parseable list type.
 */
package com.torrolix.app.feature.network.responses

class HomeFiltersResponse : ArrayList<HomeCategory>()

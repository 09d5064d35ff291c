/*
 * Defines four fixed destination choices, PHOTOS through CELEBS, as enum constants.
 */
package com.torrolix.app.feature.fileManager

enum class FileDestination {
    /**
     * Declaration order sets each constant's ordinal, starting at zero here.
     */
    PHOTOS,
    GALLERY,
    FRIENDS,
    CELEBS;
}

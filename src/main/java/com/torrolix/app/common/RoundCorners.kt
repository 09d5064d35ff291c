/*
 * Names which corners of a shape get rounded, from all four to one side.
 */
package com.torrolix.app.common

enum class RoundCorners {
    ALL, LEFT_SIDE, RIGHT_SIDE, TOP, BOTTOM
}

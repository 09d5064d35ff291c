/*
 * Steps to the next or previous enum constant in declaration order, wrapping at both ends.
 */
package com.torrolix.app.utils

inline fun <reified T : Enum<T>> T.next(): T {
    val values: Array<T> = enumValues()
    return values[(this.ordinal + 1) % values.size]
}

inline fun <reified T : Enum<T>> T.previous(): T {
    val values: Array<T> = enumValues()
    // Kotlin's % keeps the sign, so the first constant gives −1 and the else branch returns the
    // last constant.
    return if ((this.ordinal - 1) % values.size >= 0) values[(this.ordinal - 1) % values.size]
        else values[values.size - 1]
}

/*
 * The kinds of share intent IntentParser distinguishes, with EMPTY for anything it does not
 * recognize.
 */
package com.torrolix.app.common

enum class SharedFileType {
    TEXT, FILE_SINGLE, FILE_MULTIPLE, EMPTY
}

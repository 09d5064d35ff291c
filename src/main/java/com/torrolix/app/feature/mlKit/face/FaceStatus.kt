/*
 * Face detection outcome states; FaceResult rejects only MORE_THAN_ONE for preview.
 */
package com.torrolix.app.feature.mlKit.face

enum class FaceStatus {
    INVALID_URI,
    NOT_DETECTED,
    MORE_THAN_ONE,
    DETECTED
}

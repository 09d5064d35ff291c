// Stand-in for Google ML Kit selfie segmentation (not served here): the mask, one float per pixel
// (row by row, native byte order), 1.0 for the subject and 0.0 for the background.
package com.google.mlkit.vision.segmentation

import java.nio.ByteBuffer

class SegmentationMask internal constructor(
    val buffer: ByteBuffer,
    val width: Int,
    val height: Int
)

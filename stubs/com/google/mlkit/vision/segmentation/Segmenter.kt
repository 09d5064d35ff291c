// Stand-in for Google ML Kit selfie segmentation (not served here): the segmenter interface.
package com.google.mlkit.vision.segmentation

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

interface Segmenter {
    fun process(image: InputImage): Task<SegmentationMask>
}

// Stand-in for Google ML Kit pose detection (not served here): the detector interface.
package com.google.mlkit.vision.pose

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable

interface PoseDetector : Closeable {
    fun process(image: InputImage): Task<Pose>
}

// Stand-in for Google ML Kit face detection (not served here): one detected face.
package com.google.mlkit.vision.face

import android.graphics.Rect

class Face internal constructor(val boundingBox: Rect)

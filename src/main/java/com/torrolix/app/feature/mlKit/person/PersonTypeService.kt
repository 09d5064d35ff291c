/*
 * Suspending contract for extracting face embeddings and comparing two of them.
 */
package com.torrolix.app.feature.mlKit.person

import android.graphics.Bitmap

interface PersonTypeService {
    suspend fun getPersonResult(faceBox: Bitmap): PersonResult
    suspend fun isSamePerson(faceStamp: List<Float>?, faceStamp2: List<Float>?): Boolean
}

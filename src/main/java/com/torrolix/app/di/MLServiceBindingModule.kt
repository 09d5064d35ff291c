/*
 * Builds the machine-learning services as application singletons. Two of them wrap PyTorch modules
 * chosen by @Named qualifier. Three wrap ML Kit clients for pose detection, face detection and
 * selfie segmentation. The PyTorch modules come from other bindings in the graph, whose names must
 * match "body_part" and "gender" exactly or the graph cannot be built. The ML Kit clients are
 * created here with their options and handed to the service implementations, so each client lives
 * as long as the app.
 */
package com.torrolix.app.di

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.pose.PoseDetection
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import com.torrolix.app.feature.mlKit.body_part.BodyPartService
import com.torrolix.app.feature.mlKit.body_part.BodyPartServiceImpl
import com.torrolix.app.feature.mlKit.face.FaceDetectionService
import com.torrolix.app.feature.mlKit.face.FaceDetectionServiceImpl
import com.torrolix.app.feature.mlKit.gender.GenderTypeService
import com.torrolix.app.feature.mlKit.gender.GenderTypeServiceImpl
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService
import com.torrolix.app.feature.mlKit.pose.PoseDetectionServiceImpl
import com.torrolix.app.feature.mlKit.segmentation.SegmentationService
import com.torrolix.app.feature.mlKit.segmentation.SegmentationServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MLServiceBindingModule {

    @Provides
    @Singleton
    fun provideBodyPartService(
        @Named("body_part") pyTorchModule: org.pytorch.Module
    ): BodyPartService {
        return BodyPartServiceImpl(pyTorchModule)
    }

    @Provides
    @Singleton
    fun provideGenderTypeService(
        @Named("gender") pyTorchModule: org.pytorch.Module
    ): GenderTypeService {
        return GenderTypeServiceImpl(pyTorchModule)
    }

    @Provides
    @Singleton
    fun providePoseDetectionService(): PoseDetectionService {
        // SINGLE_IMAGE_MODE treats each call as an unrelated still image instead of a frame in a
        // video stream.
        val options = PoseDetectorOptions.Builder()
            .setDetectorMode(PoseDetectorOptions.SINGLE_IMAGE_MODE)
            .build()
        return PoseDetectionServiceImpl(PoseDetection.getClient(options))
    }

    @Provides
    @Singleton
    fun provideFaceDetectionService(): FaceDetectionService {
        // An options builder with nothing set keeps ML Kit's default face detector settings.
        val options = FaceDetectorOptions.Builder().build()
        return FaceDetectionServiceImpl(FaceDetection.getClient(options))
    }

    @Provides
    @Singleton
    fun provideSegmentationService(): SegmentationService {
        // Single-image mode segments each picture on its own, with no smoothing carried over
        // between calls.
        val options = SelfieSegmenterOptions.Builder()
            .setDetectorMode(SelfieSegmenterOptions.SINGLE_IMAGE_MODE)
            .build()
        return SegmentationServiceImpl(Segmentation.getClient(options))
    }
}

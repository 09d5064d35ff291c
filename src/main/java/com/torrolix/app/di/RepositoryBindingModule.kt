/*
 * Builds each feature repository once per application component and hands it the Hilt-provided
 * dependencies it needs. Dagger resolves the graph, not the order of these functions.
 * HomeRepository and EditorRepository both receive the single MlKitRepository built here, and
 * EditorRepository also receives the AiFiltersRepository and TattooBodyPartsRepository singletons
 * from this module. Because every provider is @Singleton, repositories that take the same
 * dependency share one instance of it, such as ProcessedItemDao for home, gallery and processing.
 */
package com.torrolix.app.di

import android.content.Context
import com.torrolix.app.data.DataStore
import com.torrolix.app.data.ImageLoader
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.celebs.CelebRepository
import com.torrolix.app.feature.editScreen.EditorRepository
import com.torrolix.app.feature.editScreen.background.BackgroundRepository
import com.torrolix.app.feature.editScreen.crop.CropRepository
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository
import com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryRepository
import com.torrolix.app.feature.homeScreen.HomeRepository
import com.torrolix.app.feature.internetConnection.ConnectionStateTracker
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.body_part.BodyPartService
import com.torrolix.app.feature.mlKit.face.FaceDetectionService
import com.torrolix.app.feature.mlKit.gender.GenderTypeService
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService
import com.torrolix.app.feature.mlKit.segmentation.SegmentationService
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.network.WebSocketClient
import com.torrolix.app.feature.processingScreen.ProcessingRepository
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.messageDao.MessageItemDao
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.screenShot.ScreenshotRepository
import com.torrolix.app.feature.settings.SettingsRepository
import com.torrolix.app.feature.splash.AppRepository
import com.torrolix.app.feature.support.SupportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryBindingModule {

    @Provides
    @Singleton
    fun provideMainRepository(
        dataStore: DataStore,
        connectionStateTracker: ConnectionStateTracker
    ): AppRepository {
        return AppRepository(
            dataStore = dataStore,
            connectionStateTracker = connectionStateTracker
        )
    }

    /**
     * The MlKitRepository passed here is the same singleton that EditorRepository receives, so
     * both repositories work through one MlKitRepository instance.
     */
    @Provides
    @Singleton
    fun provideHomeRepository(
        billingManager: BillingManager,
        fileManager: FileManager,
        dataStore: DataStore,
        processedItemDao: ProcessedItemDao,
        mlKitRepository: MlKitRepository
    ): HomeRepository {
        return HomeRepository(
            billingManager = billingManager,
            fileManager = fileManager,
            dataStore = dataStore,
            processedItemDao = processedItemDao,
            mlKitRepository = mlKitRepository
        )
    }

    /**
     * The application context is injected rather than an Activity, so this long-lived singleton
     * never keeps a screen alive.
     */
    @Provides
    @Singleton
    fun provideTattooBodyPartsRepository(
        @ApplicationContext context: Context,
        fileManager: FileManager
    ): TattooBodyPartsRepository {
        return TattooBodyPartsRepository(context, fileManager)
    }

    @Provides
    @Singleton
    fun provideScreenshotRepository(): ScreenshotRepository {
        return ScreenshotRepository()
    }

    /**
     * GalleryRepository takes the gender, pose, face and body-part services itself rather than
     * through MlKitRepository. MlKitRepository receives the same four service types plus
     * SegmentationService.
     */
    @Provides
    @Singleton
    fun provideGalleryRepository(
        imageLoader: ImageLoader,
        fileManager: FileManager,
        dataStore: DataStore,
        galleryItemDao: GalleryItemDao,
        processedItemDao: ProcessedItemDao,
        genderTypeService: GenderTypeService,
        poseDetectionService: PoseDetectionService,
        faceDetectionService: FaceDetectionService,
        bodyPartService: BodyPartService
    ): GalleryRepository {
        return GalleryRepository(
            imageLoader = imageLoader,
            fileManager = fileManager,
            dataStore = dataStore,
            galleryItemDao = galleryItemDao,
            processedItemDao = processedItemDao,
            genderTypeService = genderTypeService,
            poseDetectionService = poseDetectionService,
            faceDetectionService = faceDetectionService,
            bodyPartService = bodyPartService,
        )
    }

    /**
     * The parameter name defaultService carries no qualifier, so this is the same unqualified
     * ApiService binding that the other providers get. Arguments are positional, so their order
     * must follow CelebRepository's constructor.
     */
    @Provides
    @Singleton
    fun provideCelebRepository(
        defaultService: ApiService,
        dataStore: DataStore,
        fileManager: FileManager,
        celebItemDao: CelebItemDao
    ): CelebRepository {
        return CelebRepository(defaultService, dataStore, fileManager, celebItemDao)
    }

    /**
     * As with ScreenshotRepository, this provides one shared instance built with no constructor
     * arguments.
     */
    @Provides
    @Singleton
    fun provideCropRepository(): CropRepository {
        return CropRepository()
    }

    /**
     * This repository combines network access through ApiService and WebSocketClient with five
     * on-device services. HomeRepository and EditorRepository depend on it, so it must not depend
     * on either of them, or Dagger reports a dependency cycle.
     */
    @Provides
    @Singleton
    fun provideMlKitRepository(
        apiService: ApiService,
        webSocketClient: WebSocketClient,
        fileManager: FileManager,
        genderTypeService: GenderTypeService,
        poseDetectionService: PoseDetectionService,
        faceDetectionService: FaceDetectionService,
        bodyPartService: BodyPartService,
        segmentationService: SegmentationService
    ): MlKitRepository {
        return MlKitRepository(
            apiService = apiService,
            webSocketClient = webSocketClient,
            fileManager = fileManager,
            genderTypeService = genderTypeService,
            poseDetectionService = poseDetectionService,
            faceDetectionService = faceDetectionService,
            bodyPartService = bodyPartService,
            segmentationService = segmentationService
        )
    }

    /**
     * Arguments are positional, but the four parameters have distinct types. A reordered
     * EditorRepository constructor therefore fails to compile rather than silently swapping
     * values.
     */
    @Provides
    @Singleton
    fun provideEditorRepository(
        fileManager: FileManager,
        mlKitRepository: MlKitRepository,
        aiFiltersRepository: AiFiltersRepository,
        tattooRepository: TattooBodyPartsRepository
    ): EditorRepository {
        return EditorRepository(fileManager, mlKitRepository, aiFiltersRepository, tattooRepository)
    }

    /**
     * This repository shares ApiService and WebSocketClient with MlKitRepository. EditorRepository
     * takes this singleton, so filters reached from the editor and from elsewhere use one
     * instance.
     */
    @Provides
    @Singleton
    fun provideAiFiltersRepository(
        apiService: ApiService,
        fileManager: FileManager,
        webSocketClient: WebSocketClient
    ): AiFiltersRepository {
        return AiFiltersRepository(apiService, fileManager, webSocketClient)
    }

    @Provides
    @Singleton
    fun provideBackgroundRepository(
        @ApplicationContext appContext: Context,
        apiService: ApiService,
    ): BackgroundRepository {
        // The constructor takes the API service first and the context second, which is the reverse
        // of this function's parameter order.
        return BackgroundRepository(apiService, appContext)
    }

    /**
     * This uses the same ProcessedItemDao singleton as HomeRepository and GalleryRepository, so
     * rows written through one are read by the others from the same database.
     */
    @Provides
    @Singleton
    fun provideProcessingRepository(
        dataStore: DataStore,
        fileManager: FileManager,
        processedItemDao: ProcessedItemDao
    ): ProcessingRepository {
        return ProcessingRepository(dataStore, fileManager, processedItemDao)
    }

    @Provides
    @Singleton
    fun provideSettingsRepository(dataStore: DataStore): SettingsRepository {
        return SettingsRepository(dataStore)
    }

    /**
     * Message history comes from MessageItemDao, which is backed by the same Room database as the
     * other DAOs.
     */
    @Provides
    @Singleton
    fun provideSupportRepository(apiService: ApiService, messageItemDao: MessageItemDao, dataStore: DataStore): SupportRepository {
        return SupportRepository(apiService, messageItemDao, dataStore)
    }
}

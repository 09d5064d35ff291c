/*
 * Supplies a GalleryRepository that RepositoryBindingModule.INSTANCE.provideGalleryRepository
 * builds from nine inputs: an image loader, a FileManager, a DataStore, two DAOs and four
 * detection services. The constructor and create() store the nine providers in one fixed order.
 * get() resolves every one of them, left to right, and passes the values to the static
 * provideGalleryRepository. That method hands the module's result to
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. Nothing is
 * kept, so every get() resolves all nine providers and calls the module again.
 */
package com.torrolix.app.di;

import com.torrolix.app.data.DataStore;
import com.torrolix.app.data.ImageLoader;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.gallery.GalleryRepository;
import com.torrolix.app.feature.mlKit.body_part.BodyPartService;
import com.torrolix.app.feature.mlKit.face.FaceDetectionService;
import com.torrolix.app.feature.mlKit.gender.GenderTypeService;
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService;
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao;
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideGalleryRepositoryFactory implements Factory<GalleryRepository> {
  /**
   * Every field type here is distinct, so a wrong order in a call to the constructor or create()
   * fails to compile instead of wiring the wrong dependency.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<DataStore> dataStoreProvider;

  private final Provider<GalleryItemDao> galleryItemDaoProvider;

  private final Provider<ProcessedItemDao> processedItemDaoProvider;

  /**
   * These four services, for gender type, pose, face and body part detection, are the last
   * arguments, in that order, of the constructor, create() and the module method.
   */
  private final Provider<GenderTypeService> genderTypeServiceProvider;

  private final Provider<PoseDetectionService> poseDetectionServiceProvider;

  private final Provider<FaceDetectionService> faceDetectionServiceProvider;

  private final Provider<BodyPartService> bodyPartServiceProvider;

  /**
   * Takes nine providers but resolves none of them here, so building the factory creates no
   * dependency.
   */
  public RepositoryBindingModule_ProvideGalleryRepositoryFactory(
      Provider<ImageLoader> imageLoaderProvider, Provider<FileManager> fileManagerProvider,
      Provider<DataStore> dataStoreProvider, Provider<GalleryItemDao> galleryItemDaoProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<GenderTypeService> genderTypeServiceProvider,
      Provider<PoseDetectionService> poseDetectionServiceProvider,
      Provider<FaceDetectionService> faceDetectionServiceProvider,
      Provider<BodyPartService> bodyPartServiceProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.galleryItemDaoProvider = galleryItemDaoProvider;
    this.processedItemDaoProvider = processedItemDaoProvider;
    this.genderTypeServiceProvider = genderTypeServiceProvider;
    this.poseDetectionServiceProvider = poseDetectionServiceProvider;
    this.faceDetectionServiceProvider = faceDetectionServiceProvider;
    this.bodyPartServiceProvider = bodyPartServiceProvider;
  }

  @Override
  public GalleryRepository get() {
    // Resolving nine providers per call means one get() may build a sizable object graph. If any
    // provider throws, the ones after it are skipped and no repository is made.
    return provideGalleryRepository(imageLoaderProvider.get(), fileManagerProvider.get(), dataStoreProvider.get(), galleryItemDaoProvider.get(), processedItemDaoProvider.get(), genderTypeServiceProvider.get(), poseDetectionServiceProvider.get(), faceDetectionServiceProvider.get(), bodyPartServiceProvider.get());
  }

  public static RepositoryBindingModule_ProvideGalleryRepositoryFactory create(
      Provider<ImageLoader> imageLoaderProvider, Provider<FileManager> fileManagerProvider,
      Provider<DataStore> dataStoreProvider, Provider<GalleryItemDao> galleryItemDaoProvider,
      Provider<ProcessedItemDao> processedItemDaoProvider,
      Provider<GenderTypeService> genderTypeServiceProvider,
      Provider<PoseDetectionService> poseDetectionServiceProvider,
      Provider<FaceDetectionService> faceDetectionServiceProvider,
      Provider<BodyPartService> bodyPartServiceProvider) {
    return new RepositoryBindingModule_ProvideGalleryRepositoryFactory(imageLoaderProvider, fileManagerProvider, dataStoreProvider, galleryItemDaoProvider, processedItemDaoProvider, genderTypeServiceProvider, poseDetectionServiceProvider, faceDetectionServiceProvider, bodyPartServiceProvider);
  }

  /**
   * Static form for callers holding all nine values; it bypasses the providers but still enforces
   * the non-null result.
   */
  public static GalleryRepository provideGalleryRepository(ImageLoader imageLoader,
      FileManager fileManager, DataStore dataStore, GalleryItemDao galleryItemDao,
      ProcessedItemDao processedItemDao, GenderTypeService genderTypeService,
      PoseDetectionService poseDetectionService, FaceDetectionService faceDetectionService,
      BodyPartService bodyPartService) {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideGalleryRepository(imageLoader, fileManager, dataStore, galleryItemDao, processedItemDao, genderTypeService, poseDetectionService, faceDetectionService, bodyPartService));
  }
}

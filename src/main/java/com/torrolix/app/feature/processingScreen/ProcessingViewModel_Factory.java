/*
 * Creates ProcessingViewModel instances from providers of a ProcessingRepository, an
 * MlKitRepository and a GalleryRepository. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor with the arguments in that order.
 */
package com.torrolix.app.feature.processingScreen;

import com.torrolix.app.feature.gallery.GalleryRepository;
import com.torrolix.app.feature.mlKit.MlKitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingViewModel_Factory implements Factory<ProcessingViewModel> {
  private final Provider<ProcessingRepository> processingRepositoryProvider;

  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  public ProcessingViewModel_Factory(
      Provider<ProcessingRepository> processingRepositoryProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public ProcessingViewModel get() {
    // Every call builds a new ViewModel. The providers alone decide whether the repositories are
    // shared between calls.
    return newInstance(processingRepositoryProvider.get(), mlKitRepositoryProvider.get(), galleryRepositoryProvider.get());
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static ProcessingViewModel_Factory create(
      Provider<ProcessingRepository> processingRepositoryProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new ProcessingViewModel_Factory(processingRepositoryProvider, mlKitRepositoryProvider, galleryRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three repositories skip the providers.
   */
  public static ProcessingViewModel newInstance(ProcessingRepository processingRepository,
      MlKitRepository mlKitRepository, GalleryRepository galleryRepository) {
    return new ProcessingViewModel(processingRepository, mlKitRepository, galleryRepository);
  }
}

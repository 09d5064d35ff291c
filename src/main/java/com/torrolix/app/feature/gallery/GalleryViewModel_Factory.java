/*
 * Creates GalleryViewModel objects from a GalleryRepository provider. get() asks the provider for
 * a repository on each call and passes it to newInstance, which constructs a new view model.
 * create builds the factory itself from the provider.
 */
package com.torrolix.app.feature.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  public GalleryViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(galleryRepositoryProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new GalleryViewModel_Factory(galleryRepositoryProvider);
  }

  public static GalleryViewModel newInstance(GalleryRepository galleryRepository) {
    return new GalleryViewModel(galleryRepository);
  }
}

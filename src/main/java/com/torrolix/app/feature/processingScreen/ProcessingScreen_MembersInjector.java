/*
 * Fills the galleryRepository field of an already created ProcessingScreen from a provider.
 */
package com.torrolix.app.feature.processingScreen;

import com.torrolix.app.feature.gallery.GalleryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingScreen_MembersInjector implements MembersInjector<ProcessingScreen> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  public ProcessingScreen_MembersInjector(
      Provider<GalleryRepository> galleryRepositoryProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  public static MembersInjector<ProcessingScreen> create(
      Provider<GalleryRepository> galleryRepositoryProvider) {
    return new ProcessingScreen_MembersInjector(galleryRepositoryProvider);
  }

  @Override
  public void injectMembers(ProcessingScreen instance) {
    // Takes a fresh value from the provider on every injection and writes it through the static
    // helper.
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
  }

  public static void injectGalleryRepository(ProcessingScreen instance,
      GalleryRepository galleryRepository) {
    // Assigns the field directly, so the field must stay visible to this package and cannot be
    // private.
    instance.galleryRepository = galleryRepository;
  }
}

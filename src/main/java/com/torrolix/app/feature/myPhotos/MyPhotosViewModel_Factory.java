/*
 * Builds MyPhotosViewModel instances for Dagger. The factory holds providers for a
 * GalleryRepository and a BillingManager. Each get() call pulls one value from each provider and
 * passes both to the view model's constructor through newInstance.
 */
package com.torrolix.app.feature.myPhotos;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.gallery.GalleryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPhotosViewModel_Factory implements Factory<MyPhotosViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public MyPhotosViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public MyPhotosViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared or fresh follows
    // the providers' own scoping, not this factory.
    return newInstance(galleryRepositoryProvider.get(), billingManagerProvider.get());
  }

  public static MyPhotosViewModel_Factory create(
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new MyPhotosViewModel_Factory(galleryRepositoryProvider, billingManagerProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, with no providers
   * involved; get() routes through here.
   */
  public static MyPhotosViewModel newInstance(GalleryRepository galleryRepository,
      BillingManager billingManager) {
    return new MyPhotosViewModel(galleryRepository, billingManager);
  }
}

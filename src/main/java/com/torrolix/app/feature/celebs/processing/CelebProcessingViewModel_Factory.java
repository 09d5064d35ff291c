/*
 * Creates CelebProcessingViewModel instances for Dagger. The constructor stores three Providers.
 * Each get call asks them for a ScreenshotRepository, a BillingManager and a FileManager, in that
 * order, and passes the values to newInstance, which calls the view model's constructor. Whether
 * those dependencies are shared or newly built depends on the scoping behind each Provider, not on
 * this class.
 */
package com.torrolix.app.feature.celebs.processing;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.screenShot.ScreenshotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CelebProcessingViewModel_Factory implements Factory<CelebProcessingViewModel> {
  private final Provider<ScreenshotRepository> screenshotRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  public CelebProcessingViewModel_Factory(
      Provider<ScreenshotRepository> screenshotRepositoryProvider,
      Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.screenshotRepositoryProvider = screenshotRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public CelebProcessingViewModel get() {
    // Returns a new view model on every call. The Providers are queried in argument order, so any
    // work they do happens in that order.
    return newInstance(screenshotRepositoryProvider.get(), billingManagerProvider.get(), fileManagerProvider.get());
  }

  public static CelebProcessingViewModel_Factory create(
      Provider<ScreenshotRepository> screenshotRepositoryProvider,
      Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider) {
    return new CelebProcessingViewModel_Factory(screenshotRepositoryProvider, billingManagerProvider, fileManagerProvider);
  }

  // Builds the view model without a factory when all three dependencies are already at hand.
  public static CelebProcessingViewModel newInstance(ScreenshotRepository screenshotRepository,
      BillingManager billingManager, FileManager fileManager) {
    return new CelebProcessingViewModel(screenshotRepository, billingManager, fileManager);
  }
}

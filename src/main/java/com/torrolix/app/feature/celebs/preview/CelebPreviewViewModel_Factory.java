/*
 * Creates celebrity preview view models from a provider of the screenshot repository. get reads
 * the provider on each call and builds a new view model. create wraps a provider, and newInstance
 * builds one from a repository the caller already holds.
 */
package com.torrolix.app.feature.celebs.preview;

import com.torrolix.app.feature.screenShot.ScreenshotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CelebPreviewViewModel_Factory implements Factory<CelebPreviewViewModel> {
  private final Provider<ScreenshotRepository> screenshotRepositoryProvider;

  public CelebPreviewViewModel_Factory(
      Provider<ScreenshotRepository> screenshotRepositoryProvider) {
    this.screenshotRepositoryProvider = screenshotRepositoryProvider;
  }

  @Override
  public CelebPreviewViewModel get() {
    // Each call yields a new view model built with whatever repository the provider returns at
    // that moment.
    return newInstance(screenshotRepositoryProvider.get());
  }

  public static CelebPreviewViewModel_Factory create(
      Provider<ScreenshotRepository> screenshotRepositoryProvider) {
    return new CelebPreviewViewModel_Factory(screenshotRepositoryProvider);
  }

  public static CelebPreviewViewModel newInstance(ScreenshotRepository screenshotRepository) {
    return new CelebPreviewViewModel(screenshotRepository);
  }
}

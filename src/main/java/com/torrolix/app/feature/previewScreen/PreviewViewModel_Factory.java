/*
 * Creates PreviewViewModel instances from five providers. They supply a SavedStateHandle, the type
 * PreviewScreenArgs.fromSavedStateHandle reads, plus MlKitRepository, ScreenshotRepository,
 * AppRepository and FileManager. get asks every provider for a value on each call, in constructor
 * order, and passes the results to newInstance, which calls the constructor. create and the
 * constructor only store the providers, so nothing is fetched until get runs.
 */
package com.torrolix.app.feature.previewScreen;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.screenShot.ScreenshotRepository;
import com.torrolix.app.feature.splash.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  // Provider of the SavedStateHandle passed to the view model as args.
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  private final Provider<ScreenshotRepository> screenshotRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  public PreviewViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<ScreenshotRepository> screenshotRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<FileManager> fileManagerProvider) {
    // Only stores the providers; no dependency is created here.
    this.argsProvider = argsProvider;
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
    this.screenshotRepositoryProvider = screenshotRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Each provider is queried once per call, left to right, in the same order as newInstance's
    // parameters.
    return newInstance(argsProvider.get(), mlKitRepositoryProvider.get(), screenshotRepositoryProvider.get(), appRepositoryProvider.get(), fileManagerProvider.get());
  }

  public static PreviewViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<ScreenshotRepository> screenshotRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider, Provider<FileManager> fileManagerProvider) {
    return new PreviewViewModel_Factory(argsProvider, mlKitRepositoryProvider, screenshotRepositoryProvider, appRepositoryProvider, fileManagerProvider);
  }

  public static PreviewViewModel newInstance(SavedStateHandle args, MlKitRepository mlKitRepository,
      ScreenshotRepository screenshotRepository, AppRepository appRepository,
      FileManager fileManager) {
    // Direct construction without providers, usable when the dependencies are already at hand.
    return new PreviewViewModel(args, mlKitRepository, screenshotRepository, appRepository, fileManager);
  }
}

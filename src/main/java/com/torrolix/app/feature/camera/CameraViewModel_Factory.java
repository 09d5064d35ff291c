/*
 * Creates camera view models for the dependency graph from two providers, one for the ML Kit
 * repository and one for settings. Each get call pulls a value from both providers and passes them
 * to the constructor in that order. newInstance builds a view model directly from values the
 * caller already holds.
 */
package com.torrolix.app.feature.camera;

import com.torrolix.app.feature.mlKit.MlKitRepository;
import com.torrolix.app.feature.settings.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CameraViewModel_Factory(Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CameraViewModel get() {
    // Providers are read on every call rather than at construction, so the factory itself keeps no
    // repository instance.
    return newInstance(mlKitRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static CameraViewModel_Factory create(
      Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CameraViewModel_Factory(mlKitRepositoryProvider, settingsRepositoryProvider);
  }

  public static CameraViewModel newInstance(MlKitRepository mlKitRepository,
      SettingsRepository settingsRepository) {
    return new CameraViewModel(mlKitRepository, settingsRepository);
  }
}

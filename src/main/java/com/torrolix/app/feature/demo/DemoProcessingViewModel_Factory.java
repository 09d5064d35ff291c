/*
 * Creates DemoProcessingViewModel instances for the dependency graph. get asks the held
 * ProcessingRepository Provider for a repository on every call and passes it to newInstance, which
 * constructs a new view model each time. The static create and newInstance methods let code build
 * the factory, or a view model, without going through an instance of this class.
 */
package com.torrolix.app.feature.demo;

import com.torrolix.app.feature.processingScreen.ProcessingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoProcessingViewModel_Factory implements Factory<DemoProcessingViewModel> {
  private final Provider<ProcessingRepository> processingRepositoryProvider;

  public DemoProcessingViewModel_Factory(
      Provider<ProcessingRepository> processingRepositoryProvider) {
    this.processingRepositoryProvider = processingRepositoryProvider;
  }

  @Override
  public DemoProcessingViewModel get() {
    // The repository is fetched at call time rather than when the factory is built, so each view
    // model gets whatever instance the Provider returns then.
    return newInstance(processingRepositoryProvider.get());
  }

  public static DemoProcessingViewModel_Factory create(
      Provider<ProcessingRepository> processingRepositoryProvider) {
    return new DemoProcessingViewModel_Factory(processingRepositoryProvider);
  }

  public static DemoProcessingViewModel newInstance(ProcessingRepository processingRepository) {
    return new DemoProcessingViewModel(processingRepository);
  }
}

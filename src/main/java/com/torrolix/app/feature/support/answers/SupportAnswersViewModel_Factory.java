/*
 * Creates SupportAnswersViewModel instances for Dagger from one SupportRepository provider. get()
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create builds a factory around a given provider.
 */
package com.torrolix.app.feature.support.answers;

import com.torrolix.app.feature.support.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportAnswersViewModel_Factory implements Factory<SupportAnswersViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportAnswersViewModel_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportAnswersViewModel get() {
    // The provider is asked again on every call, so repeated get() calls yield separate view
    // models.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportAnswersViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportAnswersViewModel_Factory(supportRepositoryProvider);
  }

  public static SupportAnswersViewModel newInstance(SupportRepository supportRepository) {
    return new SupportAnswersViewModel(supportRepository);
  }
}

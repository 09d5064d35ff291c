/*
 * Creates SupportSuggestionViewModel instances for Dagger from a single SupportRepository
 * provider. get() resolves that provider each time and hands the repository to newInstance, which
 * calls the constructor. create wraps a given provider in a new factory.
 */
package com.torrolix.app.feature.support.suggestion;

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
public final class SupportSuggestionViewModel_Factory implements Factory<SupportSuggestionViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportSuggestionViewModel_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportSuggestionViewModel get() {
    // A fresh view model is built on every call, using whatever repository the provider returns.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportSuggestionViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportSuggestionViewModel_Factory(supportRepositoryProvider);
  }

  public static SupportSuggestionViewModel newInstance(SupportRepository supportRepository) {
    return new SupportSuggestionViewModel(supportRepository);
  }
}

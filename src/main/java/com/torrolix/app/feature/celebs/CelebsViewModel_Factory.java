/*
 * Creates celebrity list view models from a provider of the celebrity repository, reading the
 * provider anew on each get call. newInstance builds one from a repository the caller already has.
 */
package com.torrolix.app.feature.celebs;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CelebsViewModel_Factory implements Factory<CelebsViewModel> {
  private final Provider<CelebRepository> celebRepositoryProvider;

  public CelebsViewModel_Factory(Provider<CelebRepository> celebRepositoryProvider) {
    this.celebRepositoryProvider = celebRepositoryProvider;
  }

  @Override
  public CelebsViewModel get() {
    return newInstance(celebRepositoryProvider.get());
  }

  public static CelebsViewModel_Factory create(
      Provider<CelebRepository> celebRepositoryProvider) {
    return new CelebsViewModel_Factory(celebRepositoryProvider);
  }

  public static CelebsViewModel newInstance(CelebRepository celebRepository) {
    return new CelebsViewModel(celebRepository);
  }
}

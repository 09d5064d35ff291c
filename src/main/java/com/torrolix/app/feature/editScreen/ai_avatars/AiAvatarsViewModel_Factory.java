/*
 * Builds AiAvatarsViewModel instances for Dagger. Each call to get() asks the four providers
 * captured at construction for a value and passes the results straight to the view model
 * constructor through newInstance. create() is how a component wires its providers in, while
 * newInstance lets a caller that already holds the four dependencies skip the providers entirely.
 */
package com.torrolix.app.feature.editScreen.ai_avatars;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.editScreen.EditorRepository;
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiAvatarsViewModel_Factory implements Factory<AiAvatarsViewModel> {
  /**
   * Holds the provider for the view model's SavedStateHandle; like the other three providers it is
   * queried on each get(), never at construction.
   */
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<AiFiltersRepository> aiFiltersRepositoryProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public AiAvatarsViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AiFiltersRepository> aiFiltersRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.aiFiltersRepositoryProvider = aiFiltersRepositoryProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public AiAvatarsViewModel get() {
    // Java evaluates these calls left to right in constructor parameter order, so if one provider
    // throws, the providers after it are not called.
    return newInstance(argsProvider.get(), billingManagerProvider.get(), aiFiltersRepositoryProvider.get(), editorRepositoryProvider.get());
  }

  public static AiAvatarsViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<AiFiltersRepository> aiFiltersRepositoryProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new AiAvatarsViewModel_Factory(argsProvider, billingManagerProvider, aiFiltersRepositoryProvider, editorRepositoryProvider);
  }

  public static AiAvatarsViewModel newInstance(SavedStateHandle args,
      BillingManager billingManager, AiFiltersRepository aiFiltersRepository,
      EditorRepository editorRepository) {
    return new AiAvatarsViewModel(args, billingManager, aiFiltersRepository, editorRepository);
  }
}

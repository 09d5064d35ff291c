/*
 * Creates ShareViewModel instances for the dependency graph. It pulls the saved-state handle, the
 * billing manager and the editor repository from their providers, and does so again on every call
 * to get.
 */
package com.torrolix.app.feature.editScreen.share;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.editScreen.EditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  /**
   * Providers are kept instead of values, so each dependency is resolved only when a view model is
   * created.
   */
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public ShareViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public ShareViewModel get() {
    // Each call builds a new ShareViewModel, querying the providers in constructor-argument order.
    return newInstance(argsProvider.get(), billingManagerProvider.get(), editorRepositoryProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new ShareViewModel_Factory(argsProvider, billingManagerProvider, editorRepositoryProvider);
  }

  /**
   * Builds a view model directly from ready values when no providers are at hand.
   */
  public static ShareViewModel newInstance(SavedStateHandle args, BillingManager billingManager,
      EditorRepository editorRepository) {
    return new ShareViewModel(args, billingManager, editorRepository);
  }
}

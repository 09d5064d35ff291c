/*
 * Builds CropViewModel instances for Dagger. Each call to get() pulls a value from each of its
 * four providers and hands them to the view model constructor through newInstance. create() wraps
 * providers supplied by a component, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.torrolix.app.feature.editScreen.crop;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.editScreen.EditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CropViewModel_Factory implements Factory<CropViewModel> {
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<CropRepository> cropRepositoryProvider;

  public CropViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<CropRepository> cropRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.cropRepositoryProvider = cropRepositoryProvider;
  }

  @Override
  public CropViewModel get() {
    // Values are fetched in constructor order: SavedStateHandle, billing manager, editor
    // repository, then crop repository. Any change to the constructor signature means changing
    // this call and newInstance together.
    return newInstance(argsProvider.get(), billingManagerProvider.get(), editorRepositoryProvider.get(), cropRepositoryProvider.get());
  }

  public static CropViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider,
      Provider<CropRepository> cropRepositoryProvider) {
    // Returns a new factory on every call; unlike a factory with no dependencies, there is no
    // shared instance.
    return new CropViewModel_Factory(argsProvider, billingManagerProvider, editorRepositoryProvider, cropRepositoryProvider);
  }

  public static CropViewModel newInstance(SavedStateHandle args, BillingManager billingManager,
      EditorRepository editorRepository, CropRepository cropRepository) {
    return new CropViewModel(args, billingManager, editorRepository, cropRepository);
  }
}

/*
 * Creates TattooViewModel instances for the Dagger graph. The factory holds one Provider per
 * constructor dependency. Each get() call asks every provider for a value in constructor order and
 * hands the values to newInstance, which calls the constructor directly. The graph builds the
 * factory through create, and newInstance can also be called with ready-made dependencies.
 */
package com.torrolix.app.feature.editScreen.tattoo;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.editScreen.EditorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TattooViewModel_Factory implements Factory<TattooViewModel> {
  // Supplies the SavedStateHandle that becomes the view model's first constructor argument.
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<TattooBodyPartsRepository> tattooRepositoryProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  public TattooViewModel_Factory(Provider<SavedStateHandle> argsProvider,
      Provider<TattooBodyPartsRepository> tattooRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.tattooRepositoryProvider = tattooRepositoryProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
  }

  @Override
  public TattooViewModel get() {
    // Asks each provider for a value on every call; whether those values are new or shared depends
    // on how the graph scopes each provider, and each call returns a new view model.
    return newInstance(argsProvider.get(), tattooRepositoryProvider.get(), billingManagerProvider.get(), editorRepositoryProvider.get());
  }

  public static TattooViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
      Provider<TattooBodyPartsRepository> tattooRepositoryProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<EditorRepository> editorRepositoryProvider) {
    return new TattooViewModel_Factory(argsProvider, tattooRepositoryProvider, billingManagerProvider, editorRepositoryProvider);
  }

  // Builds the view model from ready values without any providers; the argument order must match
  // the TattooViewModel constructor.
  public static TattooViewModel newInstance(SavedStateHandle args,
      TattooBodyPartsRepository tattooRepository, BillingManager billingManager,
      EditorRepository editorRepository) {
    return new TattooViewModel(args, tattooRepository, billingManager, editorRepository);
  }
}

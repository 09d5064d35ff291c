/*
 * Builds EditViewModel instances from six Providers: a SavedStateHandle, a BillingManager, a
 * FileManager, an EditorRepository, a BackgroundRepository and an AiFiltersRepository. get pulls
 * one value from each provider and passes them to newInstance, which calls the constructor
 * directly, so each get yields a new view model. create is a static way to build the factory.
 * newInstance can also be used on its own when the dependencies are already at hand.
 */
package com.torrolix.app.feature.editScreen;

import androidx.lifecycle.SavedStateHandle;

import com.torrolix.app.feature.billing.BillingManager;
import com.torrolix.app.feature.editScreen.background.BackgroundRepository;
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository;
import com.torrolix.app.feature.fileManager.FileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EditViewModel_Factory implements Factory<EditViewModel> {
  // Supplies the SavedStateHandle passed as the first constructor argument.
  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<EditorRepository> editorRepositoryProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<AiFiltersRepository> aiFiltersRepositoryProvider;

  // Only stores the providers; nothing is fetched until get runs.
  public EditViewModel_Factory(Provider<SavedStateHandle> argsProvider,
                               Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider,
                               Provider<EditorRepository> editorRepositoryProvider,
                               Provider<BackgroundRepository> backgroundRepositoryProvider,
                               Provider<AiFiltersRepository> aiFiltersRepositoryProvider) {
    this.argsProvider = argsProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.editorRepositoryProvider = editorRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.aiFiltersRepositoryProvider = aiFiltersRepositoryProvider;
  }

  @Override
  public EditViewModel get() {
    // Providers are queried in constructor order on every call and no value is kept here, so any
    // reuse of dependencies across view models comes from the providers themselves.
    return newInstance(argsProvider.get(), billingManagerProvider.get(), fileManagerProvider.get(), editorRepositoryProvider.get(), backgroundRepositoryProvider.get(), aiFiltersRepositoryProvider.get());
  }

  public static EditViewModel_Factory create(Provider<SavedStateHandle> argsProvider,
                                             Provider<BillingManager> billingManagerProvider, Provider<FileManager> fileManagerProvider,
                                             Provider<EditorRepository> editorRepositoryProvider,
                                             Provider<BackgroundRepository> backgroundRepositoryProvider,
                                             Provider<AiFiltersRepository> aiFiltersRepositoryProvider) {
    return new EditViewModel_Factory(argsProvider, billingManagerProvider, fileManagerProvider, editorRepositoryProvider, backgroundRepositoryProvider, aiFiltersRepositoryProvider);
  }

  // Argument order must match EditViewModel's constructor; since all six types differ, a mismatch
  // fails to compile rather than silently swapping values.
  public static EditViewModel newInstance(SavedStateHandle args, BillingManager billingManager,
                                          FileManager fileManager, EditorRepository editorRepository,
                                          BackgroundRepository backgroundRepository,
                                          AiFiltersRepository aiFiltersRepository) {
    return new EditViewModel(args, billingManager, fileManager, editorRepository, backgroundRepository, aiFiltersRepository);
  }
}

/*
 * Supplies an EditorRepository that RepositoryBindingModule.INSTANCE.provideEditorRepository
 * builds from a FileManager, an MlKitRepository, an AiFiltersRepository and a
 * TattooBodyPartsRepository. The four providers are kept from construction. Each get() resolves
 * them in that order and forwards them to the static provideEditorRepository, where
 * Preconditions.checkNotNullFromProvides throws NullPointerException on a null result. Two inputs
 * are themselves repositories, so one get() here also runs their providers first.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.editScreen.EditorRepository;
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository;
import com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository;
import com.torrolix.app.feature.fileManager.FileManager;
import com.torrolix.app.feature.mlKit.MlKitRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBindingModule_ProvideEditorRepositoryFactory implements Factory<EditorRepository> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MlKitRepository> mlKitRepositoryProvider;

  private final Provider<AiFiltersRepository> aiFiltersRepositoryProvider;

  /**
   * The field is named tattooRepositoryProvider but holds a Provider<TattooBodyPartsRepository>;
   * the type, not the name, decides what is injected.
   */
  private final Provider<TattooBodyPartsRepository> tattooRepositoryProvider;

  public RepositoryBindingModule_ProvideEditorRepositoryFactory(
      Provider<FileManager> fileManagerProvider, Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<AiFiltersRepository> aiFiltersRepositoryProvider,
      Provider<TattooBodyPartsRepository> tattooRepositoryProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.mlKitRepositoryProvider = mlKitRepositoryProvider;
    this.aiFiltersRepositoryProvider = aiFiltersRepositoryProvider;
    this.tattooRepositoryProvider = tattooRepositoryProvider;
  }

  @Override
  public EditorRepository get() {
    // Resolution runs fileManager, mlKit, aiFilters, tattoo; if one provider fails, the later ones
    // and the module call are skipped.
    return provideEditorRepository(fileManagerProvider.get(), mlKitRepositoryProvider.get(), aiFiltersRepositoryProvider.get(), tattooRepositoryProvider.get());
  }

  public static RepositoryBindingModule_ProvideEditorRepositoryFactory create(
      Provider<FileManager> fileManagerProvider, Provider<MlKitRepository> mlKitRepositoryProvider,
      Provider<AiFiltersRepository> aiFiltersRepositoryProvider,
      Provider<TattooBodyPartsRepository> tattooRepositoryProvider) {
    return new RepositoryBindingModule_ProvideEditorRepositoryFactory(fileManagerProvider, mlKitRepositoryProvider, aiFiltersRepositoryProvider, tattooRepositoryProvider);
  }

  public static EditorRepository provideEditorRepository(FileManager fileManager,
      MlKitRepository mlKitRepository, AiFiltersRepository aiFiltersRepository,
      TattooBodyPartsRepository tattooRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideEditorRepository(fileManager, mlKitRepository, aiFiltersRepository, tattooRepository));
  }
}

/*
 * Registers MainViewModel with Hilt's view-model lookup. BindsModule adds the view model to the
 * ViewModel map under its class key, and KeyModule adds true under the same key to a boolean map,
 * so both maps share that key.
 */
package com.torrolix.app.feature.mainScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_HiltModules {
  // Only a container for the nested modules, so it is never instantiated.
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the presence of the class key matters.
      return true;
    }
  }
}

/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule adds the view model to a
 * multibound map of ViewModel bindings keyed by its class. KeyModule adds a true entry under the
 * same class key to a map of booleans, so both maps share that key.
 */
package com.torrolix.app.feature.homeScreen;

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
public final class HomeViewModel_HiltModules {
  // Only a container for the two nested modules, so it is never instantiated.
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the presence of the key in the map carries meaning.
      return true;
    }
  }
}

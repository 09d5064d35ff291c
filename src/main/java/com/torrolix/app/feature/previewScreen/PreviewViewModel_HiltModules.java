/*
 * Registers PreviewViewModel with the dependency graph through two map contributions, each keyed
 * lazily by the ViewModel class. BindsModule maps the class to the ViewModel instance itself, and
 * KeyModule adds a true marker for the same class.
 */
package com.torrolix.app.feature.previewScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreviewViewModel_HiltModules {
  private PreviewViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

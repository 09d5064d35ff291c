/*
 * Registers EditViewModel with Dagger through two modules: BindsModule binds the view model into a
 * ViewModel map, and KeyModule puts true into a Boolean map, both under EditViewModel's lazy class
 * key.
 */
package com.torrolix.app.feature.editScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditViewModel_HiltModules {
  private EditViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditViewModel.class)
    public abstract ViewModel binds(EditViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

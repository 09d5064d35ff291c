/*
 * Registers the celebrity list view model in two maps keyed lazily by its class. BindsModule maps
 * the class to the view model binding, and KeyModule stores a true flag under the same key.
 */
package com.torrolix.app.feature.celebs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CelebsViewModel_HiltModules {
  private CelebsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CelebsViewModel.class)
    public abstract ViewModel binds(CelebsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CelebsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers TattooViewModel in Hilt's view-model maps through two Dagger modules keyed by the
 * TattooViewModel class. BindsModule maps that key to the injected instance as a ViewModel, and
 * KeyModule maps the same key to true.
 */
package com.torrolix.app.feature.editScreen.tattoo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TattooViewModel_HiltModules {
  private TattooViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TattooViewModel.class)
    public abstract ViewModel binds(TattooViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TattooViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

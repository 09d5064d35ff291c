/*
 * Registers SupportViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the view model bound as a ViewModel, and KeyModule maps the same key
 * to the constant true.
 */
package com.torrolix.app.feature.support;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportViewModel.class)
    public abstract ViewModel binds(SupportViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers DemoProcessingViewModel with Dagger map multibindings. BindsModule binds the view
 * model into a map of ViewModel entries keyed lazily by its class. KeyModule adds a true entry
 * under the same class key into a map of booleans, so both maps hold an entry for this view-model
 * class under one key.
 */
package com.torrolix.app.feature.demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DemoProcessingViewModel_HiltModules {
  private DemoProcessingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DemoProcessingViewModel.class)
    public abstract ViewModel binds(DemoProcessingViewModel vm);
  }


  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DemoProcessingViewModel.class)
    public static boolean provide() {
      // The value stored is always true; only the presence of the key carries information.
      return true;
    }
  }
}

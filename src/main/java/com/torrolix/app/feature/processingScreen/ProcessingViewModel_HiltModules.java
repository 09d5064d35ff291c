/*
 * Registers ProcessingViewModel in two multibound maps, each keyed lazily by its class. KeyModule
 * adds a true marker for the class, and BindsModule maps the class to the ViewModel instance
 * itself.
 */
package com.torrolix.app.feature.processingScreen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProcessingViewModel_HiltModules {
  private ProcessingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProcessingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProcessingViewModel.class)
    public abstract ViewModel binds(ProcessingViewModel vm);
  }
}

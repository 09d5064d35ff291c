/*
 * Registers DemoViewModel with Dagger under a lazy class key. BindsModule binds the view model
 * into a map of ViewModel values, and KeyModule maps the same key to the constant true.
 */
package com.torrolix.app.feature.demo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt ViewModel map module.
 */
public final class DemoViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private DemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DemoViewModel.class)
    public abstract ViewModel binds(DemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DemoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

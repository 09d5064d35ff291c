/*
 * Declares two Dagger modules keyed by DiscountViewModel's class: BindsModule adds the view model
 * into a map of ViewModel, and KeyModule adds the value true into a map of Boolean under the same
 * lazy class key.
 */
package com.torrolix.app.feature.discount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiscountViewModel_HiltModules {
  private DiscountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiscountViewModel.class)
    public abstract ViewModel binds(DiscountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiscountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

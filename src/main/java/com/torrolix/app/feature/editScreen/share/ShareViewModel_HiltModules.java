/*
 * Registers ShareViewModel in two multibound maps keyed by its class. KeyModule puts a true marker
 * into a map of booleans, and BindsModule puts the view model into a map of ViewModel bindings.
 */
package com.torrolix.app.feature.editScreen.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body to write; the graph wires the ShareViewModel binding into the map under the
     * same class key as the marker.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    public abstract ViewModel binds(ShareViewModel viewModel);
  }
}

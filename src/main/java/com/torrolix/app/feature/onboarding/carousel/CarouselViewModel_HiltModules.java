/*
 * Registers CarouselViewModel in Dagger multibinding maps keyed by its class. KeyModule adds a
 * true flag under that key, and BindsModule adds the view model itself typed as ViewModel.
 */
package com.torrolix.app.feature.onboarding.carousel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarouselViewModel_HiltModules {
  private CarouselViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses the existing CarouselViewModel binding
     * and constructs nothing here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CarouselViewModel.class)
    public abstract ViewModel binds(CarouselViewModel vm);
  }
}

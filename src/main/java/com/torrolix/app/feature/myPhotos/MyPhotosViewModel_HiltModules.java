/*
 * Registers MyPhotosViewModel in Dagger multibinding maps keyed by its class. KeyModule adds a
 * true flag under that key, and BindsModule adds the view model itself typed as ViewModel, so a
 * lookup by class can find both.
 */
package com.torrolix.app.feature.myPhotos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyPhotosViewModel_HiltModules {
  private MyPhotosViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyPhotosViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so this map entry reuses whatever binding Dagger already has for
     * MyPhotosViewModel instead of constructing one here.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyPhotosViewModel.class)
    public abstract ViewModel binds(MyPhotosViewModel vm);
  }
}

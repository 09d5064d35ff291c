/*
 * Registers GalleryViewModel through two Dagger modules, both keyed by the GalleryViewModel class
 * with a lazy class key. BindsModule puts the injected instance into a map of ViewModel values,
 * and KeyModule puts the constant true into a map of booleans under the same key.
 */
package com.torrolix.app.feature.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryViewModel_HiltModules {
  private GalleryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public abstract ViewModel binds(GalleryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers CropViewModel in two Dagger multibinding maps under a lazily resolved class key for
 * CropViewModel: BindsModule puts the view model into a map of ViewModel, and KeyModule puts a
 * constant true into a map of boolean.
 */
package com.torrolix.app.feature.editScreen.crop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CropViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only holds the two nested
   * modules.
   */
  private CropViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CropViewModel.class)
    public abstract ViewModel binds(CropViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CropViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

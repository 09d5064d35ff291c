/*
 * Registers CelebProcessingViewModel in Hilt's view-model maps. BindsModule maps the class key to
 * the injected view model. KeyModule puts a true flag under the same key, which marks the class as
 * available for injection.
 */
package com.torrolix.app.feature.celebs.processing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CelebProcessingViewModel_HiltModules {
  private CelebProcessingViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CelebProcessingViewModel.class)
    public abstract ViewModel binds(CelebProcessingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CelebProcessingViewModel.class)
    public static boolean provide() {
      // The value is only a presence marker; the key carries the meaning.
      return true;
    }
  }
}

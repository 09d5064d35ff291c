/*
 * Registers AiAvatarsViewModel in Hilt's view-model maps under one LazyClassKey: BindsModule maps
 * that key to the view model itself as a ViewModel, and KeyModule contributes a true entry under
 * the same key to a separate Boolean map.
 */
package com.torrolix.app.feature.editScreen.ai_avatars;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AiAvatarsViewModel_HiltModules {
  private AiAvatarsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AiAvatarsViewModel.class)
    public abstract ViewModel binds(AiAvatarsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AiAvatarsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers SupportSuggestionViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the class key to the view model bound as a ViewModel, and KeyModule maps the
 * same key to the constant true.
 */
package com.torrolix.app.feature.support.suggestion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportSuggestionViewModel_HiltModules {
  private SupportSuggestionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportSuggestionViewModel.class)
    public abstract ViewModel binds(SupportSuggestionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportSuggestionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

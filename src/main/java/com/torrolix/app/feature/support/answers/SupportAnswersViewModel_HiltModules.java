/*
 * Registers SupportAnswersViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule binds the class key to the view model as a ViewModel, and KeyModule binds the same
 * key to the constant true.
 */
package com.torrolix.app.feature.support.answers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SupportAnswersViewModel_HiltModules {
  private SupportAnswersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SupportAnswersViewModel.class)
    public abstract ViewModel binds(SupportAnswersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SupportAnswersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

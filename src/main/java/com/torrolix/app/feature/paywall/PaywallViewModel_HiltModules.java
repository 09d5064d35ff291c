/*
 * Registers PaywallViewModel with Dagger maps keyed lazily by its class. BindsModule puts the
 * injected PaywallViewModel into a map of ViewModel values, and KeyModule puts true under the same
 * key into a map of booleans. Neither module can be instantiated, and the outer class only groups
 * them.
 */
package com.torrolix.app.feature.paywall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PaywallViewModel_HiltModules {
  private PaywallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaywallViewModel.class)
    public abstract ViewModel binds(PaywallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaywallViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

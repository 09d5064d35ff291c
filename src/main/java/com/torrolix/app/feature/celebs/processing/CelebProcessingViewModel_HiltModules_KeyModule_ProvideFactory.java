/*
 * Supplies KeyModule's true flag as a Dagger Factory. get and the static provide both delegate to
 * CelebProcessingViewModel_HiltModules.KeyModule.provide, and create returns the one shared
 * instance.
 */
package com.torrolix.app.feature.celebs.processing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CelebProcessingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CelebProcessingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CelebProcessingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder once, on first access, so the shared instance is built only
  // when create is first called.
  private static final class InstanceHolder {
    private static final CelebProcessingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CelebProcessingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

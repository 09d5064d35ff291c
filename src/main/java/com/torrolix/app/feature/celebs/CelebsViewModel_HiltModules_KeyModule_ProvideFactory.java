/*
 * Exposes the celebrity key module's true flag as a factory. create returns one shared instance,
 * built in a nested holder class on first use. get just forwards to the module's method.
 */
package com.torrolix.app.feature.celebs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CelebsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CelebsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CelebsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CelebsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CelebsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

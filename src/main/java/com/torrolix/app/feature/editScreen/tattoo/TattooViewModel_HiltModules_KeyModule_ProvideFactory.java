/*
 * Exposes KeyModule's Boolean map entry to Dagger. Both get and the static provide delegate to
 * KeyModule.provide, which returns true. create returns one shared instance, which the nested
 * holder class builds when that class is first loaded.
 */
package com.torrolix.app.feature.editScreen.tattoo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TattooViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TattooViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TattooViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TattooViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TattooViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

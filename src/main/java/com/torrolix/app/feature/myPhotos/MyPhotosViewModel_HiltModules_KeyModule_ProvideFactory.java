/*
 * Exposes KeyModule's constant true flag as a Dagger Factory<Boolean>. create() hands out one
 * shared instance held in InstanceHolder.
 */
package com.torrolix.app.feature.myPhotos;

import dagger.internal.Factory;

public final class MyPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyPhotosViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first access from create().
   */
  private static final class InstanceHolder {
    private static final MyPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

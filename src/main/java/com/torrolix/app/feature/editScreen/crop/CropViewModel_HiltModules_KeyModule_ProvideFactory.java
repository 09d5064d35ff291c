/*
 * Exposes the boolean contributed by CropViewModel_HiltModules.KeyModule as a Dagger Factory. Both
 * get and the static provide delegate to KeyModule.provide, and create hands out one shared
 * instance.
 */
package com.torrolix.app.feature.editScreen.crop;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static CropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CropViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized, and the instance built, only when create first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final CropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

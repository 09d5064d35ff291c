/*
 * Exposes the constant true from KeyModule.provide through Dagger's Factory interface. create
 * returns a single shared instance held in the nested InstanceHolder class. The JVM initializes
 * that class on first access, so the factory object is built once, on the first create call.
 */
package com.torrolix.app.feature.demo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoProcessingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory.
    return provide();
  }

  public static DemoProcessingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DemoProcessingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DemoProcessingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemoProcessingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the boxed true marker from KeyModule through one shared factory instance.
 */
package com.torrolix.app.feature.processingScreen;

import dagger.internal.Factory;

public final class ProcessingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProcessingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProcessingViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ClassEscapesDefinedScope")
  private static final class InstanceHolder {
    private static final ProcessingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProcessingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

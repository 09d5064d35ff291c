/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>. The factory holds no state, so
 * create returns one shared instance, which the JVM builds when InstanceHolder is first touched.
 * get() boxes the value from the static provide(), which delegates to the module.
 */
package com.torrolix.app.feature.support.answers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportAnswersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportAnswersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportAnswersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SupportAnswersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportAnswersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

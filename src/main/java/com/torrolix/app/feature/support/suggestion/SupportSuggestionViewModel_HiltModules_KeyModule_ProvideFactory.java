/*
 * Wraps KeyModule's constant true in a stateless Dagger Factory<Boolean>. create always returns
 * the one instance held by InstanceHolder, which is initialised on first access. get() boxes the
 * result of the static provide(), which forwards to the module.
 */
package com.torrolix.app.feature.support.suggestion;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SupportSuggestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SupportSuggestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SupportSuggestionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SupportSuggestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportSuggestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

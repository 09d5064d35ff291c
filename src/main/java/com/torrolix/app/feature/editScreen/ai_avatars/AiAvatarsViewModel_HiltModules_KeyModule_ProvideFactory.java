/*
 * Exposes KeyModule's boolean map entry as a Dagger Factory: get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance held in a holder class that the
 * JVM initializes only on first access.
 */
package com.torrolix.app.feature.editScreen.ai_avatars;

import dagger.internal.Factory;

public final class AiAvatarsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiAvatarsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiAvatarsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AiAvatarsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiAvatarsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

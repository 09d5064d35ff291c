/*
 * Exposes EditPostViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean. get
 * boxes the value from the static provide, and create returns one shared instance.
 */
package com.torrolix.app.feature.editScreen.editPost;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPostViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized, and the single instance built, only when create first reads
  // INSTANCE.
  private static final class InstanceHolder {
    private static final EditPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers EditPostViewModel in two Dagger multibinding maps under a lazily resolved class key:
 * BindsModule binds the view model into a map of ViewModel, and KeyModule contributes a constant
 * true to a map of boolean.
 */
package com.torrolix.app.feature.editScreen.editPost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditPostViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the two nested
   * modules.
   */
  private EditPostViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EditPostViewModel.class)
    public abstract ViewModel binds(EditPostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EditPostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Supplies a CropRepository from RepositoryBindingModule.INSTANCE.provideCropRepository, which
 * takes no inputs. This factory therefore holds no providers, and one shared factory object serves
 * all callers.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.editScreen.crop.CropRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryBindingModule_ProvideCropRepositoryFactory implements Factory<CropRepository> {
  @Override
  public CropRepository get() {
    return provideCropRepository();
  }

  public static RepositoryBindingModule_ProvideCropRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropRepository provideCropRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideCropRepository());
  }

  /**
   * The JVM initializes this holder class once, on its first use in create(), so every create()
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final RepositoryBindingModule_ProvideCropRepositoryFactory INSTANCE = new RepositoryBindingModule_ProvideCropRepositoryFactory();
  }
}

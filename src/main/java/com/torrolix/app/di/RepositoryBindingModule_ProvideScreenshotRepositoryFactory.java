/*
 * Supplies the ScreenshotRepository, which needs no dependencies, so the factory has no state.
 * create() hands out one shared factory instance, and get() asks RepositoryBindingModule.INSTANCE
 * for a repository on every call.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.screenShot.ScreenshotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryBindingModule_ProvideScreenshotRepositoryFactory implements Factory<ScreenshotRepository> {
  @Override
  public ScreenshotRepository get() {
    return provideScreenshotRepository();
  }

  public static RepositoryBindingModule_ProvideScreenshotRepositoryFactory create() {
    // Returns the same factory object each time, since a stateless factory does not need more than
    // one.
    return InstanceHolder.INSTANCE;
  }

  public static ScreenshotRepository provideScreenshotRepository() {
    return Preconditions.checkNotNullFromProvides(RepositoryBindingModule.INSTANCE.provideScreenshotRepository());
  }

  /**
   * The holder class is only initialised on first access to INSTANCE, so the shared factory is
   * created lazily, and the JVM's class initialisation makes sure just one is created.
   */
  private static final class InstanceHolder {
    private static final RepositoryBindingModule_ProvideScreenshotRepositoryFactory INSTANCE = new RepositoryBindingModule_ProvideScreenshotRepositoryFactory();
  }
}

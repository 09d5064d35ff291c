/*
 * Supplies ScreenshotRepository instances for dependency injection. create returns one shared
 * factory, held in a holder class that is loaded lazily. Every call to get builds a new repository
 * with no arguments, so the repository itself is not shared.
 */
package com.torrolix.app.feature.screenShot;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScreenshotRepository_Factory implements Factory<ScreenshotRepository> {
  @Override
  public ScreenshotRepository get() {
    return newInstance();
  }

  public static ScreenshotRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenshotRepository newInstance() {
    return new ScreenshotRepository();
  }

  private static final class InstanceHolder {
    private static final ScreenshotRepository_Factory INSTANCE = new ScreenshotRepository_Factory();
  }
}

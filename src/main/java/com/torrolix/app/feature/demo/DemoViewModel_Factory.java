/*
 * Dagger factory for DemoViewModel, which needs no dependencies. create hands out one shared
 * factory held by a holder class, and each get builds a new view model.
 */
package com.torrolix.app.feature.demo;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  @Override
  public DemoViewModel get() {
    return newInstance();
  }

  public static DemoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DemoViewModel newInstance() {
    return new DemoViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first use of create, when the JVM loads this holder class.
     */
    private static final DemoViewModel_Factory INSTANCE = new DemoViewModel_Factory();
  }
}

/*
 * Builds GenderTypeServiceImpl around a PyTorch Module drawn from the stored provider on each
 * get(). create() and the constructor do the same job, and newInstance() skips the provider for
 * callers that already hold a module.
 */
package com.torrolix.app.feature.mlKit.gender;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pytorch.Module;

public final class GenderTypeServiceImpl_Factory implements Factory<GenderTypeServiceImpl> {
  private final Provider<Module> modulePyProvider;

  public GenderTypeServiceImpl_Factory(Provider<Module> modulePyProvider) {
    this.modulePyProvider = modulePyProvider;
  }

  @Override
  public GenderTypeServiceImpl get() {
    return newInstance(modulePyProvider.get());
  }

  public static GenderTypeServiceImpl_Factory create(Provider<Module> modulePyProvider) {
    return new GenderTypeServiceImpl_Factory(modulePyProvider);
  }

  public static GenderTypeServiceImpl newInstance(Module modulePy) {
    return new GenderTypeServiceImpl(modulePy);
  }
}

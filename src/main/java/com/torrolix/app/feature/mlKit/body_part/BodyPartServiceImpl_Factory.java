/*
 * Creates BodyPartServiceImpl from a single PyTorch Module. Each get() asks the stored provider
 * for the module and passes it through newInstance() to the constructor, so every call yields a
 * new service object.
 */
package com.torrolix.app.feature.mlKit.body_part;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pytorch.Module;

public final class BodyPartServiceImpl_Factory implements Factory<BodyPartServiceImpl> {
  private final Provider<Module> bodyPartPyProvider;

  public BodyPartServiceImpl_Factory(Provider<Module> bodyPartPyProvider) {
    this.bodyPartPyProvider = bodyPartPyProvider;
  }

  @Override
  public BodyPartServiceImpl get() {
    return newInstance(bodyPartPyProvider.get());
  }

  public static BodyPartServiceImpl_Factory create(Provider<Module> bodyPartPyProvider) {
    return new BodyPartServiceImpl_Factory(bodyPartPyProvider);
  }

  public static BodyPartServiceImpl newInstance(Module bodyPartPy) {
    return new BodyPartServiceImpl(bodyPartPy);
  }
}

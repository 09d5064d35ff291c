/*
 * Creates BodyRotationServiceImpl by taking one PyTorch Module from each of two providers on every
 * get(). It passes them to newInstance(), which calls the constructor.
 */
package com.torrolix.app.feature.mlKit.bodyRotation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pytorch.Module;

public final class BodyRotationServiceImpl_Factory implements Factory<BodyRotationServiceImpl> {
  /**
   * Both fields have the type Provider<Module>. Swapping them here or in newInstance() would still
   * compile and would hand the segmenter model to the slot meant for the rotation model.
   */
  private final Provider<Module> pyTorchSegmenterProvider;

  private final Provider<Module> pyTorchRotationProvider;

  public BodyRotationServiceImpl_Factory(Provider<Module> pyTorchSegmenterProvider,
      Provider<Module> pyTorchRotationProvider) {
    this.pyTorchSegmenterProvider = pyTorchSegmenterProvider;
    this.pyTorchRotationProvider = pyTorchRotationProvider;
  }

  @Override
  public BodyRotationServiceImpl get() {
    return newInstance(pyTorchSegmenterProvider.get(), pyTorchRotationProvider.get());
  }

  public static BodyRotationServiceImpl_Factory create(
      Provider<Module> pyTorchSegmenterProvider, Provider<Module> pyTorchRotationProvider) {
    return new BodyRotationServiceImpl_Factory(pyTorchSegmenterProvider, pyTorchRotationProvider);
  }

  public static BodyRotationServiceImpl newInstance(Module pyTorchSegmenter,
      Module pyTorchRotation) {
    return new BodyRotationServiceImpl(pyTorchSegmenter, pyTorchRotation);
  }
}

/*
 * Supplies a BodyPartService to Dagger, built from a PyTorch Module taken from its provider on
 * each get and passed to MLServiceBindingModule.provideBodyPartService. The class stores no
 * service, so whether the same Module or service is reused depends on the provider and the module
 * method.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.mlKit.body_part.BodyPartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pytorch.Module;

public final class MLServiceBindingModule_ProvideBodyPartServiceFactory implements Factory<BodyPartService> {
  private final Provider<Module> pyTorchModuleProvider;

  public MLServiceBindingModule_ProvideBodyPartServiceFactory(
      Provider<Module> pyTorchModuleProvider) {
    this.pyTorchModuleProvider = pyTorchModuleProvider;
  }

  @Override
  public BodyPartService get() {
    // The Module is read from the provider at call time, not at construction.
    return provideBodyPartService(pyTorchModuleProvider.get());
  }

  public static MLServiceBindingModule_ProvideBodyPartServiceFactory create(
      Provider<Module> pyTorchModuleProvider) {
    return new MLServiceBindingModule_ProvideBodyPartServiceFactory(pyTorchModuleProvider);
  }

  public static BodyPartService provideBodyPartService(Module pyTorchModule) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MLServiceBindingModule.INSTANCE.provideBodyPartService(pyTorchModule));
  }
}

/*
 * Supplies a GenderTypeService to Dagger, built from a PyTorch Module read from its provider on
 * each get and passed to MLServiceBindingModule.provideGenderTypeService. The class keeps no
 * service between calls, so any reuse depends on the provider and the module method.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.mlKit.gender.GenderTypeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.pytorch.Module;

public final class MLServiceBindingModule_ProvideGenderTypeServiceFactory implements Factory<GenderTypeService> {
  private final Provider<Module> pyTorchModuleProvider;

  public MLServiceBindingModule_ProvideGenderTypeServiceFactory(
      Provider<Module> pyTorchModuleProvider) {
    this.pyTorchModuleProvider = pyTorchModuleProvider;
  }

  @Override
  public GenderTypeService get() {
    // The Module is fetched at call time, not at construction.
    return provideGenderTypeService(pyTorchModuleProvider.get());
  }

  public static MLServiceBindingModule_ProvideGenderTypeServiceFactory create(
      Provider<Module> pyTorchModuleProvider) {
    return new MLServiceBindingModule_ProvideGenderTypeServiceFactory(pyTorchModuleProvider);
  }

  public static GenderTypeService provideGenderTypeService(Module pyTorchModule) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MLServiceBindingModule.INSTANCE.provideGenderTypeService(pyTorchModule));
  }
}

/*
 * Holds one provider of a PyTorch Module. Each get() fetches the module and builds a fresh
 * ClothesServiceImpl around it, while newInstance() lets a caller supply the module directly
 * without any provider.
 */
package com.torrolix.app.feature.mlKit.clothes;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pytorch.Module;

public final class ClothesServiceImpl_Factory implements Factory<ClothesServiceImpl> {
  private final Provider<Module> clothesPyProvider;

  public ClothesServiceImpl_Factory(Provider<Module> clothesPyProvider) {
    this.clothesPyProvider = clothesPyProvider;
  }

  @Override
  public ClothesServiceImpl get() {
    return newInstance(clothesPyProvider.get());
  }

  public static ClothesServiceImpl_Factory create(Provider<Module> clothesPyProvider) {
    return new ClothesServiceImpl_Factory(clothesPyProvider);
  }

  public static ClothesServiceImpl newInstance(Module clothesPy) {
    return new ClothesServiceImpl(clothesPy);
  }
}

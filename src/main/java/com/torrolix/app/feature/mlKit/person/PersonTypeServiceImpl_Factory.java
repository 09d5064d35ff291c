/*
 * Holds one Module provider, and every get() asks it for a module and constructs a new
 * PersonTypeServiceImpl with it.
 */
package com.torrolix.app.feature.mlKit.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.pytorch.Module;

public final class PersonTypeServiceImpl_Factory implements Factory<PersonTypeServiceImpl> {
  private final Provider<Module> modulePyProvider;

  /**
   * The provider is stored without checks. A null provider only causes a failure once get() runs.
   */
  public PersonTypeServiceImpl_Factory(Provider<Module> modulePyProvider) {
    this.modulePyProvider = modulePyProvider;
  }

  @Override
  public PersonTypeServiceImpl get() {
    return newInstance(modulePyProvider.get());
  }

  public static PersonTypeServiceImpl_Factory create(Provider<Module> modulePyProvider) {
    return new PersonTypeServiceImpl_Factory(modulePyProvider);
  }

  public static PersonTypeServiceImpl newInstance(Module modulePy) {
    return new PersonTypeServiceImpl(modulePy);
  }
}

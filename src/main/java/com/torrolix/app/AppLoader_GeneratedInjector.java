/*
 * Declares injectAppLoader, which SingletonC implements to fill AppLoader's injected fields.
 */
package com.torrolix.app;

public interface AppLoader_GeneratedInjector {
  void injectAppLoader(AppLoader appLoader);
}

/*
 * Declares the method through which an injector fills the dependencies of a DemoListScreen.
 */
package com.torrolix.app.feature.demo;

public interface DemoListScreen_GeneratedInjector {
  void injectDemoListScreen(DemoListScreen demoListScreen);
}

/*
 * Declares the method through which an injector fills the dependencies of a DemoProcessingScreen.
 */
package com.torrolix.app.feature.demo;

public interface DemoProcessingScreen_GeneratedInjector {
  void injectDemoProcessingScreen(DemoProcessingScreen demoProcessingScreen);
}

/*
 * Declares the single hook through which a DemoScreen receives its injected members.
 */
package com.torrolix.app.feature.demo;

public interface DemoScreen_GeneratedInjector {
  void injectDemoScreen(DemoScreen demoScreen);
}

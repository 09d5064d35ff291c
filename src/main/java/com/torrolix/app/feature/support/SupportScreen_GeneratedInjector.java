/*
 * Declares one method that injects dependencies into a given SupportScreen.
 */
package com.torrolix.app.feature.support;

public interface SupportScreen_GeneratedInjector {
  void injectSupportScreen(SupportScreen supportScreen);
}

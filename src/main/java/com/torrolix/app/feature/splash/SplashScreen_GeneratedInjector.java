/*
 * Declares one method that injects dependencies into a given SplashScreen.
 */
package com.torrolix.app.feature.splash;

public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}

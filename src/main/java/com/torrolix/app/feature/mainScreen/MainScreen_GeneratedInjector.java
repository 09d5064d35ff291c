/*
 * Declares the hook used to inject fields into a MainScreen instance.
 */
package com.torrolix.app.feature.mainScreen;

public interface MainScreen_GeneratedInjector {
  void injectMainScreen(MainScreen mainScreen);
}

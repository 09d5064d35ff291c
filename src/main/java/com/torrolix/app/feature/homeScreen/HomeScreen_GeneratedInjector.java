/*
 * Declares one method that accepts a HomeScreen, for an implementing component to inject it.
 */
package com.torrolix.app.feature.homeScreen;

public interface HomeScreen_GeneratedInjector {
  void injectHomeScreen(HomeScreen homeScreen);
}

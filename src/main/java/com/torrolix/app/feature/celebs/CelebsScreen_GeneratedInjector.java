/*
 * Declares the hook through which a celebrity list screen receives its dependencies.
 */
package com.torrolix.app.feature.celebs;

public interface CelebsScreen_GeneratedInjector {
  void injectCelebsScreen(CelebsScreen celebsScreen);
}

/*
 * Declares the entry point Hilt calls to inject CelebProcessingScreen's fields.
 */
package com.torrolix.app.feature.celebs.processing;

public interface CelebProcessingScreen_GeneratedInjector {
  void injectCelebProcessingScreen(CelebProcessingScreen celebProcessingScreen);
}

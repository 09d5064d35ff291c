/*
 * Declares the entry point that injects the fields of a ProcessingScreen.
 */
package com.torrolix.app.feature.processingScreen;

public interface ProcessingScreen_GeneratedInjector {
  void injectProcessingScreen(ProcessingScreen processingScreen);
}

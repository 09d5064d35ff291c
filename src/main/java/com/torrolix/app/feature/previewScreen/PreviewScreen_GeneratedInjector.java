/*
 * Declares one entry point that injects the members of a PreviewScreen.
 */
package com.torrolix.app.feature.previewScreen;

public interface PreviewScreen_GeneratedInjector {
  void injectPreviewScreen(PreviewScreen previewScreen);
}

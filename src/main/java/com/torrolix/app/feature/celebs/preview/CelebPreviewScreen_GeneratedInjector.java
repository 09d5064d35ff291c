/*
 * Declares the hook through which a celebrity preview screen receives its dependencies.
 */
package com.torrolix.app.feature.celebs.preview;

public interface CelebPreviewScreen_GeneratedInjector {
  void injectCelebPreviewScreen(CelebPreviewScreen celebPreviewScreen);
}

/*
 * Declares a single hook that takes a PreviewFullScreen instance to inject.
 */
package com.torrolix.app.feature.editScreen.fullscreen;

public interface PreviewFullScreen_GeneratedInjector {
  void injectPreviewFullScreen(PreviewFullScreen previewFullScreen);
}

/*
 * Declares the hook through which a redirection screen receives its dependencies.
 */
package com.torrolix.app.feature.camera;

public interface RedirectionScreen_GeneratedInjector {
  void injectRedirectionScreen(RedirectionScreen redirectionScreen);
}

/*
 * Declares the hook through which a camera screen receives its injected dependencies.
 */
package com.torrolix.app.feature.camera;

public interface CameraScreen_GeneratedInjector {
  void injectCameraScreen(CameraScreen cameraScreen);
}

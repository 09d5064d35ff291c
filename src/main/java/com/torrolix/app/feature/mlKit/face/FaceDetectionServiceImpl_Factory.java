/*
 * Supplies FaceDetectionServiceImpl objects built around an ML Kit FaceDetector. get() reads the
 * detector from the stored provider, and newInstance() wraps it in a new service.
 */
package com.torrolix.app.feature.mlKit.face;

import com.google.mlkit.vision.face.FaceDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDetectionServiceImpl_Factory implements Factory<FaceDetectionServiceImpl> {
  private final Provider<FaceDetector> detectorProvider;

  public FaceDetectionServiceImpl_Factory(Provider<FaceDetector> detectorProvider) {
    this.detectorProvider = detectorProvider;
  }

  @Override
  public FaceDetectionServiceImpl get() {
    // Whether services share one detector depends on the provider's own scoping. Nothing here
    // caches it.
    return newInstance(detectorProvider.get());
  }

  public static FaceDetectionServiceImpl_Factory create(Provider<FaceDetector> detectorProvider) {
    return new FaceDetectionServiceImpl_Factory(detectorProvider);
  }

  public static FaceDetectionServiceImpl newInstance(FaceDetector detector) {
    return new FaceDetectionServiceImpl(detector);
  }
}

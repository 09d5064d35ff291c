/*
 * Produces PoseDetectionServiceImpl instances from an ML Kit PoseDetector. Each get() pulls a
 * detector from the held provider, and newInstance() passes it to the service constructor.
 */
package com.torrolix.app.feature.mlKit.pose;

import com.google.mlkit.vision.pose.PoseDetector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoseDetectionServiceImpl_Factory implements Factory<PoseDetectionServiceImpl> {
  private final Provider<PoseDetector> poseDetectorProvider;

  public PoseDetectionServiceImpl_Factory(Provider<PoseDetector> poseDetectorProvider) {
    this.poseDetectorProvider = poseDetectorProvider;
  }

  @Override
  public PoseDetectionServiceImpl get() {
    // The provider is consulted on every call. Any failure in obtaining the detector propagates
    // from here, and no service is created.
    return newInstance(poseDetectorProvider.get());
  }

  public static PoseDetectionServiceImpl_Factory create(
      Provider<PoseDetector> poseDetectorProvider) {
    return new PoseDetectionServiceImpl_Factory(poseDetectorProvider);
  }

  public static PoseDetectionServiceImpl newInstance(PoseDetector poseDetector) {
    return new PoseDetectionServiceImpl(poseDetector);
  }
}

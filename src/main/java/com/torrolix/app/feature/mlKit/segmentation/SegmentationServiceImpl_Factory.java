/*
 * Builds SegmentationServiceImpl around an ML Kit Segmenter. get() fetches the segmenter from the
 * provider and hands it to newInstance(), which constructs the service.
 */
package com.torrolix.app.feature.mlKit.segmentation;

import com.google.mlkit.vision.segmentation.Segmenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SegmentationServiceImpl_Factory implements Factory<SegmentationServiceImpl> {
  private final Provider<Segmenter> segmenterProvider;

  public SegmentationServiceImpl_Factory(Provider<Segmenter> segmenterProvider) {
    this.segmenterProvider = segmenterProvider;
  }

  @Override
  public SegmentationServiceImpl get() {
    return newInstance(segmenterProvider.get());
  }

  public static SegmentationServiceImpl_Factory create(Provider<Segmenter> segmenterProvider) {
    return new SegmentationServiceImpl_Factory(segmenterProvider);
  }

  /**
   * Static path that takes the segmenter directly, so no provider is involved. get() only adds the
   * provider lookup in front of it.
   */
  public static SegmentationServiceImpl newInstance(Segmenter segmenter) {
    return new SegmentationServiceImpl(segmenter);
  }
}

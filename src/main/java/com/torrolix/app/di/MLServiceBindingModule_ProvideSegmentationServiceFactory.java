/*
 * Supplies a SegmentationService to Dagger from MLServiceBindingModule.provideSegmentationService,
 * which takes no inputs. With no fields to vary, create shares a single factory instance.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.mlKit.segmentation.SegmentationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MLServiceBindingModule_ProvideSegmentationServiceFactory implements Factory<SegmentationService> {
  @Override
  public SegmentationService get() {
    return provideSegmentationService();
  }

  public static MLServiceBindingModule_ProvideSegmentationServiceFactory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SegmentationService provideSegmentationService() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MLServiceBindingModule.INSTANCE.provideSegmentationService());
  }

  /**
   * The field is initialized once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final MLServiceBindingModule_ProvideSegmentationServiceFactory INSTANCE = new MLServiceBindingModule_ProvideSegmentationServiceFactory();
  }
}

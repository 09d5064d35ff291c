/*
 * Supplies a FaceDetectionService to Dagger from
 * MLServiceBindingModule.provideFaceDetectionService, which takes no inputs. Because the factory
 * itself holds no state, create hands out one shared factory instance.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.mlKit.face.FaceDetectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MLServiceBindingModule_ProvideFaceDetectionServiceFactory implements Factory<FaceDetectionService> {
  @Override
  public FaceDetectionService get() {
    return provideFaceDetectionService();
  }

  public static MLServiceBindingModule_ProvideFaceDetectionServiceFactory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FaceDetectionService provideFaceDetectionService() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MLServiceBindingModule.INSTANCE.provideFaceDetectionService());
  }

  /**
   * The holder's field is set when the class is first used, which is the first call to create. The
   * JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final MLServiceBindingModule_ProvideFaceDetectionServiceFactory INSTANCE = new MLServiceBindingModule_ProvideFaceDetectionServiceFactory();
  }
}

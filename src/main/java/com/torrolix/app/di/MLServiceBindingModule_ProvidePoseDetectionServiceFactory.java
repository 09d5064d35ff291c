/*
 * Supplies a PoseDetectionService to Dagger from
 * MLServiceBindingModule.providePoseDetectionService, which needs no inputs. The factory holds no
 * state, so create returns one shared factory instance.
 */
package com.torrolix.app.di;

import com.torrolix.app.feature.mlKit.pose.PoseDetectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MLServiceBindingModule_ProvidePoseDetectionServiceFactory implements Factory<PoseDetectionService> {
  @Override
  public PoseDetectionService get() {
    return providePoseDetectionService();
  }

  public static MLServiceBindingModule_ProvidePoseDetectionServiceFactory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PoseDetectionService providePoseDetectionService() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MLServiceBindingModule.INSTANCE.providePoseDetectionService());
  }

  /**
   * The field is initialized once, on the first use of this holder class in create.
   */
  private static final class InstanceHolder {
    private static final MLServiceBindingModule_ProvidePoseDetectionServiceFactory INSTANCE = new MLServiceBindingModule_ProvidePoseDetectionServiceFactory();
  }
}

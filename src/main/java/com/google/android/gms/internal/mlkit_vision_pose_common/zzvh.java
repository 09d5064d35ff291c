/*
 * Empty class with only a public no-argument constructor.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvh {
  public zzvh() {}
}

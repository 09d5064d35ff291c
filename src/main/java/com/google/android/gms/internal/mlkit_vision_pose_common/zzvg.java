/*
 * Class whose equals and hashCode both throw NullPointerException on every call.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvg {
  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}

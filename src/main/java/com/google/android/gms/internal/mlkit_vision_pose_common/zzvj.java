/*
 * Closeable whose close throws NullPointerException on every call; its static block creates a
 * HashMap that is not stored.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

import java.io.Closeable;
import java.util.HashMap;

public final class zzvj implements Closeable {
  static {
    new HashMap();
  }

  @Override
  public final void close() {
    throw null;
  }
}

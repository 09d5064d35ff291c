/*
 * Fluent builder for one zzbd value; zzc hands itself to zzvf, which reads the value through the
 * static zza.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzva {
  private zzbd zza;

  static zzbd zza(zzva builder) {
    return builder.zza;
  }

  public final zzva zzb(zzbd values) {
    this.zza = values;
    return this;
  }

  public final zzvf zzc() {
    return new zzvf(this, null);
  }
}

/*
 * Fluent builder for one zzbd value; zzc hands itself to zzvd, which reads the value through the
 * static zza.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvb {
  private zzbd zza;

  static zzbd zza(zzvb builder) {
    return builder.zza;
  }

  public final zzvb zzb(zzbd value) {
    this.zza = value;
    return this;
  }

  public final zzvd zzc() {
    return new zzvd(this, null);
  }
}

/*
 * Holds the zzbd value that a zzvb builder held when zzvb.zzc ran, and returns it from zza.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvd {
  private final zzbd zza;

  zzvd(zzvb builder, zzvc marker) {
    this.zza = zzvb.zza(builder);
  }

  public final zzbd zza() {
    return this.zza;
  }
}

/*
 * Holds the zzbd value that a zzva builder held when zzva.zzc ran, and returns it from zza.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvf {
  private final zzbd zza;

  zzvf(zzva builder, zzve marker) {
    this.zza = zzva.zza(builder);
  }

  public final zzbd zza() {
    return this.zza;
  }
}

/*
 * Holds app identity strings. The app name comes from the constructor, the project number and app
 * ID are fixed strings, and zzb joins them as "1:<number>:android:<id>".
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

public final class zzvo {
  private final String zza;
  private final String zzb;
  private final String zzc;

  public zzvo(String projectNumber, String appName, String appId) {
    this.zza = "YOUR_PROJECT_NUMBER";
    this.zzb = appName;
    this.zzc = "YOUR_APP_ID";
  }

  public final String zza() {
    return this.zzb;
  }

  public final String zzb() {
    return "1:" + this.zza + ":android:" + this.zzc;
  }

  public final String zzc() {
    return this.zza;
  }
}

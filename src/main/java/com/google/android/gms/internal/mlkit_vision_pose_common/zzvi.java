/*
 * Turns ML Kit acceleration callbacks into telemetry. Each callback starts an event with zzb, adds
 * a status, error info or benchmark metrics, and passes it to zzd, which attaches optional
 * detector options and sends it. Every event repeats the device and pipeline info built once per
 * instance. GPU info is read on the first event from any instance and then cached statically. A
 * failed GPU read is itself reported as a system-info error before the first event is finished.
 */
package com.google.android.gms.internal.mlkit_vision_pose_common;

import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.acceleration.internal.AcceleratableDetectorOptions;
import com.google.mlkit.acceleration.internal.AccelerationInfraException;
import com.google.mlkit.acceleration.internal.AccelerationLogger;
import com.google.mlkit.acceleration.internal.MiniBenchmarkResult;
import com.google.mlkit.acceleration.internal.PipelineId;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.pose.PoseDetectorOptionsBase;

import java.util.concurrent.TimeoutException;

public final class zzvi implements AccelerationLogger {
  /**
   * GPU info shared by all instances. It is null until the first zzb call, and it is read and
   * written only while holding the zza lock.
   */
  private static zzud zzb;
  private static final Object zza = new Object();
  /**
   * Telemetry sink for the "acceleration" name; zzd sends every event through it.
   */
  private final zzwk zzc;
  private final zzua zzd;
  private final zzup zze;

  private zzvi(PipelineId pipelineId, com.google.mlkit.vision.pose.internal.zza analyticsLogger2) {
    this.zzc = zzwv.zzb("acceleration");

    // Device fields are read from Build once per instance, so every event from this logger carries
    // the same values.
    zzty deviceInfo2 = new zzty();
    deviceInfo2.zzh(Build.VERSION.SDK_INT);
    deviceInfo2.zzf(Build.ID);
    deviceInfo2.zza(Build.BRAND);
    deviceInfo2.zzb(Build.DEVICE);
    deviceInfo2.zzc(Build.HARDWARE);
    deviceInfo2.zzd(Build.MANUFACTURER);
    deviceInfo2.zze(Build.MODEL);
    deviceInfo2.zzg(Build.PRODUCT);
    this.zzd = deviceInfo2.zzi();

    zzun pipelineInfo2 = new zzun();
    pipelineInfo2.zzd(pipelineId.getNamespace());
    pipelineInfo2.zzc(pipelineId.getName());
    pipelineInfo2.zza(pipelineId.getClientLibraryName());
    pipelineInfo2.zzb(pipelineId.getClientLibraryVersion());
    this.zze = pipelineInfo2.zze();
  }

  public static zzvi zza(
      PipelineId pipelineId, com.google.mlkit.vision.pose.internal.zza analyticsLogger2) {
    return new zzvi(pipelineId, analyticsLogger2);
  }

  /**
   * Common start for every log method, holding a timestamp plus device, GPU and pipeline info;
   * callers then add the status and details.
   */
  private final synchronized zzur zzb() {
    zzur event = new zzur();
    // Dividing elapsedRealtimeNanos by 1000 gives microseconds since boot; for example,
    // 2,500,000,000 ns becomes 2,500,000.
    event.zzo(SystemClock.elapsedRealtimeNanos() / 1000);
    event.zzj(this.zzd);

    zzud gpuInfo;
    // GPU info is fetched once and shared by all instances.
    synchronized (zza) {
      // Only the first call on any instance queries the GPU; later calls reuse the cached value.
      if (zzvi.zzb == null) {
        try {
          zzf apiGpuInfo = zzg.zza();
          zzub gpuInfoBuilder = new zzub();
          gpuInfoBuilder.zzb(apiGpuInfo.zzd());
          gpuInfoBuilder.zza(apiGpuInfo.zzc());
          gpuInfoBuilder.zzc(apiGpuInfo.zze());
          zzvi.zzb = gpuInfoBuilder.zzd();
        } catch (zzd e) {
          zzvi.zzb = new zzub().zzd();
          zzc("MlKitAccLogger", "Failed to get GpuInfo", e);
          int errorCode = -1;
          if (e instanceof zzd) {
            errorCode = e.zza();
          }
          zzur event2 = zzb();
          event2.zzh(zzuq.CANNOT_GET_SYSTEM_INFO);
          zzue errorInfo = new zzue();
          errorInfo.zzb(zzuf.OPEN_GL);
          errorInfo.zza(errorCode);
          event2.zzi(zzbd.zzh(errorInfo.zzd()));
          zzd(null, zzbd.zzh(event2.zzr()));
        } catch (RuntimeException e2) {
          zzvi.zzb = new zzub().zzd();
          zzc("MlKitAccLogger", "Failed to get GpuInfo", e2);
          int errorCode2 = -1;
          zzur event3 = zzb();
          event3.zzh(zzuq.CANNOT_GET_SYSTEM_INFO);
          zzue errorInfo2 = new zzue();
          errorInfo2.zzb(zzuf.OPEN_GL);
          errorInfo2.zza(errorCode2);
          event3.zzi(zzbd.zzh(errorInfo2.zzd()));
          zzd(null, zzbd.zzh(event3.zzr()));
        }
      }
      gpuInfo = zzvi.zzb;
    }
    event.zzl(gpuInfo);
    event.zzm(this.zze);
    return event;
  }

  private static void zzc(String tag, String message, Throwable throwable) {
    // Logs at debug level 3, and only when that level is enabled for MlKitAccLogger.
    if (Log.isLoggable("MlKitAccLogger", 3)) {
      Log.d("MlKitAccLogger", message, throwable);
    }
  }

  /**
   * Sends a finished event with the pipeline-acceleration-analytics type. Non-null options must be
   * a PoseDetectorOptionsBase or the cast throws; null options send the event alone.
   */
  private final void zzd(
      AcceleratableDetectorOptions acceleratableDetectorOptions, zzbd finalEvent) {
    zzpq telemetryData = new zzpq();
    if (acceleratableDetectorOptions != null) {
      zzsb optionsInfo = new zzsb();
      optionsInfo.zzc(((PoseDetectorOptionsBase) acceleratableDetectorOptions).zzb());
      telemetryData.zzh(optionsInfo.zzi());
    }
    telemetryData.zzi(finalEvent);
    this.zzc.zzd(zzwn.zzf(telemetryData), zzpp.PIPELINE_ACCELERATION_ANALYTICS);
  }

  @Override
  public final void logAccelerationInfraError(AccelerationInfraException cause) {
    zzc("MlKitAccLogger", "logAccelerationInfraError", cause);
    // Type 1 becomes a storage error. Type 2 becomes a system-info error carrying the exception's
    // code as an OpenGL error. Any other type is only written to the debug log.
    if (cause.getErrorType() == 1) {
      zzur buildEvent = zzb();
      buildEvent.zzh(zzuq.CANNOT_ACCESS_STORAGE);
      zzd(null, zzbd.zzh(buildEvent.zzr()));
    } else if (cause.getErrorType() == 2) {
      zzur buildEvent2 = zzb();
      buildEvent2.zzh(zzuq.CANNOT_GET_SYSTEM_INFO);
      zzue errorInfo = new zzue();
      errorInfo.zzb(zzuf.OPEN_GL);
      errorInfo.zza(cause.getErrorCode());
      buildEvent2.zzi(zzbd.zzh(errorInfo.zzd()));
      zzd(null, zzbd.zzh(buildEvent2.zzr()));
    }
  }

  @Override
  public final void logBenchmarkPipelineError(AcceleratableDetectorOptions acceleratableDetectorOptions, Throwable cause) {
    int errorCode;
    zzc("MlKitAccLogger", "logBenchmarkPipelineError for options: ".concat(String.valueOf(acceleratableDetectorOptions)), cause);
    // A missing run config name throws here, before any event is built or sent.
    String runConfigName = Preconditions.checkNotNull(acceleratableDetectorOptions.getRunConfigName());
    Throwable th = cause;
    // Walks the cause chain. The first MlKitException supplies its code, a TimeoutException gives
    // -2, and the end of the chain gives -1; for example, a RuntimeException wrapping a
    // TimeoutException yields -2.
    while (true) {
      if (th == null) {
        errorCode = -1;
        break;
      } else if (th instanceof MlKitException) {
        errorCode = ((MlKitException) th).getErrorCode();
        break;
      } else if (th instanceof TimeoutException) {
        errorCode = -2;
        break;
      } else {
        th = th.getCause();
      }
    }
    zzur buildEvent = zzb();
    zzuk requestInfo = new zzuk();
    requestInfo.zza(runConfigName);
    buildEvent.zzg(requestInfo.zzb());
    buildEvent.zzh(zzuq.PIPELINE_ERROR);
    zzue errorInfo = new zzue();
    errorInfo.zzb(zzuf.MLKIT);
    errorInfo.zza(errorCode);
    buildEvent.zzi(zzbd.zzh(errorInfo.zzd()));
    zzd(acceleratableDetectorOptions, zzbd.zzh(buildEvent.zzr()));
  }

  @Override
  public final void logBenchmarkResult(AcceleratableDetectorOptions acceleratableDetectorOptions, MiniBenchmarkResult miniBenchmarkResult) {
    zzc("MlKitAccLogger", "logBenchmarkResult for options: " + acceleratableDetectorOptions + ". Result=" + miniBenchmarkResult, null);
    String runConfigName = Preconditions.checkNotNull(acceleratableDetectorOptions.getRunConfigName());
    int stabilityStatus = miniBenchmarkResult.getStabilityStatus();
    // Status 0 sends nothing.
    if (stabilityStatus == 0) {
      return;
    }
    zzur buildEvent = zzb();
    zzuk requestInfo = new zzuk();
    requestInfo.zza(runConfigName);
    buildEvent.zzg(requestInfo.zzb());
    // Status 1 is a completed run. The correctness score is nested as a mean-absolute-error metric
    // inside zzvb and then zzva, and latency is scaled from milliseconds to microseconds, so 12 ms
    // becomes 12000.
    if (stabilityStatus == 1) {
      buildEvent.zzn(zzus.COMPLETED_EVENT);
      buildEvent.zzh(zzuq.SUCCESS);
      zzva metricsBuilder = new zzva();
      zzvb errorMetricBuilder = new zzvb();
      zzuw meanAbsoluteMetric = new zzuw();
      meanAbsoluteMetric.zza(zzux.MEAN_ABSOLUTE_ERROR);
      meanAbsoluteMetric.zzb(miniBenchmarkResult.getCorrectnessScore());
      errorMetricBuilder.zzb(zzbd.zzh(meanAbsoluteMetric.zzd()));
      metricsBuilder.zzb(zzbd.zzh(errorMetricBuilder.zzc()));
      buildEvent.zzp(metricsBuilder.zzc());
      buildEvent.zzk(miniBenchmarkResult.getRunLatencyMs() * 1000);
    } else if (stabilityStatus == 2) {
      buildEvent.zzn(zzus.MISSING_END_EVENT);
    }
    zzd(acceleratableDetectorOptions, zzbd.zzh(buildEvent.zzr()));
  }
}

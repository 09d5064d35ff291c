/*
 * Carries the one required navigation argument of the processing screen: a non-null CameraData
 * stored under the key cameraData in a raw map. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder, and each of these paths rejects a missing or null value.
 * toBundle and toSavedStateHandle write the value back under the same key, so a round trip gives
 * an object that is equal under equals and hashCode.
 */
package com.torrolix.app.feature.processingScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.camera.CameraData;

import java.io.Serializable;
import java.util.HashMap;

public class ProcessingScreenArgs implements NavArgs {
  /**
   * Raw map read by every accessor. The getters cast its values back, which is why the methods
   * suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  private ProcessingScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProcessingScreenArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this object. The
    // CameraData value itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProcessingScreenArgs fromBundle(Bundle bundle) {
    ProcessingScreenArgs __result = new ProcessingScreenArgs();
    // Sets the class loader before any read, so that unparcelling a CameraData can find the app's
    // own class.
    bundle.setClassLoader(ProcessingScreenArgs.class.getClassLoader());
    if (bundle.containsKey("cameraData")) {
      // Both checks test the CameraData type, not the value, so the branch taken is fixed for a
      // given class. A type that is neither Parcelable nor Serializable makes every call throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CameraData.class) || Serializable.class.isAssignableFrom(CameraData.class)) {
        CameraData cameraData = (CameraData) bundle.get("cameraData");
        if (cameraData == null) {
          throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cameraData", cameraData);
      } else {
        throw new UnsupportedOperationException(CameraData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cameraData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProcessingScreenArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ProcessingScreenArgs __result = new ProcessingScreenArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check. The value read
    // from the handle is taken as a CameraData directly.
    if (savedStateHandle.contains("cameraData")) {
      CameraData cameraData;
      cameraData = savedStateHandle.get("cameraData");
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cameraData", cameraData);
    } else {
      throw new IllegalArgumentException("Required argument \"cameraData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProcessingScreenArgs that = (ProcessingScreenArgs) object;
    // Checks key presence first, so an instance with the entry never equals one without it. It
    // then compares the values with equals and treats two nulls as equal.
    if (arguments.containsKey("cameraData") != that.arguments.containsKey("cameraData")) {
      return false;
    }
    if (getCameraData() != null ? !getCameraData().equals(that.getCameraData()) : that.getCameraData() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public CameraData getCameraData() {
    return (CameraData) arguments.get("cameraData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A null value gives 31 * 1 + 0 = 31. Otherwise the result is 31 plus the CameraData hash,
    // which keeps hashCode consistent with equals.
    result = 31 * result + (getCameraData() != null ? getCameraData().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cameraData")) {
      CameraData cameraData = (CameraData) arguments.get("cameraData");
      // Prefers Parcelable over Serializable. A null value also goes through putParcelable,
      // because Class.cast accepts null. When the key is absent the Bundle stays empty.
      if (Parcelable.class.isAssignableFrom(CameraData.class) || cameraData == null) {
        __result.putParcelable("cameraData", Parcelable.class.cast(cameraData));
      } else if (Serializable.class.isAssignableFrom(CameraData.class)) {
        __result.putSerializable("cameraData", Serializable.class.cast(cameraData));
      } else {
        throw new UnsupportedOperationException(CameraData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cameraData")) {
      CameraData cameraData = (CameraData) arguments.get("cameraData");
      if (Parcelable.class.isAssignableFrom(CameraData.class) || cameraData == null) {
        __result.set("cameraData", Parcelable.class.cast(cameraData));
      } else if (Serializable.class.isAssignableFrom(CameraData.class)) {
        __result.set("cameraData", Serializable.class.cast(cameraData));
      } else {
        throw new UnsupportedOperationException(CameraData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ProcessingScreenArgs{"
        + "cameraData=" + getCameraData()
        + "}";
  }

  /**
   * Collects arguments in its own map and turns them into a ProcessingScreenArgs. The CameraData
   * constructor and the setter enforce the same non-null rule as the readers.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CameraData cameraData) {
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
    }

    @SuppressWarnings("unchecked")
    public Builder(ProcessingScreenArgs original) {
      // Copies the existing instance's map, so setting values here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ProcessingScreenArgs build() {
      // Each build takes a snapshot, so later setCameraData calls do not change objects that were
      // already built.
      ProcessingScreenArgs result = new ProcessingScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCameraData(CameraData cameraData) {
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CameraData getCameraData() {
      return (CameraData) arguments.get("cameraData");
    }
  }
}

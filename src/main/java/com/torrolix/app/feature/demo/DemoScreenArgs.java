/*
 * Carries the single required argument of the demo screen, a DemoScenario stored under the key
 * "demoScenario", to and from Android's Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key and reject a missing or null value, while toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder creates a fresh instance
 * or copies an existing one. Every instance keeps its value in a raw HashMap keyed by argument
 * name, and equals, hashCode and toString all read it through getDemoScenario.
 */
package com.torrolix.app.feature.demo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DemoScreenArgs implements NavArgs {
  /**
   * Maps argument name to value; "demoScenario" is the only key ever put, so containsKey tells
   * whether it was set.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty on purpose: both factory methods validate the input before putting the value.
   */
  private DemoScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private DemoScreenArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setters on the Builder do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DemoScreenArgs fromBundle(@NonNull Bundle bundle) {
    DemoScreenArgs result = new DemoScreenArgs();
    // The class loader must be set before get unmarshals the value, or app classes stored in the
    // bundle may not be found.
    bundle.setClassLoader(DemoScreenArgs.class.getClassLoader());
    if (bundle.containsKey("demoScenario")) {
      // The check depends only on the declared type of DemoScenario, so for a given build either
      // this branch always runs or the exception below always does, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(DemoScenario.class) || Serializable.class.isAssignableFrom(DemoScenario.class)) {
        // get returns an untyped value; the cast throws ClassCastException if the key holds an
        // object of another type.
        DemoScenario demoScenario = (DemoScenario) bundle.get("demoScenario");
        if (demoScenario == null) {
          throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("demoScenario", demoScenario);
      } else {
        throw new UnsupportedOperationException(DemoScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no default value declared, a missing key is an error rather than an empty result.
      throw new IllegalArgumentException("Required argument \"demoScenario\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  public static @NonNull DemoScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DemoScreenArgs result = new DemoScreenArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check; the caller's expected type drives the get.
    if (savedStateHandle.contains("demoScenario")) {
      DemoScenario demoScenario = savedStateHandle.get("demoScenario");
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("demoScenario", demoScenario);
    } else {
      throw new IllegalArgumentException("Required argument \"demoScenario\" is missing and does not have an android:defaultValue");
    }
    return result;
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
    DemoScreenArgs that = (DemoScreenArgs) object;
    // Presence is compared first, so an instance that has the key differs from one that lacks it
    // even if both values read as null.
    if (arguments.containsKey("demoScenario") != that.arguments.containsKey("demoScenario")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and one null against a value is not.
    if (getDemoScenario() != null ? !getDemoScenario().equals(that.getDemoScenario()) : that.getDemoScenario() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public @NonNull DemoScenario getDemoScenario() {
    // Returns null only if the key was never put; every public creation path puts it.
    return (DemoScenario) arguments.get("demoScenario");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a scenario whose hashCode is 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + (getDemoScenario() != null ? getDemoScenario().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public @NonNull Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("demoScenario")) {
      DemoScenario demoScenario = (DemoScenario) arguments.get("demoScenario");
      // Parcelable is preferred over Serializable, and a null value takes this branch because
      // casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(DemoScenario.class) || demoScenario == null) {
        __result.putParcelable("demoScenario", (Parcelable) Parcelable.class.cast(demoScenario));
      } else if (Serializable.class.isAssignableFrom(DemoScenario.class)) {
        __result.putSerializable("demoScenario", (Serializable) Serializable.class.cast(demoScenario));
      } else {
        throw new UnsupportedOperationException(DemoScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public @NonNull SavedStateHandle toSavedStateHandle() {
    // A new handle is built on each call, so callers never share state with this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("demoScenario")) {
      DemoScenario demoScenario = (DemoScenario) arguments.get("demoScenario");
      if (Parcelable.class.isAssignableFrom(DemoScenario.class) || demoScenario == null) {
        __result.set("demoScenario", (Parcelable) Parcelable.class.cast(demoScenario));
      } else if (Serializable.class.isAssignableFrom(DemoScenario.class)) {
        __result.set("demoScenario", (Serializable) Serializable.class.cast(demoScenario));
      } else {
        throw new UnsupportedOperationException(DemoScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "DemoScreenArgs{"
        + "demoScenario=" + getDemoScenario()
        + "}";
  }

  /**
   * Mutable staging area for a DemoScreenArgs; build copies the map, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DemoScreenArgs original) {
      // Copies the original's entries; setters on this builder never reach the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DemoScenario demoScenario) {
      // The annotation is not enforced at runtime, so a null value is rejected here explicitly.
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DemoScreenArgs build() {
      DemoScreenArgs result = new DemoScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public @NonNull Builder setDemoScenario(@NonNull DemoScenario demoScenario) {
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public @NonNull DemoScenario getDemoScenario() {
      // Reads the staged value, which may since have been changed by setDemoScenario.
      return (DemoScenario) arguments.get("demoScenario");
    }
  }
}

/*
 * Holds the two int navigation arguments "name" and "lottieFilePath" for the filter preview screen
 * in one map keyed by argument name. An instance comes from a Bundle or a SavedStateHandle, either
 * of which must contain both keys or an IllegalArgumentException is thrown, or from the nested
 * Builder. It can be written back out through toBundle or toSavedStateHandle. The getters, equals,
 * hashCode and toString all read from that same map.
 */
package com.torrolix.app.feature.filter_preview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public class FilterPreviewScreenArgs implements NavArgs {
  // Raw map from argument name to boxed Integer; the getters unbox it with an (int) cast, so a key
  // holding a value of another type fails with ClassCastException when read.
  private final HashMap arguments = new HashMap();

  private FilterPreviewScreenArgs() {
  }

  // Copies the given map, so later changes made through a Builder do not alter an instance it
  // already built.
  private FilterPreviewScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FilterPreviewScreenArgs fromBundle(Bundle bundle) {
    FilterPreviewScreenArgs __result = new FilterPreviewScreenArgs();
    // Sets this class's loader on the bundle before reading, since Bundle uses it when unparceling
    // stored values.
    bundle.setClassLoader(FilterPreviewScreenArgs.class.getClassLoader());
    // Each key is checked first because Bundle.getInt returns 0 for an absent key, which would
    // otherwise hide a missing argument.
    if (bundle.containsKey("name")) {
      int name;
      name = bundle.getInt("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lottieFilePath")) {
      int lottieFilePath;
      lottieFilePath = bundle.getInt("lottieFilePath");
      __result.arguments.put("lottieFilePath", lottieFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"lottieFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FilterPreviewScreenArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FilterPreviewScreenArgs __result = new FilterPreviewScreenArgs();
    if (savedStateHandle.contains("name")) {
      int name;
      // SavedStateHandle.get returns a boxed value that is auto-unboxed into the int here, so a
      // stored value of another type fails at this assignment.
      name = savedStateHandle.get("name");
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lottieFilePath")) {
      int lottieFilePath;
      lottieFilePath = savedStateHandle.get("lottieFilePath");
      __result.arguments.put("lottieFilePath", lottieFilePath);
    } else {
      throw new IllegalArgumentException("Required argument \"lottieFilePath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getName() {
    return (int) arguments.get("name");
  }

  public int getLottieFilePath() {
    return (int) arguments.get("lottieFilePath");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; every creation path puts both keys in, so the
    // resulting Bundle carries both ints.
    if (arguments.containsKey("name")) {
      int name = (int) arguments.get("name");
      __result.putInt("name", name);
    }
    if (arguments.containsKey("lottieFilePath")) {
      int lottieFilePath = (int) arguments.get("lottieFilePath");
      __result.putInt("lottieFilePath", lottieFilePath);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("name")) {
      int name = (int) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("lottieFilePath")) {
      int lottieFilePath = (int) arguments.get("lottieFilePath");
      __result.set("lottieFilePath", lottieFilePath);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilterPreviewScreenArgs that = (FilterPreviewScreenArgs) object;
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    // getName unboxes the stored Integer, so the two instances are compared by int value; for
    // example, name 3 on both sides passes this check.
    if (getName() != that.getName()) {
      return false;
    }
    if (arguments.containsKey("lottieFilePath") != that.arguments.containsKey("lottieFilePath")) {
      return false;
    }
    if (getLottieFilePath() != that.getLottieFilePath()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two ints with the multiplier 31: name 2 and lottieFilePath 5 give (31*1+2)*31+5
    // = 33*31+5 = 1028.
    result = 31 * result + getName();
    result = 31 * result + getLottieFilePath();
    return result;
  }

  @Override
  public String toString() {
    return "FilterPreviewScreenArgs{"
        + "name=" + getName()
        + ", lottieFilePath=" + getLottieFilePath()
        + "}";
  }

  // Mutable builder whose build copies its map into a new instance, so the builder can keep
  // changing and be reused without affecting results it already returned.
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int name, int lottieFilePath) {
      this.arguments.put("name", name);
      this.arguments.put("lottieFilePath", lottieFilePath);
    }

    /**
     * Starts from a copy of an existing instance's arguments, so a caller can change one value,
     * for example through setName, and keep the other.
     */
    public Builder(FilterPreviewScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public FilterPreviewScreenArgs build() {
      FilterPreviewScreenArgs result = new FilterPreviewScreenArgs(arguments);
      return result;
    }

    public Builder setName(int name) {
      this.arguments.put("name", name);
      return this;
    }

    public Builder setLottieFilePath(int lottieFilePath) {
      this.arguments.put("lottieFilePath", lottieFilePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getName() {
      return (int) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public int getLottieFilePath() {
      return (int) arguments.get("lottieFilePath");
    }
  }
}

/*
 * Carries the demo processing screen's single required navigation argument, a non-null DemoItem,
 * in a private map under the key "demoItem". fromBundle and fromSavedStateHandle read it and throw
 * if it is missing or null, and Builder builds or copies an instance while rejecting null.
 * toBundle and toSavedStateHandle write the value back, as a Parcelable if DemoItem is Parcelable
 * and otherwise as a Serializable. equals, hashCode and toString work on the value read through
 * getDemoItem.
 */
package com.torrolix.app.feature.demo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class DemoProcessingScreenArgs implements NavArgs {
  /**
   * Raw map that holds only "demoItem". getDemoItem casts the entry back, so a value of another
   * type fails with ClassCastException when it is read.
   */
  private final HashMap arguments = new HashMap();

  private DemoProcessingScreenArgs() {
  }

  private DemoProcessingScreenArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder changes do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DemoProcessingScreenArgs fromBundle(Bundle bundle) {
    DemoProcessingScreenArgs __result = new DemoProcessingScreenArgs();
    // Sets the class loader the Bundle uses to unmarshal values, so a parceled DemoItem can be
    // rebuilt with the app's classes.
    bundle.setClassLoader(DemoProcessingScreenArgs.class.getClassLoader());
    if (bundle.containsKey("demoItem")) {
      DemoItem demoItem;
      // Checks the DemoItem type itself, not the stored value. If DemoItem implemented neither
      // interface, every call with the key present would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DemoItem.class) || Serializable.class.isAssignableFrom(DemoItem.class)) {
        // A value of another type stored under "demoItem" throws ClassCastException at this cast.
        demoItem = (DemoItem) bundle.get("demoItem");
      } else {
        throw new UnsupportedOperationException(DemoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("demoItem", demoItem);
    } else {
      // A missing key is rejected outright, because this argument has no default to fall back on.
      throw new IllegalArgumentException("Required argument \"demoItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DemoProcessingScreenArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DemoProcessingScreenArgs __result = new DemoProcessingScreenArgs();
    // Applies the same rules as fromBundle: the key must be present and its value non-null.
    if (savedStateHandle.contains("demoItem")) {
      DemoItem demoItem;
      demoItem = savedStateHandle.get("demoItem");
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("demoItem", demoItem);
    } else {
      throw new IllegalArgumentException("Required argument \"demoItem\" is missing and does not have an android:defaultValue");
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
    DemoProcessingScreenArgs that = (DemoProcessingScreenArgs) object;
    // Presence is compared before value, because getDemoItem returns null both when the key is
    // absent and when it holds null.
    if (arguments.containsKey("demoItem") != that.arguments.containsKey("demoItem")) {
      return false;
    }
    // Null-safe comparison that relies on DemoItem.equals for non-null values.
    if (getDemoItem() != null ? !getDemoItem().equals(that.getDemoItem()) : that.getDemoItem() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
  public DemoItem getDemoItem() {
    return (DemoItem) arguments.get("demoItem");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Uses a 31-multiplier hash over the one field. For example, a null item gives 31 * 1 + 0 =
    // 31.
    int result = 1;
    result = 31 * result + (getDemoItem() != null ? getDemoItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if it is present, so an absent item is left out of the Bundle rather
    // than written as null.
    if (arguments.containsKey("demoItem")) {
      DemoItem demoItem = (DemoItem) arguments.get("demoItem");
      // putParcelable is chosen when DemoItem is Parcelable or the value is null, and
      // putSerializable is used when DemoItem is only Serializable.
      if (Parcelable.class.isAssignableFrom(DemoItem.class) || demoItem == null) {
        __result.putParcelable("demoItem", (Parcelable) Parcelable.class.cast(demoItem));
      } else if (Serializable.class.isAssignableFrom(DemoItem.class)) {
        __result.putSerializable("demoItem", (Serializable) Serializable.class.cast(demoItem));
      } else {
        throw new UnsupportedOperationException(DemoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("demoItem")) {
      DemoItem demoItem = (DemoItem) arguments.get("demoItem");
      // Applies the same type choice as toBundle, but stores the value into a new handle that this
      // object does not keep.
      if (Parcelable.class.isAssignableFrom(DemoItem.class) || demoItem == null) {
        __result.set("demoItem", (Parcelable) Parcelable.class.cast(demoItem));
      } else if (Serializable.class.isAssignableFrom(DemoItem.class)) {
        __result.set("demoItem", (Serializable) Serializable.class.cast(demoItem));
      } else {
        throw new UnsupportedOperationException(DemoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DemoProcessingScreenArgs{"
        + "demoItem=" + getDemoItem()
        + "}";
  }

  /**
   * Keeps its own map, and build copies it, so one builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DemoItem demoItem) {
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so a builder never exists with a null item.
      this.arguments.put("demoItem", demoItem);
    }

    @SuppressWarnings("unchecked")
    public Builder(DemoProcessingScreenArgs original) {
      // Copies the original's entries, so changing this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DemoProcessingScreenArgs build() {
      DemoProcessingScreenArgs result = new DemoProcessingScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
    public DemoItem getDemoItem() {
      return (DemoItem) arguments.get("demoItem");
    }

    @SuppressWarnings("unchecked")
    public Builder setDemoItem(DemoItem demoItem) {
      // Rejecting null here keeps the rule that a built instance never holds a null item.
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      // put replaces any earlier item, and returning this lets calls be chained.
      this.arguments.put("demoItem", demoItem);
      return this;
    }
  }
}

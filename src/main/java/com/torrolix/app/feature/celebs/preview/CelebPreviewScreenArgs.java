/*
 * Holds and converts the one required argument of the celebrity preview screen, a celebrity item
 * stored under the key "celebItem". It is read from a Bundle with fromBundle or from a
 * SavedStateHandle with fromSavedStateHandle, and both throw if the key is missing or its value is
 * null. toBundle and toSavedStateHandle write the item back out. Builder creates new instances or
 * copies existing ones when the item must change, and each public way to get an instance either
 * holds a non-null item or throws.
 */
package com.torrolix.app.feature.celebs.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.celebs.CelebItem;

import java.io.Serializable;
import java.util.HashMap;

public class CelebPreviewScreenArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CelebPreviewScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private CelebPreviewScreenArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setCelebItem calls on
    // the builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CelebPreviewScreenArgs fromBundle(Bundle bundle) {
    CelebPreviewScreenArgs __result = new CelebPreviewScreenArgs();
    // Sets the class loader before reading so the Bundle can rebuild the CelebItem class when it
    // unparcels the value.
    bundle.setClassLoader(CelebPreviewScreenArgs.class.getClassLoader());
    if (bundle.containsKey("celebItem")) {
      CelebItem celebItem;
      // Tests the declared type first, so a type that is neither Parcelable nor Serializable fails
      // before any value is read.
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || Serializable.class.isAssignableFrom(CelebItem.class)) {
        celebItem = (CelebItem) bundle.get("celebItem");
      } else {
        throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected like a missing one, only with a different
      // message.
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("celebItem", celebItem);
    } else {
      // The argument has no default value, so a missing key is an error rather than a null item.
      throw new IllegalArgumentException("Required argument \"celebItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CelebPreviewScreenArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CelebPreviewScreenArgs __result = new CelebPreviewScreenArgs();
    if (savedStateHandle.contains("celebItem")) {
      CelebItem celebItem;
      // The handle's get is unchecked, so a stored value of another type fails with a
      // ClassCastException at this assignment.
      celebItem = savedStateHandle.get("celebItem");
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("celebItem", celebItem);
    } else {
      throw new IllegalArgumentException("Required argument \"celebItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CelebItem getCelebItem() {
    return (CelebItem) this.arguments.get("celebItem");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result =new Bundle();
    if (this.arguments.containsKey("celebItem")) {
      CelebItem celebItem = (CelebItem) this.arguments.get("celebItem");
      // Writes by declared type: a Parcelable class goes through putParcelable, else a
      // Serializable class goes through putSerializable, else the call fails.
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
        __result.putParcelable("celebItem", (Parcelable) Parcelable.class.cast(celebItem));
      } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
        __result.putSerializable("celebItem", (Serializable) Serializable.class.cast(celebItem));
      } else {
        throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle, so the result shares no entries with any handle these arguments were
    // read from.
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("celebItem")) {
      CelebItem celebItem = (CelebItem) this.arguments.get("celebItem");
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
        __result.set("celebItem", (Parcelable) Parcelable.class.cast(celebItem));
      } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
        __result.set("celebItem", (Serializable) Serializable.class.cast(celebItem));
      } else {
        throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CelebPreviewScreenArgs that = (CelebPreviewScreenArgs) object;
    // Equality looks only at the item; two argument sets built from equal items are equal.
    if (arguments.containsKey("celebItem") != that.arguments.containsKey("celebItem")) {
      return false;
    }
    if (getCelebItem() != null ? !getCelebItem().equals(that.getCelebItem()) : that.getCelebItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A null item would give 31 * 1 + 0 = 31; otherwise the result is 31 plus the item's own hash.
    result = 31 * result + (getCelebItem() != null ? getCelebItem().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CelebPreviewScreenArgs{"
        + "celebItem=" + getCelebItem()
        + "}";
  }

  /**
   * Keeps its own map, and build copies it, so one builder can produce several independent
   * argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CelebPreviewScreenArgs original) {
      // Copies the original's entries, so changes made through the builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
    }

    public CelebPreviewScreenArgs build() {
      CelebPreviewScreenArgs result = new CelebPreviewScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCelebItem(CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public CelebItem getCelebItem() {
      return (CelebItem) arguments.get("celebItem");
    }
  }
}

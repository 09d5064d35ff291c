/*
 * Carries the single required navigation argument of the processing screen, a CelebItem stored
 * under the key "celebItem" in an untyped HashMap. fromBundle and fromSavedStateHandle read it
 * back and throw IllegalArgumentException if it is missing or null. toBundle and
 * toSavedStateHandle write it out as Parcelable or Serializable, whichever CelebItem implements.
 * Builder creates an instance from a CelebItem or copies an existing one. equals, hashCode and
 * toString depend only on that one item.
 */
package com.torrolix.app.feature.celebs.processing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.celebs.CelebItem;

import java.io.Serializable;
import java.util.HashMap;

public class CelebProcessingScreenArgs implements NavArgs {
  /**
   * Raw types mean every read from this map needs a cast, as getCelebItem shows.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CelebProcessingScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private CelebProcessingScreenArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CelebProcessingScreenArgs fromBundle(@NonNull Bundle bundle) {
    CelebProcessingScreenArgs __result = new CelebProcessingScreenArgs();
    // Set before reading so the bundle can unmarshal the app's own CelebItem class.
    bundle.setClassLoader(CelebProcessingScreenArgs.class.getClassLoader());
    if (bundle.containsKey("celebItem")) {
      // The check is on the declared class, not the value. If CelebItem implements neither
      // interface, this throws UnsupportedOperationException even though a value is present.
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || Serializable.class.isAssignableFrom(CelebItem.class)) {
        CelebItem celebItem = (CelebItem) bundle.get("celebItem");
        if (celebItem == null) {
          throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("celebItem", celebItem);
      } else {
        throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"celebItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CelebProcessingScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CelebProcessingScreenArgs __result = new CelebProcessingScreenArgs();
    // Unlike fromBundle, there is no class-loader step and no Parcelable/Serializable check here.
    // The generic get casts the stored object to CelebItem, so a value of another type fails with
    // ClassCastException at this assignment.
    if (savedStateHandle.contains("celebItem")) {
      CelebItem celebItem = savedStateHandle.get("celebItem");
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
  @NonNull
  public CelebItem getCelebItem() {
    // Returns null only when the map lacks the key. fromBundle, fromSavedStateHandle and the
    // Builder's CelebItem constructor all prevent that, while the copy constructor keeps whatever
    // the original held.
    return (CelebItem) arguments.get("celebItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the bundle is returned empty instead of holding a null entry.
    if (arguments.containsKey("celebItem")) {
      CelebItem celebItem = (CelebItem) arguments.get("celebItem");
      // A null item takes the Parcelable branch, and Parcelable.class.cast(null) returns null, so
      // null is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
        __result.putParcelable("celebItem", Parcelable.class.cast(celebItem));
      } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
        __result.putSerializable("celebItem", Serializable.class.cast(celebItem));
      } else {
        throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("celebItem")) {
      CelebItem celebItem = (CelebItem) arguments.get("celebItem");
      // Picks the branch the same way as toBundle, but writes into a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
        __result.set("celebItem", Parcelable.class.cast(celebItem));
      } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
        __result.set("celebItem", Serializable.class.cast(celebItem));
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
    CelebProcessingScreenArgs that = (CelebProcessingScreenArgs) object;
    // Two instances match only if both have or both lack the entry. The items are then compared by
    // equals, with null equal to null.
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
    // Example: an item with hash h gives 31 * 1 + h = 31 + h; a missing item gives 31.
    result = 31 * result + (getCelebItem() != null ? getCelebItem().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CelebProcessingScreenArgs{"
        + "celebItem=" + getCelebItem()
        + "}";
  }

  /**
   * Mutable counterpart used to create or adjust the arguments before calling build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@SuppressLint({ "UnknownNullness", "MissingNullability" }) CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CelebProcessingScreenArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebProcessingScreenArgs build() {
      // Each build copies the map again, so one Builder can produce several independent instances.
      CelebProcessingScreenArgs result = new CelebProcessingScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCelebItem(@NonNull CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebItem getCelebItem() {
      return (CelebItem) arguments.get("celebItem");
    }
  }
}

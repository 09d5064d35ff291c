/*
 * Carries the discount screen's navigation arguments: one required DiscountItem kept in a raw
 * HashMap under the key "discountItem". fromBundle, fromSavedStateHandle and Builder.build create
 * instances, and each of them rejects a missing or null item. toBundle and toSavedStateHandle
 * write the item back under the same key and try the Parcelable form first, so the matching from
 * method can read their output again.
 */
package com.torrolix.app.feature.discount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class DiscountScreenArgs implements NavArgs {
  /**
   * Written only while an instance is being built and never changed afterwards; "discountItem" is
   * the only key it holds.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DiscountScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private DiscountScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DiscountScreenArgs fromBundle(Bundle bundle) {
    DiscountScreenArgs __result = new DiscountScreenArgs();
    // A Bundle needs the app's class loader to unmarshal a custom Parcelable or Serializable such
    // as DiscountItem; without it, the get below can fail to find the class.
    bundle.setClassLoader(DiscountScreenArgs.class.getClassLoader());
    if (bundle.containsKey("discountItem")) {
      // Tests the declared type rather than the stored value, so the outcome is the same on every
      // call; a DiscountItem that was neither Parcelable nor Serializable would make every call
      // throw here even with the key present.
      if (Parcelable.class.isAssignableFrom(DiscountItem.class) || Serializable.class.isAssignableFrom(DiscountItem.class)) {
        DiscountItem discountItem = (DiscountItem) bundle.get("discountItem");
        // A key that is present but maps to null is refused just like a missing key, only with a
        // different message.
        if (discountItem == null) {
          throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("discountItem", discountItem);
      } else {
        throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"discountItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DiscountScreenArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    DiscountScreenArgs __result = new DiscountScreenArgs();
    // Unlike fromBundle, no class loader is set and no type check runs; a stored value of another
    // type makes the cast throw ClassCastException.
    if (savedStateHandle.contains("discountItem")) {
      DiscountItem discountItem = (DiscountItem) savedStateHandle.get("discountItem");
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("discountItem", discountItem);
    } else {
      throw new IllegalArgumentException("Required argument \"discountItem\" is missing and does not have an android:defaultValue");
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
    DiscountScreenArgs that = (DiscountScreenArgs) object;
    if (arguments.containsKey("discountItem") != that.arguments.containsKey("discountItem")) {
      return false;
    }
    // Null-aware comparison that defers to DiscountItem.equals, so two args objects are equal when
    // their items are.
    if (getDiscountItem() != null ? !getDiscountItem().equals(that.getDiscountItem()) : that.getDiscountItem() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public DiscountItem getDiscountItem() {
    return (DiscountItem) arguments.get("discountItem");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the item's hash with multiplier 31: an item hashing to 5 gives 31
    // * 1 + 5 = 36, and a null item gives 31.
    result = 31 * result + (getDiscountItem() != null ? getDiscountItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("discountItem")) {
      DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
      // Parcelable wins when DiscountItem is both Parcelable and Serializable; a null value also
      // takes this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(DiscountItem.class) || discountItem == null) {
        __result.putParcelable("discountItem", (Parcelable) Parcelable.class.cast(discountItem));
      } else if (Serializable.class.isAssignableFrom(DiscountItem.class)) {
        __result.putSerializable("discountItem", (Serializable) Serializable.class.cast(discountItem));
      } else {
        throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("discountItem")) {
      DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
      if (Parcelable.class.isAssignableFrom(DiscountItem.class) || discountItem == null) {
        __result.set("discountItem", (Parcelable) Parcelable.class.cast(discountItem));
      } else if (Serializable.class.isAssignableFrom(DiscountItem.class)) {
        __result.set("discountItem", (Serializable) Serializable.class.cast(discountItem));
      } else {
        throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DiscountScreenArgs{"
        + "discountItem=" + getDiscountItem()
        + "}";
  }

  /**
   * Mutable counterpart for creating or altering args; it keeps its own map, separate from any
   * args it copies or builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DiscountScreenArgs original) {
      // Copies the entries, so setting a new item here leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
    }

    public DiscountScreenArgs build() {
      // The private constructor copies the current map, so one builder can produce several
      // independent args objects and later changes here do not reach them.
      DiscountScreenArgs result = new DiscountScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public DiscountItem getDiscountItem() {
      return (DiscountItem) arguments.get("discountItem");
    }

    /**
     * Replaces any earlier item and returns this builder so calls can be chained; null is refused
     * as in the constructor.
     */
    public Builder setDiscountItem(DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
      return this;
    }
  }
}

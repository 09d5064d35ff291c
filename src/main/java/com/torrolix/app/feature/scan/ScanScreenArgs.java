/*
 * Holds the single required navigation argument for the scan screen, a CarouselItem stored under
 * the key "carouselItem" in a private map, and converts it to and from a Bundle or a
 * SavedStateHandle. Both static readers reject a missing key or a null value with
 * IllegalArgumentException. The Builder applies the same non-null rule when it is constructed and
 * on each set. The writers store the item as a Parcelable when CarouselItem implements Parcelable,
 * and otherwise as a Serializable. equals, hashCode and toString all read the item through
 * getCarouselItem.
 */
package com.torrolix.app.feature.scan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.onboarding.carousel.CarouselItem;

import java.io.Serializable;
import java.util.HashMap;

public class ScanScreenArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanScreenArgs() {
  }

  private ScanScreenArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanScreenArgs fromBundle(@NonNull Bundle bundle) {
    ScanScreenArgs __result = new ScanScreenArgs();
    // Sets the class loader before reading so that unparceling the stored item can find the
    // CarouselItem class.
    bundle.setClassLoader(ScanScreenArgs.class.getClassLoader());
    if (bundle.containsKey("carouselItem")) {
      // The outcome of this test is fixed for a given CarouselItem class. If the class implements
      // neither interface, reading fails with UnsupportedOperationException even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(CarouselItem.class) || Serializable.class.isAssignableFrom(CarouselItem.class)) {
        CarouselItem carouselItem = (CarouselItem) bundle.get("carouselItem");
        if (carouselItem == null) {
          throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("carouselItem", carouselItem);
      } else {
        throw new UnsupportedOperationException(CarouselItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"carouselItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ScanScreenArgs __result = new ScanScreenArgs();
    // Unlike fromBundle, there is no class loader or type check here. The handle returns the
    // stored object directly, and the cast throws ClassCastException if that object is some other
    // type.
    if (savedStateHandle.contains("carouselItem")) {
      CarouselItem carouselItem = (CarouselItem) savedStateHandle.get("carouselItem");
      if (carouselItem == null) {
        throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("carouselItem", carouselItem);
    } else {
      throw new IllegalArgumentException("Required argument \"carouselItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScanScreenArgs that = (ScanScreenArgs) object;
    // Key presence is compared before the value. Two instances are equal only when both lack the
    // key, or when both hold it and their items are equal by CarouselItem.equals.
    if (arguments.containsKey("carouselItem") != that.arguments.containsKey("carouselItem")) {
      return false;
    }
    if (getCarouselItem() != null ? !getCarouselItem().equals(that.getCarouselItem()) : that.getCarouselItem() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public CarouselItem getCarouselItem() {
    return (CarouselItem) arguments.get("carouselItem");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the hash is 31 plus the item's hash, or 31 when the item is null. For
    // example, an item hashing to 5 gives 36.
    result = 31 * result + (getCarouselItem() != null ? getCarouselItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("carouselItem")) {
      CarouselItem carouselItem = (CarouselItem) arguments.get("carouselItem");
      // The null test routes a null value to putParcelable. The Parcelable branch is taken
      // whenever CarouselItem implements Parcelable, even if it also implements Serializable.
      if (Parcelable.class.isAssignableFrom(CarouselItem.class) || carouselItem == null) {
        __outBundle.putParcelable("carouselItem", Parcelable.class.cast(carouselItem));
      } else if (Serializable.class.isAssignableFrom(CarouselItem.class)) {
        __outBundle.putSerializable("carouselItem", Serializable.class.cast(carouselItem));
      } else {
        throw new UnsupportedOperationException(CarouselItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("carouselItem")) {
      CarouselItem carouselItem = (CarouselItem) arguments.get("carouselItem");
      if (Parcelable.class.isAssignableFrom(CarouselItem.class) || carouselItem == null) {
        // Uses the same Parcelable-before-Serializable order as toBundle.
        __outSavedStateHandle.set("carouselItem", Parcelable.class.cast(carouselItem));
      } else if (Serializable.class.isAssignableFrom(CarouselItem.class)) {
        __outSavedStateHandle.set("carouselItem", Serializable.class.cast(carouselItem));
      } else {
        throw new UnsupportedOperationException(CarouselItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public String toString() {
    return "ScanScreenArgs{"
        + "carouselItem=" + getCarouselItem()
        + "}";
  }

  /**
   * Creates or edits ScanScreenArgs. It starts either from a non-null item or from an existing
   * instance, and build hands its map to the private copying constructor.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CarouselItem carouselItem) {
      if (carouselItem == null) {
        throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselItem", carouselItem);
    }

    public Builder(@NonNull ScanScreenArgs original) {
      // Copies the original's map, so calling setCarouselItem on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ScanScreenArgs build() {
      ScanScreenArgs result = new ScanScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public CarouselItem getCarouselItem() {
      return (CarouselItem) arguments.get("carouselItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCarouselItem(@NonNull CarouselItem carouselItem) {
      if (carouselItem == null) {
        throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
      }
      // Replaces any existing value and returns this Builder for chaining.
      this.arguments.put("carouselItem", carouselItem);
      return this;
    }
  }
}

/*
 * Builds navigation actions that leave the carousel screen. homeScreen and onboardingScreen carry
 * no arguments, while toScanScreen returns a ToScanScreen that needs a non-null CarouselItem.
 * ToScanScreen stores the item in a map and, when asked for arguments, writes it into a Bundle as
 * Parcelable or Serializable depending on CarouselItem's type. Equality and hashing combine the
 * item with the action id.
 */
package com.torrolix.app.feature.onboarding.carousel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class CarouselScreenDirections {
  private CarouselScreenDirections() {
  }

  public static NavDirections homeScreen() {
    return new ActionOnlyNavDirections(R.id.homeScreen);
  }

  public static NavDirections onboardingScreen() {
    return new ActionOnlyNavDirections(R.id.onboardingScreen);
  }

  public static ToScanScreen toScanScreen(CarouselItem carouselItem) {
    return new ToScanScreen(carouselItem);
  }

  public static class ToScanScreen implements NavDirections {
    /**
     * Maps argument names to values. The constructor and the setter both refuse null, so the
     * carouselItem entry is present and non-null on every instance built here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException up front rather than storing null.
     */
    private ToScanScreen(CarouselItem carouselItem) {
      if (carouselItem == null) {
        throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselItem", carouselItem);
    }

    /**
     * Replaces the stored item and returns this for chaining; it applies the same null check as
     * the constructor.
     */
    public ToScanScreen setCarouselItem(CarouselItem carouselItem) {
      if (carouselItem == null) {
        throw new IllegalArgumentException("Argument \"carouselItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("carouselItem", carouselItem);
      return this;
    }

    @Override public int getActionId() {
      return R.id.toScanScreen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("carouselItem")) {
        CarouselItem carouselItem = (CarouselItem) arguments.get("carouselItem");
        // The branch is chosen from CarouselItem's declared class, not from the runtime object. So
        // if CarouselItem implements Parcelable, every item goes through putParcelable, and so
        // would a null item.
        if (Parcelable.class.isAssignableFrom(CarouselItem.class) || carouselItem == null) {
          __result.putParcelable("carouselItem", (Parcelable) Parcelable.class.cast(carouselItem));
        } else if (Serializable.class.isAssignableFrom(CarouselItem.class)) {
          __result.putSerializable("carouselItem", (Serializable) Serializable.class.cast(carouselItem));
        } else {
          // Reached only when CarouselItem implements neither interface. In that case getArguments
          // fails each time it is called, not when the action is constructed.
          throw new UnsupportedOperationException(CarouselItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public CarouselItem getCarouselItem() {
      return (CarouselItem) arguments.get("carouselItem");
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the item's own hashCode, or 0 for null, and then the action id, combining them with
      // the 31 multiplier.
      result = 31 * result + (getCarouselItem() != null ? getCarouselItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToScanScreen that = (ToScanScreen) object;
      if (arguments.containsKey("carouselItem") != that.arguments.containsKey("carouselItem")) {
        return false;
      }
      // Defers to CarouselItem.equals, so two actions match only if their items are equal under
      // that class's rules.
      if (getCarouselItem() != null ? !getCarouselItem().equals(that.getCarouselItem()) : that.getCarouselItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      return "ToScanScreen(actionId=" + getActionId() + "){"
          + "carouselItem=" + getCarouselItem()
          + "}";
    }
  }
}

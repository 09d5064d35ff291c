/*
 * Builds the navigation actions that leave PaywallScreen. One goes to the home screen with no
 * arguments, and one goes to the discount screen with a required DiscountItem. ToDiscountScreen
 * keeps its argument in a map and writes it into a Bundle only when navigation asks for its
 * arguments. Its equality and hash cover both the item and the action id.
 */
package com.torrolix.app.feature.paywall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.discount.DiscountItem;

import java.io.Serializable;
import java.util.HashMap;

public class PaywallScreenDirections {
  private PaywallScreenDirections() {
  }

  @NonNull
  public static NavDirections toHomeScreen() {
    // Carries only the action id; the resulting arguments hold nothing.
    return new ActionOnlyNavDirections(R.id.toHomeScreen);
  }

  @NonNull
  public static ToDiscountScreen toDiscountScreen(@NonNull DiscountItem discountItem) {
    return new ToDiscountScreen(discountItem);
  }

  public static class ToDiscountScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToDiscountScreen(@NonNull DiscountItem discountItem) {
      // @NonNull is only an annotation, so null is rejected at run time here and in
      // setDiscountItem; the stored item is therefore never null.
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDiscountScreen setDiscountItem(@NonNull DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
      // Returns this so calls can be chained before the directions are handed to navigation.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("discountItem")) {
        DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
        // Chooses the Bundle method by the declared type, trying Parcelable first and then
        // Serializable; any other type fails when arguments are requested, not at construction.
        if (Parcelable.class.isAssignableFrom(DiscountItem.class) || discountItem == null) {
          __result.putParcelable("discountItem", Parcelable.class.cast(discountItem));
        } else if (Serializable.class.isAssignableFrom(DiscountItem.class)) {
          __result.putSerializable("discountItem", Serializable.class.cast(discountItem));
        } else {
          throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDiscountScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DiscountItem getDiscountItem() {
      return (DiscountItem) arguments.get("discountItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDiscountScreen that = (ToDiscountScreen) object;
      if (arguments.containsKey("discountItem") != that.arguments.containsKey("discountItem")) {
        return false;
      }
      // Null-safe item comparison through DiscountItem.equals.
      if (getDiscountItem() != null ? !getDiscountItem().equals(that.getDiscountItem()) : that.getDiscountItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with an item hash of h, result is 31 * (31 + h) + actionId.
      result = 31 * result + (getDiscountItem() != null ? getDiscountItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ToDiscountScreen(actionId=<id>){discountItem=<item>}.
      return "ToDiscountScreen(actionId=" + getActionId() + "){"
          + "discountItem=" + getDiscountItem()
          +"}";
    }
  }
}

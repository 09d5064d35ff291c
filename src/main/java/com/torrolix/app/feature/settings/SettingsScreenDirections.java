/*
 * Builds the navigation actions that leave the settings screen. Three actions carry no arguments
 * and are plain ActionOnlyNavDirections holding their action ids. The discount and demo actions
 * each carry one required argument, a DiscountItem or a DemoScenario, held in a private map under
 * its own key. That argument is written into a fresh Bundle each time getArguments is called. Both
 * argument-carrying classes reject null in the constructor and in the setter, and their equals and
 * hashCode cover both the argument and the action id.
 */
package com.torrolix.app.feature.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.demo.DemoScenario;
import com.torrolix.app.feature.discount.DiscountItem;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsScreenDirections {
  private SettingsScreenDirections() {
  }

  @NonNull
  public static NavDirections carouselScreen() {
    return new ActionOnlyNavDirections(R.id.carouselScreen);
  }

  @NonNull
  public static NavDirections toLanguagePickerScreen() {
    return new ActionOnlyNavDirections(R.id.toLanguagePickerScreen);
  }

  @NonNull
  public static NavDirections toSupportScreen() {
    return new ActionOnlyNavDirections(R.id.toSupportScreen);
  }

  @NonNull
  public static ToDiscountScreen toDiscountScreen(@NonNull DiscountItem discountItem) {
    return new ToDiscountScreen(discountItem);
  }

  @NonNull
  public static ToDemoScreen toDemoScreen(@NonNull DemoScenario demoScenario) {
    return new ToDemoScreen(demoScenario);
  }

  @SuppressWarnings("unused")
  public static class ToDiscountScreen implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToDiscountScreen(@NonNull DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDiscountScreen setDiscountItem(@NonNull DiscountItem discountItem) {
      // Repeats the constructor's null check so the map's value stays non-null, and returns this
      // for chaining.
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a change made through setDiscountItem after an
      // earlier call shows up the next time.
      Bundle __result = new Bundle();
      if (arguments.containsKey("discountItem")) {
        DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
        // Parcelable is used when DiscountItem implements it, otherwise Serializable. A type with
        // neither throws UnsupportedOperationException when the arguments are read.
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
    @IdRes
    public int getActionId() {
      return R.id.toDiscountScreen;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public DiscountItem getDiscountItem() {
      return (DiscountItem) arguments.get("discountItem");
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
      ToDiscountScreen that = (ToDiscountScreen) object;
      // Compares key presence, then the item, then the action id. The action id is constant for
      // this class, so in practice equality rests on the item.
      if (arguments.containsKey("discountItem") != that.arguments.containsKey("discountItem")) {
        return false;
      }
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
      result = 31 * result + (getDiscountItem() != null ? getDiscountItem().hashCode() : 0);
      // Folds in the action id after the item. With an item hashing to 5 and action id A, the
      // result is 31 * (31 + 5) + A, which is 1116 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDiscountScreen(actionId=" + getActionId() + "){"
          + "discountItem=" + getDiscountItem()
          + "}";
    }
  }

  /**
   * Same shape as ToDiscountScreen, but for R.id.toDemoScreen with a DemoScenario under the key
   * "demoScenario".
   */
  public static class ToDemoScreen implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ToDemoScreen(@NonNull DemoScenario demoScenario) {
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDemoScreen setDemoScenario(@NonNull DemoScenario demoScenario) {
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("demoScenario")) {
        DemoScenario demoScenario = (DemoScenario) arguments.get("demoScenario");
        // Follows the same Parcelable-then-Serializable order as the discount action.
        if (Parcelable.class.isAssignableFrom(DemoScenario.class) || demoScenario == null) {
          __result.putParcelable("demoScenario", Parcelable.class.cast(demoScenario));
        } else if (Serializable.class.isAssignableFrom(DemoScenario.class)) {
          __result.putSerializable("demoScenario", Serializable.class.cast(demoScenario));
        } else {
          throw new UnsupportedOperationException(DemoScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toDemoScreen;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public DemoScenario getDemoScenario() {
      return (DemoScenario) arguments.get("demoScenario");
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
      ToDemoScreen that = (ToDemoScreen) object;
      if (arguments.containsKey("demoScenario") != that.arguments.containsKey("demoScenario")) {
        return false;
      }
      if (getDemoScenario() != null ? !getDemoScenario().equals(that.getDemoScenario()) : that.getDemoScenario() != null) {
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
      result = 31 * result + (getDemoScenario() != null ? getDemoScenario().hashCode() : 0);
      // Combines the scenario's hash with the action id the same way ToDiscountScreen does.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDemoScreen(actionId=" + getActionId() + "){"
          + "demoScenario=" + getDemoScenario()
          + "}";
    }
  }
}

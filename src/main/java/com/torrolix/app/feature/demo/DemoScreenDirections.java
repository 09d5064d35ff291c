/*
 * Describes three navigation actions that leave the demo screen. Each action pairs a fixed R.id
 * action id with a Bundle of arguments, exposed through NavDirections. The static factories are
 * the only way to create these actions, because the constructors are private. Required CelebItem
 * and DemoItem values are null-checked both at creation and in their setters, while the paywall's
 * isOnboarding flag is optional and written as false when unset. Every action keeps its values in
 * a raw HashMap and builds a new Bundle on each getArguments call, picking putParcelable or
 * putSerializable from the argument's declared type; equality and hashing cover the arguments and
 * the action id.
 */
package com.torrolix.app.feature.demo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.celebs.CelebItem;

import java.io.Serializable;
import java.util.HashMap;

public class DemoScreenDirections {
  /**
   * No instances are made; only the static factories below are used.
   */
  private DemoScreenDirections() {
  }

  @NonNull
  public static ToCelebPreviewScreen toCelebPreviewScreen(@NonNull CelebItem celebItem) {
    return new ToCelebPreviewScreen(celebItem);
  }

  @NonNull
  public static ToDemoProcessingScreen toDemoProcessingScreen(@NonNull DemoItem demoItem) {
    return new ToDemoProcessingScreen(demoItem);
  }

  /**
   * The isOnboarding flag starts unset here; call setIsOnboarding to give it a value.
   */
  @NonNull
  public static PaywallScreen paywallScreen() {
    return new PaywallScreen();
  }

  public static class ToCelebPreviewScreen implements NavDirections {
    /**
     * Holds the argument under "celebItem"; the constructor always puts it, so it is present from
     * creation onward.
     */
    private final HashMap arguments = new HashMap();

    private ToCelebPreviewScreen(@NonNull CelebItem celebItem) {
      // The annotation is not checked at runtime, so a null item is rejected here explicitly.
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToCelebPreviewScreen setCelebItem(@NonNull CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to a returned bundle do not affect this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("celebItem")) {
        CelebItem celebItem = (CelebItem) arguments.get("celebItem");
        // Parcelable wins over Serializable, and null falls into this branch because casting null
        // always succeeds.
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

    @Override
    public int getActionId() {
      // The id is a constant for this class, so every instance navigates along the same action.
      return R.id.toCelebPreviewScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebItem getCelebItem() {
      return (CelebItem) arguments.get("celebItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCelebPreviewScreen that = (ToCelebPreviewScreen) object;
      if (arguments.containsKey("celebItem") != that.arguments.containsKey("celebItem")) {
        return false;
      }
      if (getCelebItem() != null ? !getCelebItem().equals(that.getCelebItem()) : that.getCelebItem() != null) {
        return false;
      }
      // Both sides return the same constant here, so in practice equality rests on the item alone.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCelebItem() != null ? getCelebItem().hashCode() : 0);
      // With an item hashCode of h, the result is (31 + h) * 31 + the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCelebPreviewScreen(actionId=" + getActionId() + "){"
          + "celebItem=" + getCelebItem()
          + "}";
    }
  }

  /**
   * Same structure as ToCelebPreviewScreen, but the single required argument is a DemoItem stored
   * under "demoItem".
   */
  public static class ToDemoProcessingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDemoProcessingScreen(@NonNull DemoItem demoItem) {
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoItem", demoItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToDemoProcessingScreen setDemoItem(@NonNull DemoItem demoItem) {
      if (demoItem == null) {
        throw new IllegalArgumentException("Argument \"demoItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoItem", demoItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("demoItem")) {
        DemoItem demoItem = (DemoItem) arguments.get("demoItem");
        // Uses the same Parcelable-first selection as the other actions, applied to the declared
        // DemoItem type.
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

    @Override
    public int getActionId() {
      return R.id.toDemoProcessingScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DemoItem getDemoItem() {
      return (DemoItem) arguments.get("demoItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDemoProcessingScreen that = (ToDemoProcessingScreen) object;
      if (arguments.containsKey("demoItem") != that.arguments.containsKey("demoItem")) {
        return false;
      }
      if (getDemoItem() != null ? !getDemoItem().equals(that.getDemoItem()) : that.getDemoItem() != null) {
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
      // With a demoItem hashCode of h, the result is (31 + h) * 31 + the action id.
      result = 31 * result + (getDemoItem() != null ? getDemoItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDemoProcessingScreen(actionId=" + getActionId() + "){"
          + "demoItem=" + getDemoItem()
          + "}";
    }
  }

  /**
   * Paywall action with no required argument; only the optional isOnboarding flag can be set.
   */
  public static class PaywallScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PaywallScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaywallScreen setIsOnboarding(boolean isOnboarding) {
      // The primitive is autoboxed into a Boolean before it goes into the raw map.
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public @NonNull Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        // An unset flag is written as false, so the destination always finds the key in the
        // bundle.
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.paywallScreen;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PaywallScreen that = (PaywallScreen) object;
      // An action with the flag explicitly set to false is not equal to one with it unset, even
      // though both produce the same bundle.
      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
        return false;
      }
      if (getIsOnboarding() != that.getIsOnboarding()) {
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
      // With the flag true, the result is (31 + 1) * 31 + id, which is 992 + the action id; with
      // false it is 961 + the action id.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

/*
 * Builds navigation actions that leave the onboarding screen. toHomeScreen carries no arguments,
 * while toPaywallScreen returns a ToPaywallScreen holding an isOnboarding flag. ToPaywallScreen
 * keeps its arguments in a map and copies them into a Bundle when the navigation library asks for
 * them. It compares and hashes by that flag plus the action id.
 */
package com.torrolix.app.feature.onboarding;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

import java.util.HashMap;

public class OnboardingScreenDirections {
  private OnboardingScreenDirections() {
  }

  public static NavDirections toHomeScreen() {
    return new ActionOnlyNavDirections(R.id.toHomeScreen);
  }

  public static ToPaywallScreen toPaywallScreen(boolean isOnboarding) {
    return new ToPaywallScreen(isOnboarding);
  }

  public static class ToPaywallScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value. The constructor always stores isOnboarding, so
     * the unboxing cast in getIsOnboarding finds the key on every instance built through this
     * class.
     */
    private final HashMap arguments = new HashMap();

    private ToPaywallScreen(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
    }

    /**
     * Overwrites the flag in place and returns this for chaining, so any holder of the same
     * instance sees the change.
     */
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call; for example, isOnboarding=true yields a Bundle with
      // the boolean entry isOnboarding=true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public int hashCode() {
      // Combines the values with the usual 31 multiplier: for isOnboarding=true, 31*1+1=32, then
      // 31*32+actionId = 992+actionId.
      int result = 1;
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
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
      ToPaywallScreen that = (ToPaywallScreen) object;
      // Key presence is compared before values, so an absent argument never equals a present one.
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
    public String toString() {
      return "ToPaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

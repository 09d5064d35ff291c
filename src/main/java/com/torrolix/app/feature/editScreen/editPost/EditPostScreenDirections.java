/*
 * Describes the navigation action from the edit-post screen to the paywall screen. toPaywallScreen
 * returns a ToPaywallScreen, on which an optional isOnboarding flag can be set with
 * setIsOnboarding. getArguments turns that flag into the Bundle used for navigation, and
 * getActionId supplies R.id.toPaywallScreen as the action.
 */
package com.torrolix.app.feature.editScreen.editPost;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

import java.util.HashMap;

public class EditPostScreenDirections {
  private EditPostScreenDirections() {
  }

  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  public static class ToPaywallScreen implements NavDirections {
    /**
     * Untyped store of arguments; only the "isOnboarding" key is used.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaywallScreen() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      // Returns this so that calls can be chained on the value from toPaywallScreen.
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The bundle always carries isOnboarding: the value that was set, or false if
      // setIsOnboarding was never called.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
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
      ToPaywallScreen that = (ToPaywallScreen) object;
      // Two directions are equal only if they agree on whether the flag was set, on its value and
      // on the action id.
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // Folds in the flag as 1 or 0 and then the action id; for example, true gives 31*1+1 = 32
      // before the id is mixed in.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ToPaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

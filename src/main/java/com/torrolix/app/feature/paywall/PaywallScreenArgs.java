/*
 * Carries the single boolean navigation argument isOnboarding for PaywallScreen, held in a map
 * keyed by the argument name. Instances come from a Bundle, a SavedStateHandle or the Builder, and
 * convert back to either container. Both readers store false when the key is absent, so a missing
 * flag reads as false. equals and hashCode depend only on that flag.
 */
package com.torrolix.app.feature.paywall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/*
* NavArgs for [PaywallScreen].
*/
public class PaywallScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; getters unbox on read, so the key must be present
   * before getIsOnboarding or equals runs.
   */
  private final HashMap arguments = new HashMap();

  private PaywallScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaywallScreenArgs(@NonNull HashMap argumentsMap) {
    //noinspection ConstantConditions
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaywallScreenArgs fromBundle(@NonNull Bundle bundle) {
    PaywallScreenArgs __result = new PaywallScreenArgs();
    // Sets the class loader before any lookup so stored values are read with this app's classes.
    bundle.setClassLoader(PaywallScreenArgs.class.getClassLoader());
    if (bundle.containsKey("isOnboarding")) {
      boolean isOnboarding = bundle.getBoolean("isOnboarding");
      __result.arguments.put("isOnboarding", isOnboarding);
    } else {
      // An absent key defaults to false, matching the fallback in toBundle and toSavedStateHandle.
      __result.arguments.put("isOnboarding", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaywallScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    PaywallScreenArgs __result = new PaywallScreenArgs();
    if (savedStateHandle.contains("isOnboarding")) {
      boolean isOnboarding = savedStateHandle.get("isOnboarding");
      __result.arguments.put("isOnboarding", isOnboarding);
    } else {
      __result.arguments.put("isOnboarding", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOnboarding() {
    // Unboxes the stored Boolean; fromBundle and fromSavedStateHandle always store one, while the
    // no-argument Builder stores one only after setIsOnboarding.
    return (boolean) arguments.get("isOnboarding");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isOnboarding")) {
      boolean isOnboarding = (boolean) arguments.get("isOnboarding");
      __result.putBoolean("isOnboarding", isOnboarding);
    } else {
      __result.putBoolean("isOnboarding", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isOnboarding")) {
      boolean isOnboarding = (boolean) arguments.get("isOnboarding");
      __result.set("isOnboarding", isOnboarding);
    } else {
      __result.set("isOnboarding", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PaywallScreenArgs that = (PaywallScreenArgs) object;
    if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
      return false;
    }
    if (getIsOnboarding() != that.getIsOnboarding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, false gives 31.
    result = 31 * result + (getIsOnboarding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaywallScreenArgs{"
        + "isOnboarding=" + getIsOnboarding()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PaywallScreenArgs original) {
      // Copies the entries, so later setter calls on this builder leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PaywallScreenArgs build() {
      // The private constructor copies the map again, so args already built do not change if this
      // builder is reused.
      PaywallScreenArgs result = new PaywallScreenArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
    }
  }
}

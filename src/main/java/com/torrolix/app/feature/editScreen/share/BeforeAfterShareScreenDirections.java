/*
 * Builds the three navigation actions that lead away from this screen: a full-screen preview, the
 * camera screen and the paywall. Each action pairs a fixed R.id action id with a Bundle of
 * arguments. A navigation controller reads these through getActionId and getArguments. The two
 * classes that carry arguments have private constructors, so callers get them only from the static
 * methods here. A caller may then adjust the values with the chained setters before navigating.
 */
package com.torrolix.app.feature.editScreen.share;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;

import java.io.Serializable;
import java.util.HashMap;

public class BeforeAfterShareScreenDirections {
  /**
   * Only static methods are offered, so the private constructor keeps instances from being made.
   */
  private BeforeAfterShareScreenDirections() {
  }

  @NonNull
  public static ToPreviewFullScreen toPreviewFullScreen(@NonNull String imageUri,
      boolean isSubscribed, @NonNull BackgroundItem background) {
    // Both references are checked for null inside the constructor, before the action exists.
    return new ToPreviewFullScreen(imageUri, isSubscribed, background);
  }

  @NonNull
  public static NavDirections toCameraScreen() {
    // The camera action carries no arguments, so an action-only direction with an empty argument
    // bundle is enough.
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    // The paywall action starts with isOnboarding unset, and getArguments then writes false for
    // it.
    return new ToPaywallScreen();
  }

  public static class ToPreviewFullScreen implements NavDirections {
    /**
     * Raw map from argument name to value, using the same keys that getArguments writes into the
     * Bundle; the boolean is stored boxed.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPreviewFullScreen(@NonNull String imageUri, boolean isSubscribed,
        @NonNull BackgroundItem background) {
      // The check runs before put, so a null never enters the map and getImageUri can keep its
      // non-null promise.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      // isSubscribed is stored on every construction, so unboxing it in getIsSubscribed never
      // meets a missing key.
      this.arguments.put("isSubscribed", isSubscribed);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPreviewFullScreen setImageUri(@NonNull String imageUri) {
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPreviewFullScreen setIsSubscribed(boolean isSubscribed) {
      this.arguments.put("isSubscribed", isSubscribed);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPreviewFullScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made later do not change bundles
      // already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageUri")) {
        String imageUri = (String) arguments.get("imageUri");
        __result.putString("imageUri", imageUri);
      }
      if (arguments.containsKey("isSubscribed")) {
        boolean isSubscribed = (boolean) arguments.get("isSubscribed");
        __result.putBoolean("isSubscribed", isSubscribed);
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        // The branch is chosen by the declared type BackgroundItem, not by the runtime object, and
        // Parcelable wins if both interfaces are implemented. A null would take the Parcelable
        // path because casting null always succeeds. The throw is reached only when BackgroundItem
        // implements neither interface.
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __result.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __result.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPreviewFullScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      return (String) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSubscribed() {
      return (boolean) arguments.get("isSubscribed");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundItem getBackground() {
      return (BackgroundItem) arguments.get("background");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPreviewFullScreen that = (ToPreviewFullScreen) object;
      // All three keys are present in every instance of this class, so each presence check passes
      // and equality rests on the values.
      if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
        return false;
      }
      if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
        return false;
      }
      if (arguments.containsKey("isSubscribed") != that.arguments.containsKey("isSubscribed")) {
        return false;
      }
      if (getIsSubscribed() != that.getIsSubscribed()) {
        return false;
      }
      if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
        return false;
      }
      if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
        return false;
      }
      // The action id is a constant, so this check never separates two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash is folded as 31 times the running result plus each part, with int overflow
      // wrapping; a null imageUri would add 0.
      result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
      result = 31 * result + (getIsSubscribed() ? 1 : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPreviewFullScreen(actionId=" + getActionId() + "){"
          + "imageUri=" + getImageUri()
          + ", isSubscribed=" + getIsSubscribed()
          + ", background=" + getBackground()
          + "}";
    }
  }

  public static class ToPaywallScreen implements NavDirections {
    /**
     * Stays empty until setIsOnboarding is called.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaywallScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        // The default is written explicitly, so the destination always finds the isOnboarding key
        // in the bundle.
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      // Falls back to the default (false) when the argument was never set.
      Object isOnboarding = arguments.get("isOnboarding");
      return isOnboarding != null && (boolean) isOnboarding;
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
      // Presence counts as well as value. One instance given setIsOnboarding(false) is not equal
      // to a fresh one, even though both produce the same bundle and the same hash.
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
      // The result is 961 + 31·(isOnboarding ? 1 : 0) + actionId, so true gives 992 + actionId and
      // false gives 961 + actionId.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

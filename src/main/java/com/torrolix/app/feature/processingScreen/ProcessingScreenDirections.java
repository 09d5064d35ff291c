/*
 * Builds the navigation actions that leave the processing screen: to the paywall, the camera and
 * the edit screen. The camera action carries no arguments. The paywall action carries an
 * isOnboarding flag that starts as false, and the edit action requires a non-null GalleryItem.
 * Each action with arguments keeps its values in a raw map and converts them to a Bundle in
 * getArguments. Its equals and hashCode also take the action id into account.
 */
package com.torrolix.app.feature.processingScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class ProcessingScreenDirections {
  private ProcessingScreenDirections() {
  }

  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  public static NavDirections toCameraScreen() {
    // Uses the plain action type because this destination takes no arguments, so its Bundle is
    // empty.
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  public static ToEditScreen toEditScreen(GalleryItem galleryItem) {
    return new ToEditScreen(galleryItem);
  }

  public static class ToPaywallScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaywallScreen() {
      // Seeds the default so that getIsOnboarding can unbox without a null check. Without this
      // entry, the cast on a missing key would throw NullPointerException.
      this.arguments.put("isOnboarding", false);
    }

    @SuppressWarnings("unchecked")
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always writes isOnboarding, falling back to false when the key is absent, so the receiving
      // screen always finds the flag.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @SuppressWarnings("unchecked")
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
      // Checks key presence first, then the flag, then the action id, so actions with different
      // ids never compare equal.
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
      // For example, isOnboarding true gives 31 * 1 + 1 = 32, and then 31 * 32 + the action id,
      // which is 992 plus the id.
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

  public static class ToEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEditScreen(GalleryItem galleryItem) {
      // Null is rejected here and in setGalleryItem, so getGalleryItem on any constructed action
      // returns a value.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @SuppressWarnings("unchecked")
    public ToEditScreen setGalleryItem(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // Chooses Parcelable before Serializable based on the GalleryItem type. A type that is
        // neither makes getArguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __result.putParcelable("galleryItem", Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __result.putSerializable("galleryItem", Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.toEditScreen;
    }

    @SuppressWarnings("unchecked")
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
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
      ToEditScreen that = (ToEditScreen) object;
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // Compares the items with equals, treating two nulls as equal, and then requires matching
      // action ids.
      if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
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
      // Combines the item hash and the action id the same way as the paywall action does, so a
      // null item contributes 0.
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ToEditScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }
}

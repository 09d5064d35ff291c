/*
 * Builds the navigation actions that leave the processing screen, each a NavDirections pairing an
 * R.id action id with an argument Bundle. toCameraScreen needs no arguments and uses
 * ActionOnlyNavDirections. toEditScreen requires a non-null GalleryItem. toPaywallScreen carries
 * an optional isOnboarding flag that getArguments writes as false when unset. Both classes that
 * carry arguments keep them in a raw HashMap and base equals and hashCode on those values plus the
 * action id.
 */
package com.torrolix.app.feature.celebs.processing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class CelebProcessingScreenDirections {
  private CelebProcessingScreenDirections() {
  }

  @NonNull
  public static NavDirections toCameraScreen() {
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  @NonNull
  public static ToEditScreen toEditScreen(@NonNull GalleryItem galleryItem) {
    return new ToEditScreen(galleryItem);
  }

  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  public static class ToEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEditScreen(@NonNull GalleryItem galleryItem) {
      // Null is rejected here and in setGalleryItem, so the map always holds a non-null item and
      // getGalleryItem never returns null.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToEditScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // The branch depends on whether GalleryItem implements Parcelable, then Serializable. If
        // it implements neither, the call throws UnsupportedOperationException.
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

    @Override
    public int getActionId() {
      return R.id.toEditScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEditScreen that = (ToEditScreen) object;
      // Compares key presence first, then the items by equals, then the action ids.
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: an item with hash h gives 31 + h after the first step, then 31 * (31 + h) +
      // actionId.
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ToEditScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }

  public static class ToPaywallScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToPaywallScreen() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      // The boolean is boxed into the map; until this is called, the key is absent.
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the stored flag, or false if setIsOnboarding was never called, so the destination
      // always receives the key.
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

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPaywallScreen that = (ToPaywallScreen) object;
      // Instances match when both have or both lack the flag, the flags are equal and the action
      // ids are equal.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: a true flag gives 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 + actionId.
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ToPaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }
}

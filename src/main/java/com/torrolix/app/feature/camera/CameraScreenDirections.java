/*
 * Builds the navigation requests a camera screen can issue: a bare action to a guide screen, and
 * an action to a preview screen that carries one required gallery item. Callers get a
 * NavDirections from the static methods and pass it to the navigation controller. The controller
 * reads getActionId to pick the destination and getArguments to build the Bundle the target
 * receives. In that Bundle the item sits under the key "galleryItem".
 */
package com.torrolix.app.feature.camera;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class CameraScreenDirections {
  private CameraScreenDirections() {
  }

  /**
   * Carries no arguments, so the guide destination receives an empty argument set.
   */
  public static NavDirections toGuideScreen() {
    return new ActionOnlyNavDirections(R.id.toGuideScreen);
  }

  public static PreviewScreen previewScreen(GalleryItem galleryItem) {
    return new PreviewScreen(galleryItem);
  }

  /**
   * Keeps its one argument in a map keyed by argument name; the key "galleryItem" must match the
   * name the receiving screen reads.
   */
  public static class PreviewScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PreviewScreen(GalleryItem galleryItem) {
      // Rejects null when the request is made, so getArguments never has to write an absent
      // required item.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @SuppressWarnings("unchecked")
    public PreviewScreen setGalleryItem(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle =new Bundle();
      if (this.arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) this.arguments.get("galleryItem");
        // Chooses the Bundle write by the declared class, not the runtime object. A Parcelable
        // type goes through putParcelable, otherwise a Serializable type goes through
        // putSerializable, and a type that is neither fails only when navigation asks for the
        // arguments.
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.previewScreen;
    }

    @SuppressWarnings("unchecked")
    public GalleryItem getGalleryItem() {
      return (GalleryItem) this.arguments.get("galleryItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PreviewScreen that = (PreviewScreen) object;
      // Two requests are equal only when both hold an item, the items are equal by their own
      // equals, and the action ids match.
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
    public int hashCode() {
      int result = 1;
      // Mixes the same two values equality compares, so equal requests hash alike; a null item
      // would give 31 * 1 + 0 = 31, then 31 * 31 + actionId.
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PreviewScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }
}

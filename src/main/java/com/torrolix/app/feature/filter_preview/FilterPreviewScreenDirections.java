/*
 * Supplies the navigation actions available from the filter preview screen. One is a no-argument
 * action to the camera screen, and the other leads to the preview screen carrying one non-null
 * GalleryItem. ToPreviewScreen stores that item in a map and rejects null both at creation and in
 * its setter. It converts the item into a Bundle under the key "galleryItem" when the navigation
 * component asks for the arguments.
 */
package com.torrolix.app.feature.filter_preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class FilterPreviewScreenDirections {
  private FilterPreviewScreenDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
   */
  public static NavDirections toCameraScreen() {
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  public static ToPreviewScreen toPreviewScreen(GalleryItem galleryItem) {
    return new ToPreviewScreen(galleryItem);
  }

  public static class ToPreviewScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so callers obtain an instance through toPreviewScreen. Null is
     * rejected here and in setGalleryItem, so the map always holds a non-null item.
     */
    private ToPreviewScreen(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    public ToPreviewScreen setGalleryItem(GalleryItem galleryItem) {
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
        // The type checks test the GalleryItem class itself, so the branch taken is the same for
        // every call. Parcelable is tried first and Serializable second; a type that is neither
        // throws UnsupportedOperationException when the arguments are requested.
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
      return R.id.toPreviewScreen;
    }

    @SuppressWarnings("unchecked")
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPreviewScreen that = (ToPreviewScreen) object;
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // Items are compared with GalleryItem.equals, so two directions holding equal but distinct
      // items are equal. The action id is compared as well, but it is the same constant for every
      // instance.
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
      // A null item would contribute 0; the action id is then mixed in with the factor 31.
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPreviewScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }
}

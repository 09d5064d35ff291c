/*
 * Builds the two navigation actions that leave PreviewScreen: one to the incorrect-photo screen
 * with a GalleryItem, and one to the processing screen with CameraData. Each action class keeps
 * its single required argument in a map and rejects null in both constructor and setter. It turns
 * the argument into a Bundle only when getArguments is called. Equality and hash cover the
 * argument and the action id. The constructors are private, so the static factory methods are the
 * only way to create the actions.
 */
package com.torrolix.app.feature.previewScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.camera.CameraData;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewScreenDirections {
  private PreviewScreenDirections() {
  }

  @NonNull
  public static ToIncorrectPhotoScreen toIncorrectPhotoScreen(@NonNull GalleryItem galleryItem) {
    // Validation happens in the constructor, so a null item fails here with
    // IllegalArgumentException.
    return new ToIncorrectPhotoScreen(galleryItem);
  }

  @NonNull
  public static ToProcessingScreen toProcessingScreen(@NonNull CameraData cameraData) {
    // Same null rule as above, applied to cameraData.
    return new ToProcessingScreen(cameraData);
  }

  public static class ToIncorrectPhotoScreen implements NavDirections {
    /**
     * Raw map holding the galleryItem entry; getGalleryItem casts it back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToIncorrectPhotoScreen(@NonNull GalleryItem galleryItem) {
      // The check is needed because @NonNull is not enforced at run time; after it the stored item
      // is never null.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToIncorrectPhotoScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      // Returns this so the argument can be replaced and the same action passed on.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // Tries Parcelable first, then Serializable; a GalleryItem implementing neither throws
        // UnsupportedOperationException here, at navigation time.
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
      return R.id.toIncorrectPhotoScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      ToIncorrectPhotoScreen that = (ToIncorrectPhotoScreen) object;
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // Compares items with GalleryItem.equals, treating two nulls as equal.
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
      // Example: with an item hash of h, result is 31 * (31 + h) + actionId, that is 961 + 31h +
      // actionId.
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Gives text such as ToIncorrectPhotoScreen(actionId=<id>){galleryItem=<item>}.
      return "ToIncorrectPhotoScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          +"}";
    }
  }

  public static class ToProcessingScreen implements NavDirections {
    /**
     * Raw map holding the cameraData entry; getCameraData casts it back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProcessingScreen(@NonNull CameraData cameraData) {
      // Rejects null at run time, as setCameraData does, so getCameraData returns a non-null
      // value.
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToProcessingScreen setCameraData(@NonNull CameraData cameraData) {
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraData")) {
        CameraData cameraData = (CameraData) arguments.get("cameraData");
        // Bundle storage follows CameraData's declared type: Parcelable first, then Serializable,
        // otherwise UnsupportedOperationException when arguments are requested.
        if (Parcelable.class.isAssignableFrom(CameraData.class) || cameraData == null) {
          __result.putParcelable("cameraData", Parcelable.class.cast(cameraData));
        } else if (Serializable.class.isAssignableFrom(CameraData.class)) {
          __result.putSerializable("cameraData", Serializable.class.cast(cameraData));
        } else {
          throw new UnsupportedOperationException(CameraData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id is the same for every ToProcessingScreen, so equality between two of them
      // hinges on cameraData.
      return R.id.toProcessingScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CameraData getCameraData() {
      return (CameraData) arguments.get("cameraData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProcessingScreen that = (ToProcessingScreen) object;
      if (arguments.containsKey("cameraData") != that.arguments.containsKey("cameraData")) {
        return false;
      }
      // Null-safe comparison through CameraData.equals.
      if (getCameraData() != null ? !getCameraData().equals(that.getCameraData()) : that.getCameraData() != null) {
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
      result = 31 * result + (getCameraData() != null ? getCameraData().hashCode() : 0);
      // Adds the action id after the item hash: 31 * (31 + h) + actionId for an item hash h.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProcessingScreen(actionId=" + getActionId() + "){"
          + "cameraData=" + getCameraData()
          +"}";
    }
  }
}

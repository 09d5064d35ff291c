/*
 * Carries the required galleryItem navigation argument for PreviewScreen, held in a map keyed by
 * the argument name. Instances are read from a Bundle or SavedStateHandle, or assembled with the
 * Builder, and written back to either container. Reading fails with IllegalArgumentException when
 * the item is missing or null, so every instance obtained from those paths holds a non-null item.
 * The write paths pick Parcelable or Serializable storage from GalleryItem's declared type, and
 * equals and hashCode depend only on the item.
 */
package com.torrolix.app.feature.previewScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

/*
* NavArgs for [PreviewScreen].
*/
public class PreviewScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to value; getGalleryItem casts whatever is stored under
   * galleryItem.
   */
  private final HashMap arguments = new HashMap();

  private PreviewScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewScreenArgs(@NonNull HashMap argumentsMap) {
    //noinspection ConstantConditions
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewScreenArgs fromBundle(@NonNull Bundle bundle) {
    PreviewScreenArgs __result = new PreviewScreenArgs();
    // The class loader is set before reading so a parcelled GalleryItem can be rebuilt with this
    // app's classes.
    bundle.setClassLoader(PreviewScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      GalleryItem galleryItem;
      // Checks the declared class: if GalleryItem is neither Parcelable nor Serializable, reading
      // fails with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        galleryItem = (GalleryItem) bundle.get("galleryItem");
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      // No default exists for this argument, so absence is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewScreenArgs __result = new PreviewScreenArgs();
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem;
      // No Parcelable or Serializable check runs on this path; only the null check below guards
      // the value.
      galleryItem = savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GalleryItem getGalleryItem() {
    return (GalleryItem) arguments.get("galleryItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Parcelable wins when GalleryItem implements both interfaces, and a null value also takes
      // this branch.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        // Same type choice as toBundle, storing the value in the handle under the argument name.
        __result.set("galleryItem", Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.set("galleryItem", Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PreviewScreenArgs that = (PreviewScreenArgs) object;
    // Args holding the key differ from args lacking it, before any item comparison.
    if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
      return false;
    }
    if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an item whose hashCode is 10 gives 31 * 1 + 10 = 41.
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        +"}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PreviewScreenArgs original) {
      // Copies entries from original, so setters here leave original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the item up front, so a builder made this way always yields args with a non-null
     * galleryItem.
     */
    public Builder(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @NonNull
    public PreviewScreenArgs build() {
      // Passes the map to the private constructor, which copies it, so reusing the builder does
      // not alter args already built.
      PreviewScreenArgs result = new PreviewScreenArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }
  }
}

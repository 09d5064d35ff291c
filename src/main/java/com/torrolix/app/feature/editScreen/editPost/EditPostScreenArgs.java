/*
 * Carries the single required navigation argument for the edit-post screen, a GalleryItem stored
 * under the key "galleryItem". Instances come from fromBundle or fromSavedStateHandle, which
 * reject a missing or null item, or from Builder. toBundle and toSavedStateHandle write the item
 * back under the same key. Values sit in an untyped HashMap, so every getter casts, and equals and
 * hashCode depend only on the gallery item.
 */
package com.torrolix.app.feature.editScreen.editPost;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class EditPostScreenArgs implements NavArgs {
  /**
   * Untyped store of arguments; "galleryItem" is the only key any method here reads or writes.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EditPostScreenArgs() {
  }

  /**
   * Copies the entries, so later changes made through the Builder do not reach an instance that
   * was already built.
   */
  @SuppressWarnings("unchecked")
  private EditPostScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditPostScreenArgs fromBundle(@NonNull Bundle bundle) {
    EditPostScreenArgs __result = new EditPostScreenArgs();
    // Points the Bundle at the app's class loader so that it can rebuild GalleryItem when reading
    // the stored value.
    bundle.setClassLoader(EditPostScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      GalleryItem galleryItem;
      // Checks the class, not the value: if GalleryItem were neither Parcelable nor Serializable,
      // every bundle holding the key would fail here.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        galleryItem = (GalleryItem) bundle.get("galleryItem");
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected, like a missing key but with its own
      // message.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditPostScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditPostScreenArgs __result = new EditPostScreenArgs();
    // Unlike fromBundle, there is no class-loader setup or type check; a stored value of another
    // type fails with ClassCastException at this assignment.
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem = savedStateHandle.get("galleryItem");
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
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditPostScreenArgs that = (EditPostScreenArgs) object;
    // Key presence is compared before the values, so two instances differ when only one of them
    // holds the key.
    if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
      return false;
    }
    if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
      return false;
    }
    return true;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public GalleryItem getGalleryItem() {
    return (GalleryItem) arguments.get("galleryItem");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // A missing item counts as 0, giving 31*1+0 = 31; equal gallery items give equal hashes, as
    // equals requires.
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Parcelable is tried first; the null check stores a null value as a null Parcelable instead
      // of falling through to the exception branch.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        __result.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but fills a new SavedStateHandle; an instance without the key yields an
    // empty handle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        __result.set("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.set("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "EditPostScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + "}";
  }

  /**
   * Builds argument sets either from an existing instance or from a required gallery item; both
   * the constructor and the setter reject null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EditPostScreenArgs original) {
      // Copies the original's entries into this builder's own map, so setters called here leave
      // the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @NonNull
    public EditPostScreenArgs build() {
      // Each build copies the current map, so one builder can produce several independent
      // instances.
      EditPostScreenArgs result = new EditPostScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }
  }
}

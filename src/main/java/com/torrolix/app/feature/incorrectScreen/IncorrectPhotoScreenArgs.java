/*
 * Carries the single required navigation argument, galleryItem, for the incorrect-photo screen,
 * stored in a raw HashMap under the key "galleryItem". Instances come from fromBundle or
 * fromSavedStateHandle when a screen reads its arguments, or from Builder when a caller prepares
 * them. toBundle and toSavedStateHandle write the item back out under the same key. Each entry
 * point that accepts an item rejects a null value or a missing key with IllegalArgumentException,
 * so every instance holds a non-null item.
 */
package com.torrolix.app.feature.incorrectScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class IncorrectPhotoScreenArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "galleryItem" is the only key any method writes, and the
   * getters cast the value back to GalleryItem.
   */
  private final HashMap arguments = new HashMap();

  private IncorrectPhotoScreenArgs() {
  }

  /**
   * Used only by Builder.build; copying the entries means later builder changes do not reach args
   * that were already built.
   */
  @SuppressWarnings("unchecked")
  private IncorrectPhotoScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static IncorrectPhotoScreenArgs fromBundle(Bundle bundle) {
    IncorrectPhotoScreenArgs __result = new IncorrectPhotoScreenArgs();
    // Lets the bundle resolve the GalleryItem class while unparcelling it; without it, reading a
    // custom Parcelable can fail to find the class.
    bundle.setClassLoader(IncorrectPhotoScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      // Both checks test the class, not the value, so the branch is fixed by GalleryItem's
      // declaration; if it implemented neither interface, every call with the key present would
      // throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
        // A key that is present with a null value is rejected just like a missing key, but with a
        // different message.
        if (galleryItem == null) {
          throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("galleryItem", galleryItem);
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static IncorrectPhotoScreenArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    IncorrectPhotoScreenArgs __result = new IncorrectPhotoScreenArgs();
    // Same presence and null checks as fromBundle, without the class-loader and interface checks.
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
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
    IncorrectPhotoScreenArgs that = (IncorrectPhotoScreenArgs) object;
    // Comparing key presence first keeps an args object without an entry from equalling one that
    // has an item.
    if (this.arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
      return false;
    }
    // Null-safe comparison that defers to GalleryItem.equals.
    if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public GalleryItem getGalleryItem() {
    return (GalleryItem) arguments.get("galleryItem");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and uses the 31*result pattern: with no item the hash is 31*1+0 = 31, and with
    // an item it is 31 plus the item's hash, which matches equals.
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key produces an empty Bundle rather than an error.
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // A non-null item goes to putParcelable if GalleryItem is Parcelable, otherwise to
      // putSerializable; a null value also takes the first branch, because casting null succeeds.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Uses the same branch order as toBundle, so both outputs store the item the same way.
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

  @Override
  public String toString() {
    return "IncorrectPhotoScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + "}";
  }

  /**
   * Mutable builder over its own map; the constructors and setter reject null, and build passes
   * the map to the private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(IncorrectPhotoScreenArgs original) {
      // Copies the other instance's entries, so changing the item here leaves that instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    public IncorrectPhotoScreenArgs build() {
      // Safe to call repeatedly; each result takes its own copy of the current entries.
      IncorrectPhotoScreenArgs result = new IncorrectPhotoScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setGalleryItem(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      // Returns the same builder so that calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }
  }
}

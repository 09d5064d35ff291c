/*
 * Holds three required navigation arguments, a GalleryItem, a BackgroundItem and an int pumpLevel,
 * and moves them to and from a Bundle or a SavedStateHandle. Both reading methods demand every key
 * and reject null objects with IllegalArgumentException. Every instance built by them or by
 * Builder therefore holds all three values. The writing methods emit the same keys, so a round
 * trip gives an equal object. Builder works on its own copy of the argument map.
 */
package com.torrolix.app.feature.editScreen.tattoo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class TattooScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value, keyed exactly as in the Bundle and the
   * SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TattooScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private TattooScreenArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not reach an instance that is
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TattooScreenArgs fromBundle(@NonNull Bundle bundle) {
    TattooScreenArgs __result = new TattooScreenArgs();
    // The class loader is set before any value is read, so custom Parcelable or Serializable
    // classes can be unmarshalled with the app's own classes.
    bundle.setClassLoader(TattooScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      // This checks the declared type and runs before reading; it throws only when GalleryItem
      // implements neither interface.
      if (!Parcelable.class.isAssignableFrom(GalleryItem.class) && !Serializable.class.isAssignableFrom(GalleryItem.class)) {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
      // A key that is present but holds null is still rejected; presence alone is not enough.
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("background")) {
      if (!Parcelable.class.isAssignableFrom(BackgroundItem.class) && !Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BackgroundItem background = (BackgroundItem) bundle.get("background");
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    // Presence is checked first because getInt cannot tell a missing key from a stored 0.
    if (bundle.containsKey("pumpLevel")) {
      int pumpLevel;
      pumpLevel = bundle.getInt("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TattooScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TattooScreenArgs __result = new TattooScreenArgs();
    // Applies the same keys, order and null rules as fromBundle, with no class-loader or interface
    // checks, since the handle already holds objects.
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem = savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("background")) {
      BackgroundItem background = savedStateHandle.get("background");
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pumpLevel")) {
      int pumpLevel;
      // The stored Integer is unboxed when it is assigned to the int.
      pumpLevel = savedStateHandle.get("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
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
  public BackgroundItem getBackground() {
    return (BackgroundItem) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  public int getPumpLevel() {
    // Unboxes the stored Integer; every construction path puts this key.
    return (int) arguments.get("pumpLevel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, which for every instance means all three.
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Parcelable is preferred when GalleryItem implements both interfaces. A null value cannot
      // arrive here, because every creation path rejects null.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        __result.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("background")) {
      BackgroundItem background = (BackgroundItem) arguments.get("background");
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
        __result.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        __result.putSerializable("background", (Serializable) Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      __result.putInt("pumpLevel", pumpLevel);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle is made on each call; it mirrors toBundle but stores values with set.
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
    if (arguments.containsKey("background")) {
      BackgroundItem background = (BackgroundItem) arguments.get("background");
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
        __result.set("background", (Parcelable) Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        __result.set("background", (Serializable) Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      __result.set("pumpLevel", pumpLevel);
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
    TattooScreenArgs that = (TattooScreenArgs) object;
    // Each instance holds all three keys, so equality comes down to GalleryItem.equals,
    // BackgroundItem.equals and the int comparison.
    if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
      return false;
    }
    if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
      return false;
    }
    if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
      return false;
    }
    if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
      return false;
    }
    if (arguments.containsKey("pumpLevel") != that.arguments.containsKey("pumpLevel")) {
      return false;
    }
    if (getPumpLevel() != that.getPumpLevel()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 29791 + 961g + 31b + p, with int overflow wrapping. For item hash 2, background
    // hash 3 and pumpLevel 5 it gives 29791 + 1922 + 93 + 5 = 31811.
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + getPumpLevel();
    return result;
  }

  @Override
  public String toString() {
    return "TattooScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + ", background=" + getBackground()
        + ", pumpLevel=" + getPumpLevel()
        + "}";
  }

  /**
   * Lets callers start from existing arguments or from three values, change them, and build new
   * instances.
   */
  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * The builder owns this map, separate from any TattooScreenArgs instance.
     */
    private final HashMap arguments;

    public Builder(@NonNull TattooScreenArgs original) {
      // Copying the map keeps setter calls from changing the original; the value objects
      // themselves are shared.
      this.arguments = new HashMap(original.arguments);
    }

    /**
     * Nulls are rejected for the two objects, while pumpLevel takes any int with no range check.
     */
    public Builder(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        int pumpLevel) {
      this.arguments = new HashMap();
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      this.arguments.put("pumpLevel", pumpLevel);
    }

    @NonNull
    public TattooScreenArgs build() {
      // build may be called more than once; each result copies the map as it stands at that
      // moment.
      TattooScreenArgs result = new TattooScreenArgs(arguments);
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

    @NonNull
    public Builder setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public Builder setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundItem getBackground() {
      return (BackgroundItem) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      // The key is always present, because both constructors set it.
      return (int) arguments.get("pumpLevel");
    }
  }
}

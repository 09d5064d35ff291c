/*
 * Carries the crop screen's six arguments (gallery item, background, filter id, pump level, aspect
 * ratio and crop data) in one map keyed by argument name, and converts them to and from a Bundle
 * or a SavedStateHandle. Instances come only from fromBundle, fromSavedStateHandle or
 * Builder.build, and each of these rejects a missing or null argument, so every instance holds all
 * six keys with non-null values. The getters cast straight out of the map, and equals, hashCode
 * and toString are built on those getters. Builder either copies an existing instance or starts
 * from six explicit values, and its setters keep the same non-null rule.
 */
package com.torrolix.app.feature.editScreen.crop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.CropData;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class CropScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the same name strings serve as Bundle and
   * SavedStateHandle keys in every conversion, so renaming one means renaming it everywhere.
   * Values are boxed, so pumpLevel is stored as an Integer.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static parsers, which fill the map before returning; if a parser throws
   * partway, the half-filled instance is discarded.
   */
  private CropScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private CropScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CropScreenArgs fromBundle(Bundle bundle) {
    CropScreenArgs __result = new CropScreenArgs();
    // Sets this class's loader on the bundle before any read, so the app's own Parcelable classes
    // can be unmarshalled; the bundle passed in keeps this loader afterwards.
    bundle.setClassLoader(CropScreenArgs.class.getClassLoader());
    // Arguments are read in a fixed order and the first missing or null one throws
    // IllegalArgumentException, so a bundle lacking both galleryItem and crop reports only
    // galleryItem.
    if (bundle.containsKey("galleryItem")) {
      // This type test gives the same answer on every call and throws
      // UnsupportedOperationException only if GalleryItem implements neither Parcelable nor
      // Serializable; a stored value of some other type fails instead at the cast below with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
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
    if (bundle.containsKey("background")) {
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        BackgroundItem background = (BackgroundItem) bundle.get("background");
        if (background == null) {
          throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("background", background);
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filterId")) {
      String filterId;
      filterId = bundle.getString("filterId");
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterId", filterId);
    } else {
      throw new IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pumpLevel")) {
      int pumpLevel;
      // An int cannot be null, so there is no null check; if the key holds a value of another
      // type, getInt returns the default 0 instead of throwing, so a mistyped pumpLevel quietly
      // becomes 0.
      pumpLevel = bundle.getInt("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("aspectRatio")) {
      String aspectRatio;
      // aspectRatio is kept as a plain string; this class does not parse or check its format.
      aspectRatio = bundle.getString("aspectRatio");
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aspectRatio", aspectRatio);
    } else {
      throw new IllegalArgumentException("Required argument \"aspectRatio\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("crop")) {
      if (Parcelable.class.isAssignableFrom(CropData.class) || Serializable.class.isAssignableFrom(CropData.class)) {
        CropData crop = (CropData) bundle.get("crop");
        if (crop == null) {
          throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("crop", crop);
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"crop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CropScreenArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    // Same six checks in the same order as fromBundle, but values come out of the handle as
    // objects, so there is no class-loader step and no Parcelable or Serializable test; a value of
    // the wrong type fails at its cast with ClassCastException.
    CropScreenArgs __result = new CropScreenArgs();
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem;
      galleryItem = (GalleryItem) savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("background")) {
      BackgroundItem background;
      background = (BackgroundItem) savedStateHandle.get("background");
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filterId")) {
      String filterId;
      filterId = savedStateHandle.get("filterId");
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filterId", filterId);
    } else {
      throw new IllegalArgumentException("Required argument \"filterId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pumpLevel")) {
      int pumpLevel;
      // The cast unboxes an Integer: a null stored under pumpLevel throws NullPointerException
      // here and a non-Integer value throws ClassCastException, unlike the Bundle path, which
      // falls back to 0.
      pumpLevel = (int) savedStateHandle.get("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("aspectRatio")) {
      String aspectRatio;
      aspectRatio = (String) savedStateHandle.get("aspectRatio");
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("aspectRatio", aspectRatio);
    } else {
      throw new IllegalArgumentException("Required argument \"aspectRatio\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("crop")) {
      CropData crop;
      crop = (CropData) savedStateHandle.get("crop");
      if (crop == null) {
        throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("crop", crop);
    } else {
      throw new IllegalArgumentException("Required argument \"crop\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GalleryItem getGalleryItem() {
    // Returns the map value with no default; every construction path requires this key, so the
    // result is non-null for any instance.
    return (GalleryItem) arguments.get("galleryItem");
  }

  @SuppressWarnings("unchecked")
  public BackgroundItem getBackground() {
    return (BackgroundItem) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  public String getFilterId() {
    return (String) arguments.get("filterId");
  }

  @SuppressWarnings("unchecked")
  public int getPumpLevel() {
    // Unboxes the stored Integer; this could only throw if the key were absent, which no
    // construction path allows.
    return (int) arguments.get("pumpLevel");
  }

  @SuppressWarnings("unchecked")
  public String getAspectRatio() {
    return (String) arguments.get("aspectRatio");
  }

  @SuppressWarnings("unchecked")
  public CropData getCrop() {
    return (CropData) arguments.get("crop");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // The null test sends a null value to putParcelable, where casting null always succeeds;
      // because values are never null, the branch taken depends only on the declared type.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        __result.putParcelable("galleryItem", Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.putSerializable("galleryItem", Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("background")) {
      BackgroundItem background = (BackgroundItem) arguments.get("background");
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
        __result.putParcelable("background", Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        __result.putSerializable("background", Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("filterId")) {
      String filterId = (String) arguments.get("filterId");
      // Strings and the int need no type test; they map directly to putString and putInt.
      __result.putString("filterId", filterId);
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      __result.putInt("pumpLevel", pumpLevel);
    }
    if (arguments.containsKey("aspectRatio")) {
      String aspectRatio = (String) arguments.get("aspectRatio");
      __result.putString("aspectRatio", aspectRatio);
    }
    if (arguments.containsKey("crop")) {
      CropData crop = (CropData) arguments.get("crop");
      if (Parcelable.class.isAssignableFrom(CropData.class) || crop == null) {
        __result.putParcelable("crop", Parcelable.class.cast(crop));
      } else if (Serializable.class.isAssignableFrom(CropData.class)) {
        __result.putSerializable("crop", Serializable.class.cast(crop));
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        __result.set("galleryItem", Parcelable.class.cast(galleryItem));
      } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
        __result.set("galleryItem", Serializable.class.cast(galleryItem));
      } else {
        throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("background")) {
      BackgroundItem background = (BackgroundItem) arguments.get("background");
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
        __result.set("background", Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        __result.set("background", Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("filterId")) {
      String filterId = (String) arguments.get("filterId");
      __result.set("filterId", filterId);
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      __result.set("pumpLevel", pumpLevel);
    }
    if (arguments.containsKey("aspectRatio")) {
      String aspectRatio = (String) arguments.get("aspectRatio");
      __result.set("aspectRatio", aspectRatio);
    }
    if (arguments.containsKey("crop")) {
      CropData crop = (CropData) arguments.get("crop");
      if (Parcelable.class.isAssignableFrom(CropData.class) || crop == null) {
        __result.set("crop", Parcelable.class.cast(crop));
      } else if (Serializable.class.isAssignableFrom(CropData.class)) {
        __result.set("crop", Serializable.class.cast(crop));
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // CropScreenArgs, even with the same arguments.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CropScreenArgs that = (CropScreenArgs) object;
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
    if (arguments.containsKey("filterId") != that.arguments.containsKey("filterId")) {
      return false;
    }
    if (getFilterId() != null ? !getFilterId().equals(that.getFilterId()) : that.getFilterId() != null) {
      return false;
    }
    if (arguments.containsKey("pumpLevel") != that.arguments.containsKey("pumpLevel")) {
      return false;
    }
    // Compared as primitives, so two boxed Integers with the same value match even when they are
    // different objects.
    if (getPumpLevel() != that.getPumpLevel()) {
      return false;
    }
    if (arguments.containsKey("aspectRatio") != that.arguments.containsKey("aspectRatio")) {
      return false;
    }
    if (getAspectRatio() != null ? !getAspectRatio().equals(that.getAspectRatio()) : that.getAspectRatio() != null) {
      return false;
    }
    if (arguments.containsKey("crop") != that.arguments.containsKey("crop")) {
      return false;
    }
    if (getCrop() != null ? !getCrop().equals(that.getCrop()) : that.getCrop() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + (getFilterId() != null ? getFilterId().hashCode() : 0);
    result = 31 * result + getPumpLevel();
    result = 31 * result + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0);
    result = 31 * result + (getCrop() != null ? getCrop().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Joins each argument's own toString output in declaration order; it is for display, and no
    // parser in this class reads it back.
    return "CropScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + ", background=" + getBackground()
        + ", filterId=" + getFilterId()
        + ", pumpLevel=" + getPumpLevel()
        + ", aspectRatio=" + getAspectRatio()
        + ", crop=" + getCrop()
        + "}";
  }

  /**
   * Mutable builder backed by its own map: values stay in that map until build() copies them into
   * a new CropScreenArgs, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CropScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(GalleryItem galleryItem, BackgroundItem background,
        String filterId, int pumpLevel, String aspectRatio,
        CropData crop) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterId", filterId);
      this.arguments.put("pumpLevel", pumpLevel);
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aspectRatio", aspectRatio);
      if (crop == null) {
        throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crop", crop);
    }

    public CropScreenArgs build() {
      // No validation here: both constructors already set all six keys, and the setters keep
      // values non-null.
      CropScreenArgs result = new CropScreenArgs(arguments);
      return result;
    }

    /**
     * Each setter repeats the non-null rule and returns this for chaining; for example, new
     * Builder(args).setPumpLevel(3).build() changes only the pump level.
     */
    public Builder setGalleryItem(GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    public Builder setBackground(BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    public Builder setFilterId(String filterId) {
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterId", filterId);
      return this;
    }

    /**
     * Any int is accepted; the pump level gets no range check.
     */
    public Builder setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    public Builder setAspectRatio(String aspectRatio) {
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aspectRatio", aspectRatio);
      return this;
    }

    public Builder setCrop(CropData crop) {
      if (crop == null) {
        throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crop", crop);
      return this;
    }

    @SuppressWarnings("unchecked")
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    @SuppressWarnings("unchecked")
    public BackgroundItem getBackground() {
      return (BackgroundItem) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    public String getFilterId() {
      return (String) arguments.get("filterId");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      // Unboxes like the outer getter; both constructors always set this key.
      return (int) arguments.get("pumpLevel");
    }

    @SuppressWarnings("unchecked")
    public String getAspectRatio() {
      return (String) arguments.get("aspectRatio");
    }

    @SuppressWarnings("unchecked")
    public CropData getCrop() {
      return (CropData) arguments.get("crop");
    }
  }
}

/*
 * Carries the six required inputs of the before-and-after result picker screen between navigation
 * and the screen: gallery item, background, crop data, save mode, package id and watermark flag.
 * Every value sits in one untyped map keyed by its name. fromBundle and fromSavedStateHandle fill
 * that map from incoming state and reject any missing or null entry, while toBundle and
 * toSavedStateHandle write it back out under the same keys. The nested Builder fills its own map,
 * either from six values or from an existing instance, and build() copies that map into a new
 * instance.
 */
package com.torrolix.app.feature.editScreen.result_picker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.CropData;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Read-only once built: the only writes to the map happen in the constructors and the two static
 * factories, before the instance is handed out.
 */
public class BeforeAfterResultPickerScreenArgs implements NavArgs {
  /**
   * Holds exactly the six keys "galleryItem", "background", "cropData", "saveMode", "packageId"
   * and "hasWatermark" in every instance. Each creation path either stores all six or throws, so
   * the getters below never see an absent key and getHasWatermark never unboxes null.
   */
  private final HashMap arguments = new HashMap();

  private BeforeAfterResultPickerScreenArgs() {
  }

  /**
   * Used only by Builder.build(); copying the entries means later setter calls on the builder do
   * not change an instance already built.
   */
  private BeforeAfterResultPickerScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the six keys in a fixed order: galleryItem, background, cropData, saveMode, packageId,
   * hasWatermark. The first missing or null one decides which IllegalArgumentException is thrown,
   * and no partial result escapes.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BeforeAfterResultPickerScreenArgs fromBundle(@NonNull Bundle bundle) {
    BeforeAfterResultPickerScreenArgs __result = new BeforeAfterResultPickerScreenArgs();
    // Sets the loader that loaded this class so that Parcelable or Serializable values of the
    // app's own classes can be unmarshalled. Without it, reading them can fail with a
    // class-not-found error.
    bundle.setClassLoader(BeforeAfterResultPickerScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      // The type test picks the failure mode. A type that is neither Parcelable nor Serializable
      // can never be carried in a Bundle, so it gets UnsupportedOperationException instead of a
      // bad-argument error.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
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
    if (bundle.containsKey("cropData")) {
      if (Parcelable.class.isAssignableFrom(CropData.class) || Serializable.class.isAssignableFrom(CropData.class)) {
        CropData cropData = (CropData) bundle.get("cropData");
        if (cropData == null) {
          throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("cropData", cropData);
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"cropData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("saveMode")) {
      if (Parcelable.class.isAssignableFrom(ResultPickerMode.class) || Serializable.class.isAssignableFrom(ResultPickerMode.class)) {
        ResultPickerMode saveMode = (ResultPickerMode) bundle.get("saveMode");
        if (saveMode == null) {
          throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("saveMode", saveMode);
      } else {
        throw new UnsupportedOperationException(ResultPickerMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"saveMode\" is missing and does not have an android:defaultValue");
    }
    // Strings need no type test because Bundle stores them directly. A key present with a null
    // value is still rejected.
    if (bundle.containsKey("packageId")) {
      String packageId = bundle.getString("packageId");
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageId", packageId);
    } else {
      throw new IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue");
    }
    // A primitive flag cannot be null, so only presence is checked. getBoolean would return false
    // for a wrong-typed value rather than throw.
    if (bundle.containsKey("hasWatermark")) {
      boolean hasWatermark = bundle.getBoolean("hasWatermark");
      __result.arguments.put("hasWatermark", hasWatermark);
    } else {
      throw new IllegalArgumentException("Required argument \"hasWatermark\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same key order and null rules as fromBundle, but with no class loader setup and no Parcelable
   * or Serializable test. A value of the wrong type fails on its cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static BeforeAfterResultPickerScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BeforeAfterResultPickerScreenArgs __result = new BeforeAfterResultPickerScreenArgs();
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("background")) {
      BackgroundItem background = (BackgroundItem) savedStateHandle.get("background");
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cropData")) {
      CropData cropData = (CropData) savedStateHandle.get("cropData");
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("cropData", cropData);
    } else {
      throw new IllegalArgumentException("Required argument \"cropData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("saveMode")) {
      ResultPickerMode saveMode = (ResultPickerMode) savedStateHandle.get("saveMode");
      if (saveMode == null) {
        throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("saveMode", saveMode);
    } else {
      throw new IllegalArgumentException("Required argument \"saveMode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("packageId")) {
      String packageId = (String) savedStateHandle.get("packageId");
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageId", packageId);
    } else {
      throw new IllegalArgumentException("Required argument \"packageId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasWatermark")) {
      // Unboxes the stored object; a stored null here would throw NullPointerException instead of
      // the IllegalArgumentException the other keys give.
      boolean hasWatermark = (boolean) savedStateHandle.get("hasWatermark");
      __result.arguments.put("hasWatermark", hasWatermark);
    } else {
      throw new IllegalArgumentException("Required argument \"hasWatermark\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns the value stored by whichever path created this instance. Since all six keys are
   * always present, the cast only fails if the map was filled with a wrong type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundItem getBackground() {
    return (BackgroundItem) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CropData getCropData() {
    return (CropData) arguments.get("cropData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GalleryItem getGalleryItem() {
    return (GalleryItem) arguments.get("galleryItem");
  }

  /**
   * Unboxes the stored Boolean; safe because every creation path stores a non-null boolean under
   * this key.
   */
  @SuppressWarnings("unchecked")
  public boolean getHasWatermark() {
    return (boolean) arguments.get("hasWatermark");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPackageId() {
    return (String) arguments.get("packageId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ResultPickerMode getSaveMode() {
    return (ResultPickerMode) arguments.get("saveMode");
  }

  /**
   * Compares key presence and then value for each of the six arguments in turn, returning false at
   * the first difference. The watermark flag is compared by value, the others with equals or a
   * both-null check.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BeforeAfterResultPickerScreenArgs that = (BeforeAfterResultPickerScreenArgs) object;
    // Presence is compared before the value so that a missing key and a key mapped to null count
    // as different, even though get returns null for both.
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
    if (arguments.containsKey("cropData") != that.arguments.containsKey("cropData")) {
      return false;
    }
    if (getCropData() != null ? !getCropData().equals(that.getCropData()) : that.getCropData() != null) {
      return false;
    }
    if (arguments.containsKey("saveMode") != that.arguments.containsKey("saveMode")) {
      return false;
    }
    if (getSaveMode() != null ? !getSaveMode().equals(that.getSaveMode()) : that.getSaveMode() != null) {
      return false;
    }
    if (arguments.containsKey("packageId") != that.arguments.containsKey("packageId")) {
      return false;
    }
    if (getPackageId() != null ? !getPackageId().equals(that.getPackageId()) : that.getPackageId() != null) {
      return false;
    }
    if (arguments.containsKey("hasWatermark") != that.arguments.containsKey("hasWatermark")) {
      return false;
    }
    if (getHasWatermark() != that.getHasWatermark()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the five object hashes and the flag in the same order equals checks them, using the 31
   * multiplier and 0 for null, with int overflow wrapping silently. If every object hash were 0
   * and hasWatermark were true, result would go 1, 31, 961, 29791, 923521, 28629151, then
   * 887503681 + 1 = 887503682.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + (getCropData() != null ? getCropData().hashCode() : 0);
    result = 31 * result + (getSaveMode() != null ? getSaveMode().hashCode() : 0);
    result = 31 * result + (getPackageId() != null ? getPackageId().hashCode() : 0);
    // The flag contributes 1 or 0, so two instances differing only in hasWatermark hash one apart.
    result = 31 * result + (getHasWatermark() ? 1 : 0);
    return result;
  }

  /**
   * Builds the text through the getters, so each object value is printed by its own toString, and
   * a null one as "null".
   */
  @Override
  public String toString() {
    return "BeforeAfterResultPickerScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + ", background=" + getBackground()
        + ", cropData=" + getCropData()
        + ", saveMode=" + getSaveMode()
        + ", packageId=" + getPackageId()
        + ", hasWatermark=" + getHasWatermark()
        + "}";
  }

  /**
   * Writes only keys present in the map, under the same names fromBundle reads, so the result can
   * be passed back to fromBundle.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Parcelable is preferred when the type allows it. A null value also takes this branch,
      // since putParcelable accepts null and the Serializable branch would not be needed. Only a
      // type that is neither reaches the exception.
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
    if (arguments.containsKey("cropData")) {
      CropData cropData = (CropData) arguments.get("cropData");
      if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
        __result.putParcelable("cropData", (Parcelable) Parcelable.class.cast(cropData));
      } else if (Serializable.class.isAssignableFrom(CropData.class)) {
        __result.putSerializable("cropData", (Serializable) Serializable.class.cast(cropData));
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("saveMode")) {
      ResultPickerMode saveMode = (ResultPickerMode) arguments.get("saveMode");
      if (Parcelable.class.isAssignableFrom(ResultPickerMode.class) || saveMode == null) {
        __result.putParcelable("saveMode", (Parcelable) Parcelable.class.cast(saveMode));
      } else if (Serializable.class.isAssignableFrom(ResultPickerMode.class)) {
        __result.putSerializable("saveMode", (Serializable) Serializable.class.cast(saveMode));
      } else {
        throw new UnsupportedOperationException(ResultPickerMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Strings and the boolean flag go through Bundle's typed setters, with no type test needed.
    if (arguments.containsKey("packageId")) {
      String packageId = (String) arguments.get("packageId");
      __result.putString("packageId", packageId);
    }
    if (arguments.containsKey("hasWatermark")) {
      boolean hasWatermark = (boolean) arguments.get("hasWatermark");
      __result.putBoolean("hasWatermark", hasWatermark);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, with the same branch choice per key, but stores each value through
   * SavedStateHandle.set into a new handle instead of a Bundle.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    if (arguments.containsKey("cropData")) {
      CropData cropData = (CropData) arguments.get("cropData");
      if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
        __result.set("cropData", (Parcelable) Parcelable.class.cast(cropData));
      } else if (Serializable.class.isAssignableFrom(CropData.class)) {
        __result.set("cropData", (Serializable) Serializable.class.cast(cropData));
      } else {
        throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("saveMode")) {
      ResultPickerMode saveMode = (ResultPickerMode) arguments.get("saveMode");
      if (Parcelable.class.isAssignableFrom(ResultPickerMode.class) || saveMode == null) {
        __result.set("saveMode", (Parcelable) Parcelable.class.cast(saveMode));
      } else if (Serializable.class.isAssignableFrom(ResultPickerMode.class)) {
        __result.set("saveMode", (Serializable) Serializable.class.cast(saveMode));
      } else {
        throw new UnsupportedOperationException(ResultPickerMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("packageId")) {
      String packageId = (String) arguments.get("packageId");
      __result.set("packageId", packageId);
    }
    if (arguments.containsKey("hasWatermark")) {
      boolean hasWatermark = (boolean) arguments.get("hasWatermark");
      __result.set("hasWatermark", hasWatermark);
    }
    return __result;
  }

  /**
   * Collects the arguments before creating an instance. Setters reject null objects and return
   * this for chaining, and the getters read back whatever has been set so far.
   */
  public static final class Builder {
    /**
     * Separate from any built instance's map. build() copies it, so the builder can be reused and
     * changed afterwards without affecting earlier results.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so changing one value through a setter leaves
     * the original untouched.
     */
    public Builder(@NonNull BeforeAfterResultPickerScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validates the five object arguments in declaration order. A null makes the constructor
     * throw, so the half-filled builder is never returned.
     */
    public Builder(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        @NonNull CropData cropData, @NonNull ResultPickerMode saveMode, @NonNull String packageId,
        boolean hasWatermark) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cropData", cropData);
      if (saveMode == null) {
        throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveMode", saveMode);
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageId", packageId);
      this.arguments.put("hasWatermark", hasWatermark);
    }

    /**
     * Every builder already holds all six keys, either from the six-value constructor or from a
     * copied instance, so the built instance satisfies the same full-key rule as one read from a
     * Bundle.
     */
    @NonNull
    public BeforeAfterResultPickerScreenArgs build() {
      BeforeAfterResultPickerScreenArgs result = new BeforeAfterResultPickerScreenArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored background; null is refused with the same IllegalArgumentException text
     * the constructor and fromBundle use.
     */
    @NonNull
    public Builder setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public Builder setCropData(@NonNull CropData cropData) {
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cropData", cropData);
      return this;
    }

    @NonNull
    public Builder setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    /**
     * No null check is needed, since a primitive boolean is boxed before it is stored.
     */
    @NonNull
    public Builder setHasWatermark(boolean hasWatermark) {
      this.arguments.put("hasWatermark", hasWatermark);
      return this;
    }

    @NonNull
    public Builder setPackageId(@NonNull String packageId) {
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageId", packageId);
      return this;
    }

    @NonNull
    public Builder setSaveMode(@NonNull ResultPickerMode saveMode) {
      if (saveMode == null) {
        throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveMode", saveMode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BackgroundItem getBackground() {
      return (BackgroundItem) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CropData getCropData() {
      return (CropData) arguments.get("cropData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    /**
     * Unboxes the stored flag, which every constructor path sets, so this does not see null.
     */
    @SuppressWarnings("unchecked")
    public boolean getHasWatermark() {
      return (boolean) arguments.get("hasWatermark");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPackageId() {
      return (String) arguments.get("packageId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ResultPickerMode getSaveMode() {
      return (ResultPickerMode) arguments.get("saveMode");
    }
  }
}

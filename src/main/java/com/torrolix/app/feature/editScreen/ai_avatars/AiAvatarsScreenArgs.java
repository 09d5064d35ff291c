/*
 * Carries the four arguments of the AI avatars screen between navigation and the screen: a gallery
 * item, a background, a filter id string and an int pump level. All values live in one untyped map
 * keyed by argument name. The map is filled in one of three ways: fromBundle or
 * fromSavedStateHandle with validation, or the Builder from explicit values. Getters, equals,
 * hashCode, toBundle and toSavedStateHandle then read it back. Both factories throw
 * IllegalArgumentException for a missing key or a null object value, so every instance they return
 * holds all four keys.
 */
package com.torrolix.app.feature.editScreen.ai_avatars;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class AiAvatarsScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; it is written only while an instance is being
   * built, so a returned instance does not change afterwards.
   */
  private final HashMap arguments = new HashMap();

  private AiAvatarsScreenArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so setters called on the builder
   * later do not reach the built instance.
   */
  private AiAvatarsScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AiAvatarsScreenArgs fromBundle(@NonNull Bundle bundle) {
    AiAvatarsScreenArgs __result = new AiAvatarsScreenArgs();
    // Sets the class loader before any read so the bundle can unmarshal the app's own GalleryItem
    // and BackgroundItem classes.
    bundle.setClassLoader(AiAvatarsScreenArgs.class.getClassLoader());
    if (bundle.containsKey("galleryItem")) {
      // Checks that GalleryItem can travel in a bundle at all; if it is neither Parcelable nor
      // Serializable the read stops here with UnsupportedOperationException rather than failing
      // later.
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || Serializable.class.isAssignableFrom(GalleryItem.class)) {
        // bundle.get returns the stored object whether it went in as a parcelable or a
        // serializable; the cast fails with ClassCastException if some other type sits under this
        // key.
        GalleryItem galleryItem = (GalleryItem) bundle.get("galleryItem");
        // A key that is present but holds null is rejected just like a missing key, so the
        // non-null getter contract holds.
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
        // Same two-step rule as galleryItem: type must be bundle-capable, then the value must be
        // non-null.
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
      // filterId is read as a string; a present key with a null value is rejected below.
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
      // pumpLevel is a primitive, so only the key's presence is checked; getInt returns 0 when the
      // stored value is not an int, so such a value arrives as pump level 0.
      pumpLevel = bundle.getInt("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AiAvatarsScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle but reads from a SavedStateHandle, which keeps values as plain objects,
    // so no class loader or Parcelable check is needed.
    AiAvatarsScreenArgs __result = new AiAvatarsScreenArgs();
    if (savedStateHandle.contains("galleryItem")) {
      GalleryItem galleryItem;
      galleryItem = savedStateHandle.get("galleryItem");
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("galleryItem", galleryItem);
    } else {
      throw new IllegalArgumentException("Required argument \"galleryItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("background")) {
      BackgroundItem background;
      background = savedStateHandle.get("background");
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
      // Unboxing the Integer throws NullPointerException if the key is present with a null value,
      // and ClassCastException if it holds a different type.
      pumpLevel = (Integer) savedStateHandle.get("pumpLevel");
      __result.arguments.put("pumpLevel", pumpLevel);
    } else {
      throw new IllegalArgumentException("Required argument \"pumpLevel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundItem getBackground() {
    // Both factories and the builder reject null for this key, so the value returned is non-null
    // for any instance built through them.
    return (BackgroundItem) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilterId() {
    return (String) arguments.get("filterId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GalleryItem getGalleryItem() {
    return (GalleryItem) arguments.get("galleryItem");
  }

  @SuppressWarnings("unchecked")
  public int getPumpLevel() {
    // Unboxes the stored Integer; every construction path puts pumpLevel, so the key is never
    // absent here.
    return (int) arguments.get("pumpLevel");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AiAvatarsScreenArgs that = (AiAvatarsScreenArgs) object;
    // For each argument, key presence is compared first and then the value, so two instances are
    // equal only when they hold the same keys with equal values.
    if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
      return false;
    }
    // Null-aware comparison: two nulls count as equal, one null and one value do not.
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
    // The primitive pump level is compared by value rather than through equals.
    if (getPumpLevel() != that.getPumpLevel()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the four values with the multiplier 31, counting a null as 0 to match equals. Example
    // with all object hashes 0 and pumpLevel 5: 1 becomes 31, then 961, then 29791, and finally
    // 29791*31+5 = 923526.
    int result = 1;
    result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    result = 31 * result + (getFilterId() != null ? getFilterId().hashCode() : 0);
    result = 31 * result + getPumpLevel();
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map; since every instance holds all four, the bundle gets
    // all four under the same names that fromBundle reads.
    Bundle __result = new Bundle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      // Prefers putParcelable when GalleryItem is Parcelable. A null value also takes this branch,
      // where Parcelable.class.cast(null) yields null and a null entry is stored.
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
    if (arguments.containsKey("filterId")) {
      String filterId = (String) arguments.get("filterId");
      __result.putString("filterId", filterId);
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      // Stored with putInt so fromBundle's getInt reads it back unchanged.
      __result.putInt("pumpLevel", pumpLevel);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a fresh handle under the same keys that fromSavedStateHandle reads, using the same
    // Parcelable-then-Serializable choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("galleryItem")) {
      GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
      if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
        // Class.cast returns the same reference; it only gives the value the static type the set
        // call receives.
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
    if (arguments.containsKey("filterId")) {
      String filterId = (String) arguments.get("filterId");
      __result.set("filterId", filterId);
    }
    if (arguments.containsKey("pumpLevel")) {
      int pumpLevel = (int) arguments.get("pumpLevel");
      // The int is boxed when set, which is why fromSavedStateHandle unboxes it from Integer.
      __result.set("pumpLevel", pumpLevel);
    }
    return __result;
  }

  @Override
  public String toString() {
    // Reads every value through the getters.
    return "AiAvatarsScreenArgs{"
        + "galleryItem=" + getGalleryItem()
        + ", background=" + getBackground()
        + ", filterId=" + getFilterId()
        + ", pumpLevel=" + getPumpLevel()
        + "}";
  }

  /**
   * Mutable holder used to create instances. It starts either from all four values or from an
   * existing instance whose values are then changed with the setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AiAvatarsScreenArgs original) {
      // Copies the original's entries, so later setters change only this builder and leave the
      // original instance as it was.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        @NonNull String filterId, int pumpLevel) {
      // Arguments are checked in parameter order; with several nulls the exception names
      // galleryItem first.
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
      // pumpLevel takes any int, including zero and negatives; nothing here limits its range.
      this.arguments.put("pumpLevel", pumpLevel);
    }

    @NonNull
    public AiAvatarsScreenArgs build() {
      // Each build call copies the current map, so one builder can produce several independent
      // instances.
      AiAvatarsScreenArgs result = new AiAvatarsScreenArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setBackground(@NonNull BackgroundItem background) {
      // Setters keep the same non-null rule as the factories and return the builder so calls can
      // be chained.
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public Builder setFilterId(@NonNull String filterId) {
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterId", filterId);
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

    @NonNull
    public Builder setPumpLevel(int pumpLevel) {
      // Replaces the pump level without any range check.
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BackgroundItem getBackground() {
      // Returns the builder's current value, reflecting every setter called so far.
      return (BackgroundItem) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilterId() {
      return (String) arguments.get("filterId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      // Unboxes the stored value; both constructors put pumpLevel, so the key is present.
      return (int) arguments.get("pumpLevel");
    }
  }
}

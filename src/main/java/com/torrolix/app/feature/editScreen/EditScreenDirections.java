/*
 * Builds the navigation requests that leave the edit screen for the AndroidX Navigation component.
 * Each static factory returns an object whose getActionId names a navigation action resource and
 * whose getArguments turns the object's map of named values into a Bundle under the same key
 * names. Constructors and setters reject null for every reference argument, so a caller builds an
 * object, optionally adjusts it through chained setters, then passes it to a NavController, which
 * reads the action id and the bundle. The camera route carries no arguments and uses the library's
 * ActionOnlyNavDirections instead of a nested class.
 */
package com.torrolix.app.feature.editScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.discount.DiscountItem;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.editScreen.result_picker.ResultPickerMode;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested route classes; the private constructor below keeps this
 * holder from being instantiated. Every nested class has a private constructor, which the
 * enclosing class may call but outside code may not, so the factories here are the only way other
 * code obtains these objects. Each factory forwards its parameters in the same order to the
 * matching constructor.
 */
public class EditScreenDirections {
  private EditScreenDirections() {
  }

  /**
   * The six parameters become six bundle entries. The crop data travels under the key "crop",
   * while the two before/after routes use "cropData" for the same CropData type, so a destination
   * must read the key this class writes. A null for any reference parameter throws
   * IllegalArgumentException from the constructor, and nothing is returned.
   */
  @NonNull
  public static ToCropScreen toCropScreen(@NonNull GalleryItem galleryItem,
      @NonNull BackgroundItem background, @NonNull String filterId, int pumpLevel,
      @NonNull String aspectRatio, @NonNull CropData crop) {
    return new ToCropScreen(galleryItem, background, filterId, pumpLevel, aspectRatio, crop);
  }

  /**
   * The only route whose payload is a DiscountItem rather than gallery data; a null item throws
   * IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ToDiscountScreen toDiscountScreen(@NonNull DiscountItem discountItem) {
    return new ToDiscountScreen(discountItem);
  }

  /**
   * The pump level is a primitive, so it cannot be null and is not range-checked: 0, negative and
   * very large values are all stored and sent unchanged.
   */
  @NonNull
  public static ToTattooScreen toTattooScreen(@NonNull GalleryItem galleryItem,
      @NonNull BackgroundItem background, int pumpLevel) {
    return new ToTattooScreen(galleryItem, background, pumpLevel);
  }

  /**
   * Takes no parameters because its single argument, isOnboarding, is optional. A caller may chain
   * setIsOnboarding on the result; if it does not, getArguments still writes isOnboarding as
   * false.
   */
  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  /**
   * Carries the same first four values as the crop route (gallery item, background, filter id,
   * pump level) but no aspect ratio or crop data. An empty filterId string passes, because only
   * null is rejected.
   */
  @NonNull
  public static ToAiAvatarsScreen toAiAvatarsScreen(@NonNull GalleryItem galleryItem,
      @NonNull BackgroundItem background, @NonNull String filterId, int pumpLevel) {
    return new ToAiAvatarsScreen(galleryItem, background, filterId, pumpLevel);
  }

  /**
   * Returns the library's argument-free directions holding just the action id, so its arguments
   * bundle is empty and no nested class of this holder is involved.
   */
  @NonNull
  public static NavDirections toCameraScreen() {
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  /**
   * Preview and edit-post routes both carry exactly one gallery item and differ only in action id
   * and class. Because equals compares getClass first, a preview request never equals an edit-post
   * request holding the same item.
   */
  @NonNull
  public static ToPreviewScreen toPreviewScreen(@NonNull GalleryItem galleryItem) {
    return new ToPreviewScreen(galleryItem);
  }

  @NonNull
  public static ToEditPostScreen toEditPostScreen(@NonNull GalleryItem galleryItem) {
    return new ToEditPostScreen(galleryItem);
  }

  /**
   * packageId must be non-null but may be empty, because only null is checked. hasWatermark is a
   * primitive and is always present in the bundle. saveMode is a ResultPickerMode stored as-is;
   * how it is written to the bundle depends on whether that type is Parcelable or Serializable, as
   * getArguments shows.
   */
  @NonNull
  public static ToBeforeAfterResultPickerScreen toBeforeAfterResultPickerScreen(
      @NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
      @NonNull CropData cropData, @NonNull ResultPickerMode saveMode, @NonNull String packageId,
      boolean hasWatermark) {
    return new ToBeforeAfterResultPickerScreen(galleryItem, background, cropData, saveMode,
        packageId, hasWatermark);
  }

  /**
   * mode and pumpLevel are plain ints with no range check. uri and filter are kept as strings and
   * are not parsed or validated here, so an empty or malformed uri string reaches the destination
   * unchanged. All four reference parameters throw IllegalArgumentException on null.
   */
  @NonNull
  public static ToBeforeAfterShareScreen toBeforeAfterShareScreen(@NonNull GalleryItem galleryItem,
      @NonNull BackgroundItem background, @NonNull CropData cropData, int mode, int pumpLevel,
      @NonNull String uri, @NonNull String filter) {
    return new ToBeforeAfterShareScreen(galleryItem, background, cropData, mode, pumpLevel, uri,
        filter);
  }

  /**
   * Route with three arguments, all set by the constructor: gallery item, background and pump
   * level. The object stays mutable through its setters, and every other method reads the same
   * map, so its bundle, equality, hash and text always reflect the latest setter calls.
   */
  public static class ToTattooScreen implements NavDirections {
    /**
     * Raw map from argument name to value; the int is stored autoboxed as an Integer. Keys here
     * must match the names getArguments writes and the getters read, so renaming one string
     * without the others would silently drop or lose that argument.
     */
    private final HashMap arguments = new HashMap<>();

    /**
     * Each reference argument is checked just before it is stored. If background is null,
     * galleryItem is already in the map, but the exception stops construction and the partly
     * filled object is never returned. The net effect is that every key is present once the
     * constructor returns.
     */
    private ToTattooScreen(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        int pumpLevel) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      arguments.put("background", background);
      arguments.put("pumpLevel", pumpLevel);
    }

    /**
     * Replaces the stored gallery item and returns this object so setters can be chained after the
     * factory call. The same null check as the constructor keeps the rule that a stored reference
     * argument is never null for the object's whole life.
     */
    @NonNull
    public ToTattooScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @NonNull
    public ToTattooScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    /**
     * Any int is accepted, including 0 and negatives. It is boxed into the map and unboxed again
     * by getPumpLevel and getArguments.
     */
    @NonNull
    public ToTattooScreen setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is created on every call, so a setter call made after a bundle was returned
      // does not change that bundle's entries. Each key is written only if present in the map; for
      // this class every key is put by the constructor and never removed, so all three entries
      // always appear.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // isAssignableFrom tests the declared class, not the stored object, so the branch taken is
        // fixed per type and is the same on every call. Parcelable wins when a type implements
        // both interfaces. Class.cast(null) returns null, so a null value would be written as a
        // null parcelable entry; the third branch throws only when the type implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        // Same type-based choice as for the gallery item. BackgroundItem is tested on its own, so
        // it may take a different branch from GalleryItem. The exception is thrown when the bundle
        // is built, not when the object is constructed, so an unsupported type shows up only at
        // navigation time.
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __outBundle.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __outBundle.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("pumpLevel")) {
        // The cast unboxes the stored Integer back to int before the typed put; the destination
        // must read this entry as an int under the key "pumpLevel".
        __outBundle.putInt("pumpLevel", (int) arguments.get("pumpLevel"));
      }
      return __outBundle;
    }

    /**
     * The action resource id from the navigation graph. NavController uses it to find the target
     * destination, and equals and hashCode include it as well.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.toTattooScreen;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it are visible to
     * this object and to later bundles. The cast is unchecked only in form: the setters accept
     * only GalleryItem, so the value always has that type.
     */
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
      return (int) arguments.get("pumpLevel");
    }

    /**
     * Two requests are equal only if they have the same runtime class, the same set of present
     * keys, equal values for each key and the same action id. It checks identity first, then null
     * and class, then each argument in declaration order, and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToTattooScreen that = (ToTattooScreen) object;
      // Comparing key presence separates a value that was never stored from one that was stored.
      // In this class the constructor stores all keys, so both sides always match here.
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // The usual null-safe equality: if this side is null, the other side must also be null;
      // otherwise the values' own equals decides, so equality of two requests depends on
      // GalleryItem.equals.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into result with the multiplier 31, starting from 1, with null counted as
     * 0, so equal objects as defined by equals get equal hashes. Int overflow simply wraps.
     * Because setters change the map, the hash changes too, so an instance should not be mutated
     * while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      // The int is added directly. For example, with a running result r, pumpLevel 3 gives 31r + 3
      // at this step, and 0 adds nothing beyond the multiply.
      result = 31 * result + getPumpLevel();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds a readable form from the action id and each argument's own toString, for logging and
     * debugging. It has no effect on navigation.
     */
    @Override
    public String toString() {
      return "ToTattooScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + ", background=" + getBackground()
          + ", pumpLevel=" + getPumpLevel()
          + "}";
    }
  }

  /**
   * Route with a single required gallery item. Its structure matches the edit-post route; only the
   * class and the action id differ.
   */
  public static class ToPreviewScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * The null check runs before the put, so a failed construction leaves nothing behind, and a
     * returned instance always holds a non-null gallery item.
     */
    private ToPreviewScreen(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
    }

    /**
     * Replaces the single argument and returns this for chaining. A null is rejected so that the
     * non-null rule set by the constructor holds after every change.
     */
    @NonNull
    public ToPreviewScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Because the constructor always stores galleryItem and no method removes it, the presence
      // check below always passes, and every bundle built here has exactly one entry.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // The same class-level Parcelable/Serializable choice as in the other routes. The thrown
        // exception names the type and is raised only when the bundle is built.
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
    @IdRes
    public int getActionId() {
      // The only thing besides the class that separates this request from an edit-post request
      // carrying the same item.
      return R.id.toPreviewScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    /**
     * Equal only to another preview request with an equal gallery item; the action id check always
     * passes for two objects of this class, since both return the same resource.
     */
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
      if (getGalleryItem() != null ? !getGalleryItem().equals(that.getGalleryItem()) : that.getGalleryItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: start at 1; if the item's hash is 10, result becomes 31 × 1 + 10 = 41; then
     * 31 × 41 + actionId = 1271 + actionId. A null item would give 31 and then 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text form for logs, such as the class name, the action id in parentheses and the gallery
      // item's own string inside braces.
      return "ToPreviewScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }

  /**
   * The only route here whose argument is optional: the constructor stores nothing, and
   * getArguments supplies a default when the flag was never set.
   */
  public static class ToPaywallScreen implements NavDirections {
    /**
     * Starts empty; it holds an isOnboarding entry only after setIsOnboarding is called.
     */
    private final HashMap arguments = new HashMap<>();

    private ToPaywallScreen() {
    }

    /**
     * The boolean is boxed into the map, and a second call replaces the first value. Returns this
     * so it can be chained straight after toPaywallScreen().
     */
    @NonNull
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Unlike the other routes, the key is written on both branches, so the destination always
      // finds isOnboarding in the bundle: the stored value if the setter ran, otherwise false.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __outBundle.putBoolean("isOnboarding", isOnboarding);
      } else {
        __outBundle.putBoolean("isOnboarding", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
      // Unboxes the value that setIsOnboarding stored.
      return (boolean) arguments.get("isOnboarding");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToPaywallScreen that = (ToPaywallScreen) object;
      // Presence is compared before the value, so an instance whose flag was set differs from one
      // whose flag was never set.
      if (arguments.containsKey("isOnboarding") != that.arguments.containsKey("isOnboarding")) {
        return false;
      }
      if (getIsOnboarding() != that.getIsOnboarding()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The boolean counts as 1 or 0. Worked example: with true, result goes 1 → 31 × 1 + 1 = 32 →
     * 31 × 32 + actionId = 992 + actionId; with false it goes 1 → 31 → 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsOnboarding() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPaywallScreen(actionId=" + getActionId() + "){"
          + "isOnboarding=" + getIsOnboarding()
          + "}";
    }
  }

  /**
   * Route with one required gallery item, shaped like the preview route but bound to its own
   * action id. Code that accepts one of these classes does not accept the other, because they
   * share no common type beyond NavDirections.
   */
  public static class ToEditPostScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Rejects null before storing, so a returned instance always carries a gallery item and its
     * bundle is never empty.
     */
    private ToEditPostScreen(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
    }

    /**
     * Replaces the item and returns this for chaining, with the same null rejection as the
     * constructor.
     */
    @NonNull
    public ToEditPostScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always yields a one-entry bundle, because the constructor guarantees the key and nothing
      // removes it. A new bundle is built on each call.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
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
    @IdRes
    public int getActionId() {
      // Action id that selects the edit-post destination; equals and hashCode both fold it in.
      return R.id.toEditPostScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      return (GalleryItem) arguments.get("galleryItem");
    }

    /**
     * Same comparison shape as the other single-argument routes: identity, class, key presence,
     * value, action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEditPostScreen that = (ToEditPostScreen) object;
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

    /**
     * With an item hash h, the result is 31 × (31 + h) + actionId; for h = 0 that is 961 +
     * actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEditPostScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }

  /**
   * The richest result route: four object arguments written by type check, one string and one
   * boolean. All six keys are filled by the constructor, so every bundle built here carries six
   * entries.
   */
  public static class ToBeforeAfterResultPickerScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Checks run in parameter order, so the first null parameter in that order is the one named in
     * the exception message. hasWatermark is stored last without a check, since a primitive cannot
     * be null.
     */
    private ToBeforeAfterResultPickerScreen(@NonNull GalleryItem galleryItem,
        @NonNull BackgroundItem background, @NonNull CropData cropData,
        @NonNull ResultPickerMode saveMode, @NonNull String packageId, boolean hasWatermark) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      arguments.put("background", background);
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("cropData", cropData);
      if (saveMode == null) {
        throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
      }
      arguments.put("saveMode", saveMode);
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("packageId", packageId);
      arguments.put("hasWatermark", hasWatermark);
    }

    @NonNull
    public ToBeforeAfterResultPickerScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @NonNull
    public ToBeforeAfterResultPickerScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    /**
     * Stored under "cropData", unlike the crop route's "crop" key, so the destination for this
     * action must read "cropData".
     */
    @NonNull
    public ToBeforeAfterResultPickerScreen setCropData(@NonNull CropData cropData) {
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cropData", cropData);
      return this;
    }

    /**
     * Replaces the mode. The value is kept as the ResultPickerMode reference itself, and
     * getArguments later decides how it is written to the bundle.
     */
    @NonNull
    public ToBeforeAfterResultPickerScreen setSaveMode(@NonNull ResultPickerMode saveMode) {
      if (saveMode == null) {
        throw new IllegalArgumentException("Argument \"saveMode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("saveMode", saveMode);
      return this;
    }

    /**
     * Only null is refused; an empty string is stored and sent as-is.
     */
    @NonNull
    public ToBeforeAfterResultPickerScreen setPackageId(@NonNull String packageId) {
      if (packageId == null) {
        throw new IllegalArgumentException("Argument \"packageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageId", packageId);
      return this;
    }

    /**
     * Any boolean is accepted; it is boxed into the map and unboxed by getHasWatermark and
     * getArguments.
     */
    @NonNull
    public ToBeforeAfterResultPickerScreen setHasWatermark(boolean hasWatermark) {
      this.arguments.put("hasWatermark", hasWatermark);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Entries are written in a fixed order. The four object arguments go through the
      // Parcelable/Serializable choice, and the string and boolean use typed puts. Any unsupported
      // object type makes the whole call throw, so no partial bundle is returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __outBundle.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __outBundle.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("cropData")) {
        CropData cropData = (CropData) arguments.get("cropData");
        if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
          __outBundle.putParcelable("cropData", (Parcelable) Parcelable.class.cast(cropData));
        } else if (Serializable.class.isAssignableFrom(CropData.class)) {
          __outBundle.putSerializable("cropData", (Serializable) Serializable.class.cast(cropData));
        } else {
          throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("saveMode")) {
        ResultPickerMode saveMode = (ResultPickerMode) arguments.get("saveMode");
        // If ResultPickerMode is an enum, it is Serializable by Java rules and takes the
        // putSerializable branch unless it also implements Parcelable. The message in the last
        // branch reflects that enums are covered by Serializable.
        if (Parcelable.class.isAssignableFrom(ResultPickerMode.class) || saveMode == null) {
          __outBundle.putParcelable("saveMode", (Parcelable) Parcelable.class.cast(saveMode));
        } else if (Serializable.class.isAssignableFrom(ResultPickerMode.class)) {
          __outBundle.putSerializable("saveMode", (Serializable) Serializable.class.cast(saveMode));
        } else {
          throw new UnsupportedOperationException(ResultPickerMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("packageId")) {
        String packageId = (String) arguments.get("packageId");
        // A plain typed put with no conversion.
        __outBundle.putString("packageId", packageId);
      }
      if (arguments.containsKey("hasWatermark")) {
        // Unboxes the stored Boolean. The constructor always stores it, so the key is present in
        // every bundle this class builds.
        boolean hasWatermark = (boolean) arguments.get("hasWatermark");
        __outBundle.putBoolean("hasWatermark", hasWatermark);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toBeforeAfterResultPickerScreen;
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
    @NonNull
    public CropData getCropData() {
      return (CropData) arguments.get("cropData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResultPickerMode getSaveMode() {
      return (ResultPickerMode) arguments.get("saveMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackageId() {
      return (String) arguments.get("packageId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasWatermark() {
      return (boolean) arguments.get("hasWatermark");
    }

    /**
     * Checks seven things in order (six arguments, then the action id) and stops at the first
     * difference. The string comparison uses String.equals, so two distinct but equal package id
     * strings count as equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBeforeAfterResultPickerScreen that = (ToBeforeAfterResultPickerScreen) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Seven folding steps in the same order as equals. The boolean contributes 1 or 0, and each
     * null-safe term contributes 0 for null, so two requests that are equal under equals always
     * produce the same value.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getCropData() != null ? getCropData().hashCode() : 0);
      result = 31 * result + (getSaveMode() != null ? getSaveMode().hashCode() : 0);
      result = 31 * result + (getPackageId() != null ? getPackageId().hashCode() : 0);
      result = 31 * result + (getHasWatermark() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all six arguments after the action id, each through its own toString, which is handy
      // when logging which result mode and package were requested.
      return "ToBeforeAfterResultPickerScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + ", background=" + getBackground()
          + ", cropData=" + getCropData()
          + ", saveMode=" + getSaveMode()
          + ", packageId=" + getPackageId()
          + ", hasWatermark=" + getHasWatermark()
          + "}";
    }
  }

  /**
   * Share route with seven arguments: three object types written by type check, two ints and two
   * strings. The constructor fills every key, so every bundle has seven entries.
   */
  public static class ToBeforeAfterShareScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * mode and pumpLevel are stored between the cropData and uri checks. A null uri therefore
     * throws after five entries are in the map, but the object is discarded, so callers never see
     * it half built.
     */
    private ToBeforeAfterShareScreen(@NonNull GalleryItem galleryItem,
        @NonNull BackgroundItem background, @NonNull CropData cropData, int mode, int pumpLevel,
        @NonNull String uri, @NonNull String filter) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      arguments.put("background", background);
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("cropData", cropData);
      arguments.put("mode", mode);
      arguments.put("pumpLevel", pumpLevel);
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      arguments.put("uri", uri);
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      arguments.put("filter", filter);
    }

    @NonNull
    public ToBeforeAfterShareScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @NonNull
    public ToBeforeAfterShareScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public ToBeforeAfterShareScreen setCropData(@NonNull CropData cropData) {
      if (cropData == null) {
        throw new IllegalArgumentException("Argument \"cropData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cropData", cropData);
      return this;
    }

    /**
     * Any int is accepted. The value is not checked against a set of known modes here, so the
     * destination decides what each number means.
     */
    @NonNull
    public ToBeforeAfterShareScreen setMode(int mode) {
      this.arguments.put("mode", mode);
      return this;
    }

    @NonNull
    public ToBeforeAfterShareScreen setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    /**
     * The string is stored as given and is not parsed, so an empty or malformed value is accepted
     * and reaches the destination unchanged.
     */
    @NonNull
    public ToBeforeAfterShareScreen setUri(@NonNull String uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

    /**
     * Only null is rejected; the filter name is otherwise stored and sent as-is.
     */
    @NonNull
    public ToBeforeAfterShareScreen setFilter(@NonNull String filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes the three object arguments first, then the ints, then the strings, each only if its
      // key is present. Every key is present after construction, so all seven entries are always
      // written.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __outBundle.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __outBundle.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("cropData")) {
        CropData cropData = (CropData) arguments.get("cropData");
        if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
          __outBundle.putParcelable("cropData", (Parcelable) Parcelable.class.cast(cropData));
        } else if (Serializable.class.isAssignableFrom(CropData.class)) {
          __outBundle.putSerializable("cropData", (Serializable) Serializable.class.cast(cropData));
        } else {
          throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unboxes the stored Integer before the typed put, so the destination must read "mode" as an
      // int.
      if (arguments.containsKey("mode")) {
        int mode = (int) arguments.get("mode");
        __outBundle.putInt("mode", mode);
      }
      if (arguments.containsKey("pumpLevel")) {
        int pumpLevel = (int) arguments.get("pumpLevel");
        __outBundle.putInt("pumpLevel", pumpLevel);
      }
      if (arguments.containsKey("uri")) {
        String uri = (String) arguments.get("uri");
        // A typed string put under "uri"; the value is not turned into a Uri object here.
        __outBundle.putString("uri", uri);
      }
      if (arguments.containsKey("filter")) {
        String filter = (String) arguments.get("filter");
        __outBundle.putString("filter", filter);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toBeforeAfterShareScreen;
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
    @NonNull
    public CropData getCropData() {
      return (CropData) arguments.get("cropData");
    }

    @SuppressWarnings("unchecked")
    public int getMode() {
      return (int) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      return (int) arguments.get("pumpLevel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUri() {
      return (String) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilter() {
      return (String) arguments.get("filter");
    }

    /**
     * Compares the seven arguments and then the action id, in declaration order, and returns false
     * at the first difference. The int arguments are compared with !=, and the object arguments
     * with their own equals, guarded for null.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBeforeAfterShareScreen that = (ToBeforeAfterShareScreen) object;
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
      if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
        return false;
      }
      if (getMode() != that.getMode()) {
        return false;
      }
      if (arguments.containsKey("pumpLevel") != that.arguments.containsKey("pumpLevel")) {
        return false;
      }
      if (getPumpLevel() != that.getPumpLevel()) {
        return false;
      }
      if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
        return false;
      }
      if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
        return false;
      }
      if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
        return false;
      }
      if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Order matters because each earlier term is multiplied again. Worked example from running
     * result r before the mode step: mode 1 then pumpLevel 2 gives 31(31r + 1) + 2 = 961r + 33,
     * while mode 2 then pumpLevel 1 gives 961r + 63, so swapping the two ints changes the hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getCropData() != null ? getCropData().hashCode() : 0);
      result = 31 * result + getMode();
      result = 31 * result + getPumpLevel();
      result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToBeforeAfterShareScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + ", background=" + getBackground()
          + ", cropData=" + getCropData()
          + ", mode=" + getMode()
          + ", pumpLevel=" + getPumpLevel()
          + ", uri=" + getUri()
          + ", filter=" + getFilter()
          + "}";
    }
  }

  /**
   * Route with four arguments: gallery item, background, filter id and pump level. Its set of keys
   * matches the first four keys of the crop route.
   */
  public static class ToAiAvatarsScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * filterId is checked and stored before pumpLevel, which needs no check because it is a
     * primitive.
     */
    private ToAiAvatarsScreen(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        @NonNull String filterId, int pumpLevel) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      arguments.put("background", background);
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("filterId", filterId);
      arguments.put("pumpLevel", pumpLevel);
    }

    @NonNull
    public ToAiAvatarsScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @NonNull
    public ToAiAvatarsScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    /**
     * Replaces the filter id; an empty string is accepted, null is rejected, and this is returned
     * for chaining.
     */
    @NonNull
    public ToAiAvatarsScreen setFilterId(@NonNull String filterId) {
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterId", filterId);
      return this;
    }

    /**
     * Any int value, with no range check; it is boxed into the map.
     */
    @NonNull
    public ToAiAvatarsScreen setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Two object arguments go through the type-based choice; filterId and pumpLevel use typed
      // puts. The bundle always has four entries, because all four keys are set at construction.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __outBundle.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __outBundle.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The destination reads this entry as a string under "filterId", the same key the crop route
      // uses.
      if (arguments.containsKey("filterId")) {
        String filterId = (String) arguments.get("filterId");
        __outBundle.putString("filterId", filterId);
      }
      if (arguments.containsKey("pumpLevel")) {
        int pumpLevel = (int) arguments.get("pumpLevel");
        __outBundle.putInt("pumpLevel", pumpLevel);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAiAvatarsScreen;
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
    @NonNull
    public String getFilterId() {
      return (String) arguments.get("filterId");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      return (int) arguments.get("pumpLevel");
    }

    /**
     * Same shape as the other routes: class, then each key's presence and value in order, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAiAvatarsScreen that = (ToAiAvatarsScreen) object;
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
      if (getPumpLevel() != that.getPumpLevel()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Five folding steps. Worked example for the last two: if result is r after filterId,
     * pumpLevel 4 gives 31r + 4, then 31(31r + 4) + actionId = 961r + 124 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getFilterId() != null ? getFilterId().hashCode() : 0);
      result = 31 * result + getPumpLevel();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAiAvatarsScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + ", background=" + getBackground()
          + ", filterId=" + getFilterId()
          + ", pumpLevel=" + getPumpLevel()
          + "}";
    }
  }

  /**
   * Crop route with six arguments. It is the only class here that stores its CropData under "crop"
   * and the only one with an aspect ratio.
   */
  public static class ToCropScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Checks and stores run in parameter order, with pumpLevel stored unchecked between filterId
     * and aspectRatio, so a null crop throws only after the first five entries are put.
     */
    private ToCropScreen(@NonNull GalleryItem galleryItem, @NonNull BackgroundItem background,
        @NonNull String filterId, int pumpLevel, @NonNull String aspectRatio,
        @NonNull CropData crop) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("galleryItem", galleryItem);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      arguments.put("background", background);
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("filterId", filterId);
      arguments.put("pumpLevel", pumpLevel);
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      arguments.put("aspectRatio", aspectRatio);
      if (crop == null) {
        throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
      }
      arguments.put("crop", crop);
    }

    @NonNull
    public ToCropScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @NonNull
    public ToCropScreen setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public ToCropScreen setFilterId(@NonNull String filterId) {
      if (filterId == null) {
        throw new IllegalArgumentException("Argument \"filterId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filterId", filterId);
      return this;
    }

    @NonNull
    public ToCropScreen setPumpLevel(int pumpLevel) {
      this.arguments.put("pumpLevel", pumpLevel);
      return this;
    }

    /**
     * The ratio is kept as a plain string; its format is not checked here, and an empty string
     * passes.
     */
    @NonNull
    public ToCropScreen setAspectRatio(@NonNull String aspectRatio) {
      if (aspectRatio == null) {
        throw new IllegalArgumentException("Argument \"aspectRatio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aspectRatio", aspectRatio);
      return this;
    }

    /**
     * Stores the crop data under "crop", matching the getter, getArguments and equals in this
     * class; the before/after routes use "cropData" instead.
     */
    @NonNull
    public ToCropScreen setCrop(@NonNull CropData crop) {
      if (crop == null) {
        throw new IllegalArgumentException("Argument \"crop\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("crop", crop);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes entries in parameter order. GalleryItem, BackgroundItem and CropData each take
      // their own class-level Parcelable/Serializable decision; the strings and the int use typed
      // puts.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        if (Parcelable.class.isAssignableFrom(GalleryItem.class) || galleryItem == null) {
          __outBundle.putParcelable("galleryItem", (Parcelable) Parcelable.class.cast(galleryItem));
        } else if (Serializable.class.isAssignableFrom(GalleryItem.class)) {
          __outBundle.putSerializable("galleryItem", (Serializable) Serializable.class.cast(galleryItem));
        } else {
          throw new UnsupportedOperationException(GalleryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("background")) {
        BackgroundItem background = (BackgroundItem) arguments.get("background");
        if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
          __outBundle.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
        } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
          __outBundle.putSerializable("background", (Serializable) Serializable.class.cast(background));
        } else {
          throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("filterId")) {
        String filterId = (String) arguments.get("filterId");
        __outBundle.putString("filterId", filterId);
      }
      if (arguments.containsKey("pumpLevel")) {
        int pumpLevel = (int) arguments.get("pumpLevel");
        __outBundle.putInt("pumpLevel", pumpLevel);
      }
      // A typed string put; the destination reads "aspectRatio" as text and interprets it itself.
      if (arguments.containsKey("aspectRatio")) {
        String aspectRatio = (String) arguments.get("aspectRatio");
        __outBundle.putString("aspectRatio", aspectRatio);
      }
      if (arguments.containsKey("crop")) {
        CropData crop = (CropData) arguments.get("crop");
        // The same CropData type check as the before/after routes, written under the key "crop"
        // instead of "cropData".
        if (Parcelable.class.isAssignableFrom(CropData.class) || crop == null) {
          __outBundle.putParcelable("crop", (Parcelable) Parcelable.class.cast(crop));
        } else if (Serializable.class.isAssignableFrom(CropData.class)) {
          __outBundle.putSerializable("crop", (Serializable) Serializable.class.cast(crop));
        } else {
          throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toCropScreen;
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
    @NonNull
    public String getFilterId() {
      return (String) arguments.get("filterId");
    }

    @SuppressWarnings("unchecked")
    public int getPumpLevel() {
      return (int) arguments.get("pumpLevel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAspectRatio() {
      return (String) arguments.get("aspectRatio");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CropData getCrop() {
      return (CropData) arguments.get("crop");
    }

    /**
     * Six arguments and the action id are compared in order. A request differing only in
     * aspectRatio is unequal, because String.equals decides that step.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCropScreen that = (ToCropScreen) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Seven folding steps in the same order as equals, with null-safe terms giving 0 and overflow
     * wrapping. Two crop requests that are equal under equals always hash the same.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
      result = 31 * result + (getFilterId() != null ? getFilterId().hashCode() : 0);
      result = 31 * result + getPumpLevel();
      result = 31 * result + (getAspectRatio() != null ? getAspectRatio().hashCode() : 0);
      result = 31 * result + (getCrop() != null ? getCrop().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and all six arguments, including the aspect ratio and crop, for
      // logging.
      return "ToCropScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + ", background=" + getBackground()
          + ", filterId=" + getFilterId()
          + ", pumpLevel=" + getPumpLevel()
          + ", aspectRatio=" + getAspectRatio()
          + ", crop=" + getCrop()
          + "}";
    }
  }

  /**
   * Route with a single required DiscountItem. Its shape matches the single-item gallery routes,
   * but its payload type differs.
   */
  public static class ToDiscountScreen implements NavDirections {
    private final HashMap arguments = new HashMap<>();

    /**
     * Rejects null before storing, so every returned instance carries a discount item.
     */
    private ToDiscountScreen(@NonNull DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      arguments.put("discountItem", discountItem);
    }

    /**
     * Replaces the discount item and returns this for chaining, with the same null rejection.
     */
    @NonNull
    public ToDiscountScreen setDiscountItem(@NonNull DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always produces a one-entry bundle, since the constructor guarantees the key and nothing
      // removes it.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("discountItem")) {
        DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
        // DiscountItem is tested by class: Parcelable first, then Serializable; a type
        // implementing neither makes this call throw at navigation time.
        if (Parcelable.class.isAssignableFrom(DiscountItem.class) || discountItem == null) {
          __outBundle.putParcelable("discountItem", (Parcelable) Parcelable.class.cast(discountItem));
        } else if (Serializable.class.isAssignableFrom(DiscountItem.class)) {
          __outBundle.putSerializable("discountItem", (Serializable) Serializable.class.cast(discountItem));
        } else {
          throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toDiscountScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DiscountItem getDiscountItem() {
      return (DiscountItem) arguments.get("discountItem");
    }

    /**
     * Equal only to another discount request with an equal item under DiscountItem.equals.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDiscountScreen that = (ToDiscountScreen) object;
      if (arguments.containsKey("discountItem") != that.arguments.containsKey("discountItem")) {
        return false;
      }
      if (getDiscountItem() != null ? !getDiscountItem().equals(that.getDiscountItem()) : that.getDiscountItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With an item hash h, the result is 31 × (31 + h) + actionId, the same form as the other
     * single-argument routes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDiscountItem() != null ? getDiscountItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDiscountScreen(actionId=" + getActionId() + "){"
          + "discountItem=" + getDiscountItem()
          + "}";
    }
  }
}

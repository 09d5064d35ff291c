/*
 * Builds the navigation directions for the two destinations that the tattoo screen can open: the
 * paywall and the before/after share screen. A static factory creates each directions object, and
 * chained setters can then change single arguments. NavController.navigate reads getActionId for
 * the action to run and getArguments for the Bundle passed to the destination. Each directions
 * object keeps its arguments in a private map whose keys are the same strings later used as Bundle
 * keys, so equals, hashCode and toString all read from that one map.
 */
package com.torrolix.app.feature.editScreen.tattoo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.CropData;
import com.torrolix.app.feature.editScreen.background.BackgroundItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class TattooScreenDirections {
  /**
   * Private so the class is used only through its static factory methods and is never
   * instantiated.
   */
  private TattooScreenDirections() {
  }

  /**
   * All seven arguments are required here; a null reference argument makes the constructor throw
   * IllegalArgumentException, so a returned object always holds every key.
   */
  @NonNull
  public static ToBeforeAfterShareScreen toBeforeAfterShareScreen(@NonNull GalleryItem galleryItem,
      @NonNull BackgroundItem background, @NonNull CropData cropData, int mode, int pumpLevel,
      @NonNull String uri, @NonNull String filter) {
    return new ToBeforeAfterShareScreen(galleryItem, background, cropData, mode, pumpLevel, uri, filter);
  }

  /**
   * Takes no arguments because isOnboarding is optional; leaving it unset makes getArguments send
   * false.
   */
  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  public static class ToPaywallScreen implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the "isOnboarding" key exists only after
     * setIsOnboarding has been called.
     */
    private final HashMap arguments = new HashMap();

    private ToPaywallScreen() {
    }

    @NonNull
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is absent when the setter was never called; the else branch still writes false, so
      // the destination always finds the key in its Bundle.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toPaywallScreen;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOnboarding() {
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
      // Key presence is compared first, so an object whose flag was set differs from one whose
      // flag was never set.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the flag and the action id with multiplier 31; for example, a true flag gives 31 * 1
      // + 1 = 32, and then 32 * 31 + actionId.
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
   * Directions to the before/after share screen with seven required arguments, all stored by the
   * constructor, so each key is present from creation on.
   */
  public static class ToBeforeAfterShareScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each reference argument is checked and then stored in constructor order; the first null
     * stops construction with an IllegalArgumentException, so no half-filled object is returned.
     * mode and pumpLevel are primitives and need no check.
     */
    private ToBeforeAfterShareScreen(@NonNull GalleryItem galleryItem,
        @NonNull BackgroundItem background, @NonNull CropData cropData, int mode, int pumpLevel,
        @NonNull String uri, @NonNull String filter) {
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
      this.arguments.put("mode", mode);
      this.arguments.put("pumpLevel", pumpLevel);
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    /**
     * Replaces one stored entry and returns this for chaining; it applies the same null check as
     * the constructor, so the map never holds null for this key.
     */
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

    @NonNull
    public ToBeforeAfterShareScreen setUri(@NonNull String uri) {
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uri", uri);
      return this;
    }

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
      // Copies every stored argument into a new Bundle under its own key; it reads only the map,
      // so each call builds a fresh Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
        // Selects the Bundle method from the declared type: putParcelable if GalleryItem
        // implements Parcelable, else putSerializable if it implements Serializable, else
        // UnsupportedOperationException. A null value would take the Parcelable branch, but the
        // constructor and setter never store null.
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
        // Same type-based choice as for galleryItem, applied to BackgroundItem.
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
        // Same type-based choice, applied to CropData.
        if (Parcelable.class.isAssignableFrom(CropData.class) || cropData == null) {
          __result.putParcelable("cropData", (Parcelable) Parcelable.class.cast(cropData));
        } else if (Serializable.class.isAssignableFrom(CropData.class)) {
          __result.putSerializable("cropData", (Serializable) Serializable.class.cast(cropData));
        } else {
          throw new UnsupportedOperationException(CropData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("mode")) {
        // The int was autoboxed into the map by the constructor or setMode; the cast unboxes it
        // for putInt.
        int mode = (int) arguments.get("mode");
        __result.putInt("mode", mode);
      }
      if (arguments.containsKey("pumpLevel")) {
        int pumpLevel = (int) arguments.get("pumpLevel");
        __result.putInt("pumpLevel", pumpLevel);
      }
      if (arguments.containsKey("uri")) {
        // Strings go in with putString without conversion.
        String uri = (String) arguments.get("uri");
        __result.putString("uri", uri);
      }
      if (arguments.containsKey("filter")) {
        String filter = (String) arguments.get("filter");
        __result.putString("filter", filter);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toBeforeAfterShareScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryItem getGalleryItem() {
      // Returns the stored reference cast back to its declared type; because construction requires
      // a value, the map always has an entry here.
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
      // Unboxes the Integer that the constructor or setMode stored.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBeforeAfterShareScreen that = (ToBeforeAfterShareScreen) object;
      // For each argument in turn, compares key presence and then the value, using equals and
      // treating two nulls as equal, before the final action id check; the first mismatch returns
      // false.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the arguments in fixed order, multiplying by 31 at each step, with null counting as
      // 0; mode and pumpLevel are added as plain ints, and the action id comes last, matching the
      // fields that equals compares.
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
      // Prints the action id and each argument through its own toString, in the same order that
      // hashCode uses.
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
}

/*
 * Creates the navigation requests that lead away from the home screen. Each static method returns
 * a NavDirections that pairs a fixed R.id action with the arguments that destination expects. Two
 * actions carry no arguments and use ActionOnlyNavDirections. Every other action returns a nested
 * class that keeps its arguments in a private map keyed by argument name, and copies them into a
 * new Bundle whenever getArguments is called. equals, hashCode and toString in those classes are
 * all derived from that map plus the action id.
 */
package com.torrolix.app.feature.homeScreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.camera.CameraData;
import com.torrolix.app.feature.celebs.CelebItem;
import com.torrolix.app.feature.demo.DemoScenario;
import com.torrolix.app.feature.discount.DiscountItem;
import com.torrolix.app.feature.gallery.GalleryItem;

import java.io.Serializable;
import java.util.HashMap;

public class HomeScreenDirections {
  /**
   * The private constructor leaves the static factory methods as the only way to use this class.
   */
  private HomeScreenDirections() {
  }

  /**
   * No argument map is needed, so the library's ActionOnlyNavDirections carries nothing but the
   * action id.
   */
  @NonNull
  public static NavDirections toCameraScreen() {
    return new ActionOnlyNavDirections(R.id.toCameraScreen);
  }

  @NonNull
  public static NavDirections toSettingScreen() {
    return new ActionOnlyNavDirections(R.id.toSettingScreen);
  }

  /**
   * Both values travel as plain ints. The annotations only let lint check that callers pass a
   * string resource id and a raw resource id.
   */
  @NonNull
  public static ToFilterPreviewScreen toFilterPreviewScreen(@StringRes int name,
      @RawRes int lottieFilePath) {
    return new ToFilterPreviewScreen(name, lottieFilePath);
  }

  @NonNull
  public static ToCelebPreviewScreen toCelebPreviewScreen(
      @NonNull CelebItem celebItem) {
    return new ToCelebPreviewScreen(celebItem);
  }

  @NonNull
  public static ToDemoScreen toDemoScreen(@NonNull DemoScenario demoScenario) {
    return new ToDemoScreen(demoScenario);
  }

  @NonNull
  public static ToDiscountScreen toDiscountScreen(@NonNull DiscountItem discountItem) {
    return new ToDiscountScreen(discountItem);
  }

  /**
   * Takes no arguments because isOnboarding is optional. Callers that need the flag chain
   * setIsOnboarding on the returned object.
   */
  @NonNull
  public static ToPaywallScreen toPaywallScreen() {
    return new ToPaywallScreen();
  }

  @NonNull
  public static ToProcessingScreen toProcessingScreen(@NonNull CameraData cameraData) {
    return new ToProcessingScreen(cameraData);
  }

  @NonNull
  public static PreviewScreen previewScreen(@NonNull GalleryItem galleryItem) {
    return new PreviewScreen(galleryItem);
  }

  /**
   * Accepts the same GalleryItem type as previewScreen but returns a different class with a
   * different action id. Because equals compares getClass, the two directions are never equal,
   * even when built from the same item.
   */
  @NonNull
  public static ToEditScreen toEditScreen(@NonNull GalleryItem galleryItem) {
    return new ToEditScreen(galleryItem);
  }

  /**
   * Carries two int arguments. The only constructor puts both keys, so both always have a value.
   */
  public static class ToFilterPreviewScreen implements NavDirections {
    /**
     * A raw map from argument name to boxed value. The getters unbox it with a cast, so the key
     * strings here, in getArguments and in the getters must stay identical.
     */
    private final HashMap arguments = new HashMap();

    private ToFilterPreviewScreen(@StringRes int name, @RawRes int lottieFilePath) {
      this.arguments.put("name", name);
      this.arguments.put("lottieFilePath", lottieFilePath);
    }

    /**
     * Overwrites the stored value and returns this, so setter calls can be chained.
     */
    @NonNull
    public ToFilterPreviewScreen setName(@StringRes int name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public ToFilterPreviewScreen setLottieFilePath(@RawRes int lottieFilePath) {
      this.arguments.put("lottieFilePath", lottieFilePath);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call. Later setter calls show up in the next Bundle, and
      // Bundles returned earlier are left unchanged.
      Bundle __result = new Bundle();
      // For this class the key is always present because the constructor stores it. The check
      // keeps the copy step uniform with the optional-argument case.
      if (arguments.containsKey("name")) {
        int name = (int) arguments.get("name");
        __result.putInt("name", name);
      }
      if (arguments.containsKey("lottieFilePath")) {
        int lottieFilePath = (int) arguments.get("lottieFilePath");
        __result.putInt("lottieFilePath", lottieFilePath);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toFilterPreviewScreen;
    }

    /**
     * Unboxes the stored Integer. The constructor always stores a value, so the cast never meets
     * null here.
     */
    @SuppressWarnings("unchecked")
    @StringRes
    public int getName() {
      return (int) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @RawRes
    public int getLottieFilePath() {
      return (int) arguments.get("lottieFilePath");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFilterPreviewScreen that = (ToFilterPreviewScreen) object;
      // Both instances went through the same constructor, so key presence always matches. The
      // value comparison below decides the result.
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      if (getName() != that.getName()) {
        return false;
      }
      if (arguments.containsKey("lottieFilePath") != that.arguments.containsKey("lottieFilePath")) {
        return false;
      }
      if (getLottieFilePath() != that.getLottieFilePath()) {
        return false;
      }
      // The action id is a constant for the class, and getClass already matched, so this check
      // cannot fail between two instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual multiply-by-31 fold over name, lottieFilePath and then actionId. For name 2
      // and lottieFilePath 3, the value before the action id is added is 31 * (31 * (31 + 2) + 3)
      // = 31806. Int overflow wraps silently, which is harmless for a hash.
      int result = 1;
      result = 31 * result + getName();
      result = 31 * result + getLottieFilePath();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the raw resource ints, not the string or file they refer to.
      return "ToFilterPreviewScreen(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", lottieFilePath=" + getLottieFilePath()
          + "}";
    }
  }

  /**
   * Carries one required CelebItem under the key celebItem. The other single-object directions
   * below repeat this same validation, encoding and equality pattern.
   */
  public static class ToCelebPreviewScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToCelebPreviewScreen(@NonNull CelebItem celebItem) {
      // Rejecting null here and again in setCelebItem keeps the map entry non-null, which lets
      // getCelebItem keep its @NonNull promise.
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
    }

    @NonNull
    public ToCelebPreviewScreen setCelebItem(@NonNull CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Picks the Bundle encoding from CelebItem's declared type at run time. Parcelable is tried
      // first, then Serializable. Serializable also covers enums, because every Java enum
      // implements Serializable.
      if (arguments.containsKey("celebItem")) {
        CelebItem celebItem = (CelebItem) arguments.get("celebItem");
        // The null half of this test is never true, because the constructor and setter both refuse
        // null. Only the type check decides the branch.
        if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
          __result.putParcelable("celebItem", Parcelable.class.cast(celebItem));
        } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
          __result.putSerializable("celebItem", Serializable.class.cast(celebItem));
        } else {
          // Reached only when CelebItem implements neither interface. The failure then shows up
          // when the Bundle is built, not when this object is created.
          throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toCelebPreviewScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CelebItem getCelebItem() {
      return (CelebItem) arguments.get("celebItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCelebPreviewScreen that = (ToCelebPreviewScreen) object;
      if (arguments.containsKey("celebItem") != that.arguments.containsKey("celebItem")) {
        return false;
      }
      // Compares items with CelebItem.equals, so directions built from two distinct but equal
      // items are equal.
      if (getCelebItem() != null ? !getCelebItem().equals(that.getCelebItem()) : that.getCelebItem() != null) {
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
      // The zero fallback for a null item is never used, for the same reason as in getArguments.
      result = 31 * result + (getCelebItem() != null ? getCelebItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCelebPreviewScreen(actionId=" + getActionId() + "){"
          + "celebItem=" + getCelebItem()
          + "}";
    }
  }

  /**
   * Same shape as ToCelebPreviewScreen, with one required DemoScenario stored under the key
   * demoScenario.
   */
  public static class ToDemoScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDemoScreen(@NonNull DemoScenario demoScenario) {
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
    }

    /**
     * Replaces the scenario on this same instance. hashCode depends on the map, so changing the
     * scenario after the object is used as a hash key changes its hash.
     */
    @NonNull
    public ToDemoScreen setDemoScenario(@NonNull DemoScenario demoScenario) {
      if (demoScenario == null) {
        throw new IllegalArgumentException("Argument \"demoScenario\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("demoScenario", demoScenario);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("demoScenario")) {
        DemoScenario demoScenario = (DemoScenario) arguments.get("demoScenario");
        // If DemoScenario is an enum that does not implement Parcelable, it falls through to the
        // Serializable branch.
        if (Parcelable.class.isAssignableFrom(DemoScenario.class) || demoScenario == null) {
          __result.putParcelable("demoScenario", Parcelable.class.cast(demoScenario));
        } else if (Serializable.class.isAssignableFrom(DemoScenario.class)) {
          __result.putSerializable("demoScenario", Serializable.class.cast(demoScenario));
        } else {
          throw new UnsupportedOperationException(DemoScenario.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDemoScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DemoScenario getDemoScenario() {
      return (DemoScenario) arguments.get("demoScenario");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDemoScreen that = (ToDemoScreen) object;
      if (arguments.containsKey("demoScenario") != that.arguments.containsKey("demoScenario")) {
        return false;
      }
      // Equality delegates to DemoScenario.equals. For an enum, that is identity of the constant.
      if (getDemoScenario() != null ? !getDemoScenario().equals(that.getDemoScenario()) : that.getDemoScenario() != null) {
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
      // With a scenario hash of h, the result is 31 * (31 + h) + actionId, wrapping on overflow.
      result = 31 * result + (getDemoScenario() != null ? getDemoScenario().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDemoScreen(actionId=" + getActionId() + "){"
          + "demoScenario=" + getDemoScenario()
          + "}";
    }
  }

  /**
   * Carries one required DiscountItem under the key discountItem. It is validated and encoded the
   * same way as the celebrity and demo directions.
   */
  public static class ToDiscountScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDiscountScreen(@NonNull DiscountItem discountItem) {
      if (discountItem == null) {
        throw new IllegalArgumentException("Argument \"discountItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("discountItem", discountItem);
    }

    /**
     * The null check runs before the put, so a rejected call leaves the previous item in place.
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
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("discountItem")) {
        DiscountItem discountItem = (DiscountItem) arguments.get("discountItem");
        // The encoding is chosen once per getArguments call from DiscountItem's class, not from
        // the runtime class of the stored object.
        if (Parcelable.class.isAssignableFrom(DiscountItem.class) || discountItem == null) {
          __result.putParcelable("discountItem", Parcelable.class.cast(discountItem));
        } else if (Serializable.class.isAssignableFrom(DiscountItem.class)) {
          __result.putSerializable("discountItem", Serializable.class.cast(discountItem));
        } else {
          throw new UnsupportedOperationException(DiscountItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.toDiscountScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DiscountItem getDiscountItem() {
      return (DiscountItem) arguments.get("discountItem");
    }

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
      // Two directions match only if both DiscountItem values are equal by DiscountItem.equals.
      if (getDiscountItem() != null ? !getDiscountItem().equals(that.getDiscountItem()) : that.getDiscountItem() != null) {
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

  /**
   * Holds only an optional boolean, so its map starts empty and the constructor takes no
   * arguments.
   */
  public static class ToPaywallScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPaywallScreen() {
    }

    @NonNull
    public ToPaywallScreen setIsOnboarding(boolean isOnboarding) {
      // Stores the flag boxed as a Boolean. Once set, the key stays present for the life of the
      // object, because nothing removes it.
      this.arguments.put("isOnboarding", isOnboarding);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the flag was never set, the Bundle still gets isOnboarding = false, so the
      // destination always finds the key. For example, toPaywallScreen() alone yields false, while
      // toPaywallScreen().setIsOnboarding(true) yields true.
      if (arguments.containsKey("isOnboarding")) {
        boolean isOnboarding = (boolean) arguments.get("isOnboarding");
        __result.putBoolean("isOnboarding", isOnboarding);
      } else {
        __result.putBoolean("isOnboarding", (boolean) false);
      }
      return __result;
    }

    @Override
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
      // Key presence is compared before the value. An instance whose flag was explicitly set to
      // false is therefore unequal to one where it was never set, even though both produce the
      // same Bundle.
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
      // The boolean folds in as 1 or 0. With the flag true, the result is 31 * (31 + 1) + actionId
      // = 992 + actionId.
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
   * Carries one required CameraData under the key cameraData, following the same pattern as the
   * other single-object directions.
   */
  public static class ToProcessingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToProcessingScreen(@NonNull CameraData cameraData) {
      // Fails fast at construction, so a null never reaches the Bundle or the getter.
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
    }

    @NonNull
    public ToProcessingScreen setCameraData(@NonNull CameraData cameraData) {
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cameraData")) {
        CameraData cameraData = (CameraData) arguments.get("cameraData");
        // If CameraData implemented both interfaces, Parcelable would win, because that test runs
        // first.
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
      // Delegates to CameraData.equals, so this class's equality is only as strict as that method.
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
      // Folds the CameraData hash and then the action id, so equal data under this class's fixed
      // action id always hashes the same.
      result = 31 * result + (getCameraData() != null ? getCameraData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProcessingScreen(actionId=" + getActionId() + "){"
          + "cameraData=" + getCameraData()
          + "}";
    }
  }

  /**
   * Wraps a GalleryItem for the R.id.previewScreen action. Its key name galleryItem is the same
   * one ToEditScreen uses, so both destinations read the item from the same Bundle key.
   */
  public static class PreviewScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PreviewScreen(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @NonNull
    public PreviewScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("galleryItem")) {
        // The cast cannot fail, because only GalleryItem values are ever put under this key.
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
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
      // This id is the one place where this class differs from ToEditScreen when navigating.
      return R.id.previewScreen;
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
      PreviewScreen that = (PreviewScreen) object;
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // Item equality alone is not enough. The getClass check above already separates this class
      // from ToEditScreen.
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
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PreviewScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }

  /**
   * Same argument, key and encoding as PreviewScreen. Only the class and the action id differ.
   */
  public static class ToEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEditScreen(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
    }

    @NonNull
    public ToEditScreen setGalleryItem(@NonNull GalleryItem galleryItem) {
      if (galleryItem == null) {
        throw new IllegalArgumentException("Argument \"galleryItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("galleryItem", galleryItem);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle layout matches PreviewScreen's, so a receiver reading galleryItem handles both
      // the same way.
      if (arguments.containsKey("galleryItem")) {
        GalleryItem galleryItem = (GalleryItem) arguments.get("galleryItem");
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
      // Distinct from R.id.previewScreen, which is why the two are never equal even with the same
      // item.
      return R.id.toEditScreen;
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
      ToEditScreen that = (ToEditScreen) object;
      if (arguments.containsKey("galleryItem") != that.arguments.containsKey("galleryItem")) {
        return false;
      }
      // Uses GalleryItem.equals, exactly as PreviewScreen does.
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
      result = 31 * result + (getGalleryItem() != null ? getGalleryItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The class name in the text tells this apart from a PreviewScreen holding the same item.
      return "ToEditScreen(actionId=" + getActionId() + "){"
          + "galleryItem=" + getGalleryItem()
          + "}";
    }
  }
}

/*
 * Carries the three required arguments for the full-screen preview: an image URI string, a
 * subscription flag and a BackgroundItem, kept in one private map keyed by argument name.
 * Instances come from fromBundle or fromSavedStateHandle, which throw IllegalArgumentException
 * when a key is absent or a non-null value is null, or from the nested Builder, which applies the
 * same null checks. toBundle and toSavedStateHandle write the map back under the same keys, so key
 * names must match between the reading and writing methods. equals, hashCode and toString all read
 * through the typed getters.
 */
package com.torrolix.app.feature.editScreen.fullscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torrolix.app.feature.editScreen.background.BackgroundItem;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewFullScreenArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every read needs a cast. Each way of creating an
   * instance ends with all three keys present: the factories throw otherwise, and both Builder
   * constructors fill all three.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factory methods then fill it key by key and throw before returning if any
   * key is missing.
   */
  private PreviewFullScreenArgs() {
  }

  /**
   * The entries are copied into this instance's own map, so later puts on the Builder's map do not
   * change args that were already built.
   */
  private PreviewFullScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewFullScreenArgs fromBundle(@NonNull Bundle bundle) {
    PreviewFullScreenArgs __result = new PreviewFullScreenArgs();
    // The Bundle needs the app's class loader so that bundle.get can rebuild the BackgroundItem
    // class when it reads the stored value.
    bundle.setClassLoader(PreviewFullScreenArgs.class.getClassLoader());
    // The keys are checked in the order imageUri, isSubscribed, background, and the first missing
    // or null one throws. For example, a bundle that lacks both imageUri and background reports
    // only imageUri.
    if (bundle.containsKey("imageUri")) {
      String imageUri;
      imageUri = bundle.getString("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isSubscribed")) {
      boolean isSubscribed;
      // Only presence was checked, so getBoolean's default of false is never used here.
      isSubscribed = bundle.getBoolean("isSubscribed");
      __result.arguments.put("isSubscribed", isSubscribed);
    } else {
      throw new IllegalArgumentException("Required argument \"isSubscribed\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("background")) {
      BackgroundItem background;
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        // bundle.get returns Object, so if a value of another type is stored under this key, the
        // cast fails with ClassCastException rather than IllegalArgumentException.
        background = (BackgroundItem) bundle.get("background");
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("background", background);
    } else {
      throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewFullScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewFullScreenArgs __result = new PreviewFullScreenArgs();
    if (savedStateHandle.contains("imageUri")) {
      String imageUri;
      // The generic get infers String from the assignment, so a value of another type fails at
      // this cast.
      imageUri = savedStateHandle.get("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isSubscribed")) {
      boolean isSubscribed;
      // The result is unboxed into a primitive, so the stored value must be a non-null Boolean.
      isSubscribed = savedStateHandle.get("isSubscribed");
      __result.arguments.put("isSubscribed", isSubscribed);
    } else {
      throw new IllegalArgumentException("Required argument \"isSubscribed\" is missing and does not have an android:defaultValue");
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
    PreviewFullScreenArgs that = (PreviewFullScreenArgs) object;
    // Each key is compared on presence first and then on value. For example, args that differ only
    // in isSubscribed, true against false, are unequal at the second check.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
      return false;
    }
    if (arguments.containsKey("isSubscribed") != that.arguments.containsKey("isSubscribed")) {
      return false;
    }
    if (getIsSubscribed() != that.getIsSubscribed()) {
      return false;
    }
    if (arguments.containsKey("background") != that.arguments.containsKey("background")) {
      return false;
    }
    if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BackgroundItem getBackground() {
    return (BackgroundItem) arguments.get("background");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImageUri() {
    return (String) arguments.get("imageUri");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSubscribed() {
    // Unboxes the stored Boolean. The key is always present because of the invariant on the
    // arguments map.
    return (Boolean) arguments.get("isSubscribed");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the common 31-multiplier scheme over the same three values that equals compares, so
    // equal args give equal hashes. Starting from 1, the URI step gives 31 + uriHash. The flag
    // step multiplies that by 31 and adds 1 when subscribed. The last step multiplies by 31 again
    // and adds the background's hash.
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getIsSubscribed() ? 1 : 0);
    result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key invariant, all three containsKey checks succeed, so the Bundle always receives
    // all three keys that fromBundle requires.
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.putString("imageUri", imageUri);
    }
    if (arguments.containsKey("isSubscribed")) {
      boolean isSubscribed = (boolean) arguments.get("isSubscribed");
      __result.putBoolean("isSubscribed", isSubscribed);
    }
    if (arguments.containsKey("background")) {
      BackgroundItem background = (BackgroundItem) arguments.get("background");
      // This check is on BackgroundItem's declared type, not on the value. It chooses
      // putParcelable when the class implements Parcelable and putSerializable when it is only
      // Serializable. fromBundle reads either form through bundle.get.
      if (Parcelable.class.isAssignableFrom(BackgroundItem.class) || background == null) {
        __result.putParcelable("background", (Parcelable) Parcelable.class.cast(background));
      } else if (Serializable.class.isAssignableFrom(BackgroundItem.class)) {
        __result.putSerializable("background", (Serializable) Serializable.class.cast(background));
      } else {
        throw new UnsupportedOperationException(BackgroundItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with set calls, so fromSavedStateHandle can read the result back under the
    // same keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageUri")) {
      String imageUri = (String) arguments.get("imageUri");
      __result.set("imageUri", imageUri);
    }
    if (arguments.containsKey("isSubscribed")) {
      boolean isSubscribed = (boolean) arguments.get("isSubscribed");
      __result.set("isSubscribed", isSubscribed);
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
    return __result;
  }

  @Override
  public String toString() {
    return "PreviewFullScreenArgs{"
        + "imageUri=" + getImageUri()
        + ", isSubscribed=" + getIsSubscribed()
        + ", background=" + getBackground()
        + "}";
  }

  /**
   * Mutable holder for changing arguments. It starts either from existing args, for example to
   * change one field, or from all three values, and each build produces a separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setters on this builder leave the original args unchanged.
     */
    public Builder(@NonNull PreviewFullScreenArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String imageUri, boolean isSubscribed,
        @NonNull BackgroundItem background) {
      // Runtime null checks back the @NonNull annotations, because Java callers can still pass
      // null.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      this.arguments.put("isSubscribed", isSubscribed);
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
    }

    @NonNull
    public PreviewFullScreenArgs build() {
      // Each call copies the current map, so the builder can be reused, and later setters do not
      // change args that were already built.
      PreviewFullScreenArgs result = new PreviewFullScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BackgroundItem getBackground() {
      return (BackgroundItem) arguments.get("background");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      return (String) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSubscribed() {
      // Unboxes safely because both constructors put isSubscribed.
      return (Boolean) arguments.get("isSubscribed");
    }

    @NonNull
    public PreviewFullScreenArgs.Builder setBackground(@NonNull BackgroundItem background) {
      if (background == null) {
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("background", background);
      return this;
    }

    @NonNull
    public PreviewFullScreenArgs.Builder setImageUri(@NonNull String imageUri) {
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    @NonNull
    public PreviewFullScreenArgs.Builder setIsSubscribed(boolean isSubscribed) {
      // A primitive cannot be null, so this setter needs no check.
      this.arguments.put("isSubscribed", isSubscribed);
      return this;
    }
  }
}

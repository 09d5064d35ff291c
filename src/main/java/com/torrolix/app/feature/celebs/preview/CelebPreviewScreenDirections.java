/*
 * Builds the two navigation requests the celebrity preview screen can issue. One goes to a
 * processing screen with camera data under "cameraData"; the other goes to a celebrity processing
 * screen with a celebrity item under "celebItem". Each request refuses a null argument when made
 * or replaced. At navigation time it writes the argument into a Bundle by declared type,
 * Parcelable first, then Serializable. getActionId picks the destination, and equality and hashing
 * combine the argument with that id.
 */
package com.torrolix.app.feature.celebs.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.camera.CameraData;
import com.torrolix.app.feature.celebs.CelebItem;

import java.io.Serializable;
import java.util.HashMap;

public class CelebPreviewScreenDirections {
  private CelebPreviewScreenDirections() {
  }

  public static ToProcessingScreen toProcessingScreen(CameraData cameraData) {
    return new ToProcessingScreen(cameraData);
  }

  public static ToCelebProcessingScreen toCelebProcessingScreen(CelebItem celebItem) {
    return new ToCelebProcessingScreen(celebItem);
  }

  /**
   * Request to the processing screen; its only state is the camera data, stored in a map under the
   * argument's name.
   */
  public static class ToProcessingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToProcessingScreen(CameraData cameraData) {
      // Checked here so the required camera data is always present when getArguments runs.
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
    }

    @SuppressWarnings("unchecked")
    public ToProcessingScreen setCameraData(CameraData cameraData) {
      if (cameraData == null) {
        throw new IllegalArgumentException("Argument \"cameraData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("cameraData", cameraData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle =new Bundle();
      if (this.arguments.containsKey("cameraData")) {
        CameraData cameraData = (CameraData) this.arguments.get("cameraData");
        // Picks the write from the declared CameraData class, not the runtime object, so one type
        // always takes the same path; a type that is neither Parcelable nor Serializable fails
        // only at navigation.
        if (Parcelable.class.isAssignableFrom(CameraData.class) || cameraData == null) {
          __outBundle.putParcelable("cameraData", (Parcelable) Parcelable.class.cast(cameraData));
        } else if (Serializable.class.isAssignableFrom(CameraData.class)) {
          __outBundle.putSerializable("cameraData", (Serializable) Serializable.class.cast(cameraData));
        } else {
          throw new UnsupportedOperationException(CameraData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toProcessingScreen;
    }

    @SuppressWarnings("unchecked")
    public CameraData getCameraData() {
      return (CameraData) this.arguments.get("cameraData");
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
      // Compares key presence before values, so a request that holds the key can never equal one
      // that lacks it.
      if (arguments.containsKey("cameraData") != that.arguments.containsKey("cameraData")) {
        return false;
      }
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
      // For example, a null value would give 31, then 31 * 31 + actionId; equal requests give
      // equal results because the same two values feed equals.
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
   * Request to the celebrity processing screen, keeping the celebrity item under "celebItem" in
   * its own map.
   */
  public static class ToCelebProcessingScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToCelebProcessingScreen(CelebItem celebItem) {
      // Null is refused when the request is built, the same rule setCelebItem applies on
      // replacement.
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
    }

    @SuppressWarnings("unchecked")
    public ToCelebProcessingScreen setCelebItem(CelebItem celebItem) {
      if (celebItem == null) {
        throw new IllegalArgumentException("Argument \"celebItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("celebItem", celebItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle =new Bundle();
      if (this.arguments.containsKey("celebItem")) {
        CelebItem celebItem = (CelebItem) this.arguments.get("celebItem");
        // Same type-based choice as the camera data request: Parcelable class goes through
        // putParcelable, else Serializable goes through putSerializable, else the call throws.
        if (Parcelable.class.isAssignableFrom(CelebItem.class) || celebItem == null) {
          __outBundle.putParcelable("celebItem", (Parcelable) Parcelable.class.cast(celebItem));
        } else if (Serializable.class.isAssignableFrom(CelebItem.class)) {
          __outBundle.putSerializable("celebItem", (Serializable) Serializable.class.cast(celebItem));
        } else {
          throw new UnsupportedOperationException(CelebItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toCelebProcessingScreen;
    }

    @SuppressWarnings("unchecked")
    public CelebItem getCelebItem() {
      return (CelebItem) this.arguments.get("celebItem");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCelebProcessingScreen that = (ToCelebProcessingScreen) object;
      // Requires matching key presence, equal items and the same action id for two requests to be
      // equal.
      if (arguments.containsKey("celebItem") != that.arguments.containsKey("celebItem")) {
        return false;
      }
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
      // Hash follows equality: the item's hash, or 0 for null, is mixed with the action id using
      // the 31 multiplier.
      result = 31 * result + (getCelebItem() != null ? getCelebItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCelebProcessingScreen(actionId=" + getActionId() + "){"
          + "celebItem=" + getCelebItem()
          + "}";
    }
  }
}

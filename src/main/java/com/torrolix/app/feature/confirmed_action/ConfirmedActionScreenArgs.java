/*
 * Carries the confirmed-action screen's two navigation arguments: a non-null text string and a
 * non-null ConfirmedActionRoutEnum, stored in a private map under the keys "text" and "routeFrom".
 * Instances come from fromBundle or fromSavedStateHandle, which reject a missing key or a null
 * value, or from Builder, whose constructor and setters also reject null. toBundle and
 * toSavedStateHandle write the same keys back, so reading the result yields an equal object.
 * equals, hashCode and toString read through the getters, so they compare values and not map
 * identity.
 */
package com.torrolix.app.feature.confirmed_action;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class ConfirmedActionScreenArgs implements NavArgs {
  /**
   * Raw map that holds only the keys "text" and "routeFrom". The getters cast each entry back, so
   * a value of another type stored under either key fails with ClassCastException when it is read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty so the static readers can fill the map one key at a time, after each check passes.
   */
  private ConfirmedActionScreenArgs() {
  }

  private ConfirmedActionScreenArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so later changes to a Builder do not alter an
    // instance it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConfirmedActionScreenArgs fromBundle(Bundle bundle) {
    ConfirmedActionScreenArgs __result = new ConfirmedActionScreenArgs();
    // Sets the class loader the Bundle uses to unmarshal values, so a parceled enum value can be
    // rebuilt with the app's classes.
    bundle.setClassLoader(ConfirmedActionScreenArgs.class.getClassLoader());
    // Both keys are required and are checked in order, text first. A Bundle holding only
    // "routeFrom" throws IllegalArgumentException here, before routeFrom is read.
    if (bundle.containsKey("text")) {
      String text;
      text = bundle.getString("text");
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text", text);
    } else {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routeFrom")) {
      ConfirmedActionRoutEnum routeFrom;
      // This test depends only on the enum type, not on the Bundle. Every Java enum is
      // Serializable through Enum, so for an enum type the else branch is never taken.
      if (Parcelable.class.isAssignableFrom(ConfirmedActionRoutEnum.class) || Serializable.class.isAssignableFrom(ConfirmedActionRoutEnum.class)) {
        // bundle.get returns Object. A value of another type stored under "routeFrom" throws
        // ClassCastException at this cast.
        routeFrom = (ConfirmedActionRoutEnum) bundle.get("routeFrom");
      } else {
        throw new UnsupportedOperationException(ConfirmedActionRoutEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (routeFrom == null) {
        throw new IllegalArgumentException("Argument \"routeFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeFrom", routeFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"routeFrom\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ConfirmedActionScreenArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ConfirmedActionScreenArgs __result = new ConfirmedActionScreenArgs();
    // Follows the same rules and order as fromBundle. Text is checked first, then routeFrom, and a
    // missing key or a null value throws IllegalArgumentException.
    if (savedStateHandle.contains("text")) {
      String text;
      text = savedStateHandle.get("text");
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text", text);
    } else {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("routeFrom")) {
      ConfirmedActionRoutEnum routeFrom;
      routeFrom = savedStateHandle.get("routeFrom");
      if (routeFrom == null) {
        throw new IllegalArgumentException("Argument \"routeFrom\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeFrom", routeFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"routeFrom\" is missing and does not have an android:defaultValue");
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
    ConfirmedActionScreenArgs that = (ConfirmedActionScreenArgs) object;
    // Presence is compared first. The getters return null both for an absent key and for a stored
    // null, so this check is what tells those two cases apart.
    if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
      return false;
    }
    // Null-safe comparison, so two null texts count as equal.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (arguments.containsKey("routeFrom") != that.arguments.containsKey("routeFrom")) {
      return false;
    }
    if (getRouteFrom() != null ? !getRouteFrom().equals(that.getRouteFrom()) : that.getRouteFrom() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
  public ConfirmedActionRoutEnum getRouteFrom() {
    return (ConfirmedActionRoutEnum) arguments.get("routeFrom");
  }

  @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
  public String getText() {
    return (String) arguments.get("text");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier hash over the same two fields that equals compares, so equal
    // objects hash alike. For example, with both fields null the result is 31 * (31 * 1 + 0) + 0 =
    // 961.
    int result = 1;
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getRouteFrom() != null ? getRouteFrom().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is present in the map, so an absent argument is left out of
    // the Bundle rather than written as null.
    if (arguments.containsKey("text")) {
      String text = (String) arguments.get("text");
      __result.putString("text", text);
    }
    if (arguments.containsKey("routeFrom")) {
      ConfirmedActionRoutEnum routeFrom = (ConfirmedActionRoutEnum) arguments.get("routeFrom");
      // putParcelable is chosen when the type is Parcelable or the value is null. Otherwise an
      // enum, being Serializable, takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(ConfirmedActionRoutEnum.class) || routeFrom == null) {
        __result.putParcelable("routeFrom", (Parcelable) Parcelable.class.cast(routeFrom));
      } else if (Serializable.class.isAssignableFrom(ConfirmedActionRoutEnum.class)) {
        __result.putSerializable("routeFrom", (Serializable) Serializable.class.cast(routeFrom));
      } else {
        throw new UnsupportedOperationException(ConfirmedActionRoutEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle on each call, so later changes to the returned handle do not reach this
    // object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("text")) {
      String text = (String) arguments.get("text");
      __result.set("text", text);
    }
    if (arguments.containsKey("routeFrom")) {
      ConfirmedActionRoutEnum routeFrom = (ConfirmedActionRoutEnum) arguments.get("routeFrom");
      if (Parcelable.class.isAssignableFrom(ConfirmedActionRoutEnum.class) || routeFrom == null) {
        __result.set("routeFrom", (Parcelable) Parcelable.class.cast(routeFrom));
      } else if (Serializable.class.isAssignableFrom(ConfirmedActionRoutEnum.class)) {
        __result.set("routeFrom", (Serializable) Serializable.class.cast(routeFrom));
      } else {
        throw new UnsupportedOperationException(ConfirmedActionRoutEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // For example, text "Done" with route value X prints as ConfirmedActionScreenArgs{text=Done,
    // routeFrom=X}.
    return "ConfirmedActionScreenArgs{"
        + "text=" + getText()
        + ", routeFrom=" + getRouteFrom()
        + "}";
  }

  /**
   * Keeps its own map, and build copies that map into the new object. One builder can therefore
   * produce several independent instances, and later setter calls do not touch instances already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConfirmedActionScreenArgs original) {
      // Copies the original's entries, so changing this builder leaves the original object
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String text, ConfirmedActionRoutEnum routeFrom) {
      // Text is checked and stored before routeFrom is checked. A null routeFrom therefore throws
      // after text is already in the map, but the builder is never returned.
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("text", text);
      if (routeFrom == null) {
        throw new IllegalArgumentException("Argument \"routeFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeFrom", routeFrom);
    }

    @SuppressWarnings("unchecked")
    public ConfirmedActionScreenArgs build() {
      ConfirmedActionScreenArgs result = new ConfirmedActionScreenArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
    public ConfirmedActionRoutEnum getRouteFrom() {
      return (ConfirmedActionRoutEnum) arguments.get("routeFrom");
    }

    @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
    public String getText() {
      return (String) arguments.get("text");
    }

    @SuppressWarnings("unchecked")
    public Builder setRouteFrom(ConfirmedActionRoutEnum routeFrom) {
      // Rejecting null here keeps the rule that a built instance never holds a null routeFrom.
      if (routeFrom == null) {
        throw new IllegalArgumentException("Argument \"routeFrom\" is marked as non-null but was passed a null value.");
      }
      // put replaces any earlier value, and returning this lets setter calls be chained.
      this.arguments.put("routeFrom", routeFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setText(String text) {
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier text and returns this for chaining.
      this.arguments.put("text", text);
      return this;
    }
  }
}

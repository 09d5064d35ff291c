/*
 * Builds the navigation action from the suggestion screen to the confirmed-action screen, carrying
 * a text and a ConfirmedActionRoutEnum route. ToConfirmedActionScreen keeps both arguments in a
 * map, lets the setters replace them, and turns them into a Bundle in getArguments. Every entry
 * point rejects null for either value, so the map holds both keys once construction succeeds.
 */
package com.torrolix.app.feature.support.suggestion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.torrolix.app.R;
import com.torrolix.app.feature.confirmed_action.ConfirmedActionRoutEnum;

import java.io.Serializable;
import java.util.HashMap;

public class SupportSuggestionScreenDirections {
  private SupportSuggestionScreenDirections() {
  }

  public static ToConfirmedActionScreen toConfirmedActionScreen(String text,
      ConfirmedActionRoutEnum routeFrom) {
    return new ToConfirmedActionScreen(text, routeFrom);
  }

  @SuppressWarnings("unchecked")
  public static class ToConfirmedActionScreen implements NavDirections {
    /**
     * This raw map is keyed by argument name. The getters cast values back, so only a String may
     * go under "text" and only a ConfirmedActionRoutEnum under "routeFrom".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmedActionScreen(String text, ConfirmedActionRoutEnum routeFrom) {
      // A null text throws before anything is stored. A null routeFrom also throws, even though
      // text has already been put, so a half-filled object is never returned.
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
    public ToConfirmedActionScreen setText(String text) {
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("text", text);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToConfirmedActionScreen setRouteFrom(ConfirmedActionRoutEnum routeFrom) {
      if (routeFrom == null) {
        throw new IllegalArgumentException("Argument \"routeFrom\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeFrom", routeFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("text")) {
        String text = (String) arguments.get("text");
        __outArguments.putString("text", text);
      }
      if (arguments.containsKey("routeFrom")) {
        ConfirmedActionRoutEnum routeFrom = (ConfirmedActionRoutEnum) arguments.get("routeFrom");
        // The route goes in as Parcelable when the enum type implements Parcelable, and otherwise
        // as Serializable. Every Java enum is Serializable, so the final throw is reached only by
        // a type that is neither.
        if (Parcelable.class.isAssignableFrom(ConfirmedActionRoutEnum.class) || routeFrom == null) {
          __outArguments.putParcelable("routeFrom", Parcelable.class.cast(routeFrom));
        } else if (Serializable.class.isAssignableFrom(ConfirmedActionRoutEnum.class)) {
          __outArguments.putSerializable("routeFrom", Serializable.class.cast(routeFrom));
        } else {
          throw new UnsupportedOperationException(ConfirmedActionRoutEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.toConfirmedActionScreen;
    }

    @SuppressWarnings("unchecked")
    public String getText() {
      return (String) arguments.get("text");
    }

    @SuppressWarnings("unchecked")
    public ConfirmedActionRoutEnum getRouteFrom() {
      return (ConfirmedActionRoutEnum) arguments.get("routeFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToConfirmedActionScreen that = (ToConfirmedActionScreen) object;
      if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
        return false;
      }
      if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
        return false;
      }
      if (arguments.containsKey("routeFrom") != that.arguments.containsKey("routeFrom")) {
        return false;
      }
      if (getRouteFrom() != null ? !getRouteFrom().equals(that.getRouteFrom()) : that.getRouteFrom() != null) {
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
      result = 31 * result + (getText() != null ? getText().hashCode() : 0);
      result = 31 * result + (getRouteFrom() != null ? getRouteFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToConfirmedActionScreen(actionId=" + getActionId() + "){"
          + "text=" + getText()
          + ", routeFrom=" + getRouteFrom()
          + "}";
    }
  }
}

/*
 * Supplies the two navigation actions that leave the confirmed-action screen, each wrapping a
 * fixed R.id action id in ActionOnlyNavDirections, so neither carries arguments.
 */
package com.torrolix.app.feature.confirmed_action;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

@SuppressWarnings("unused")
public class ConfirmedActionScreenDirections {
  private ConfirmedActionScreenDirections() {
  }

  public static NavDirections backToHome() {
    return new ActionOnlyNavDirections(R.id.backToHome);
  }

  public static NavDirections backToSupportScreen() {
    return new ActionOnlyNavDirections(R.id.backToSupportScreen);
  }
}

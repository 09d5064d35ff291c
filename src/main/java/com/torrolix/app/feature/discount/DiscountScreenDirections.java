/*
 * Exposes one navigation action, toHomeScreen, as NavDirections carrying the action id
 * R.id.toHomeScreen and no arguments.
 */
package com.torrolix.app.feature.discount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

public class DiscountScreenDirections {
  private DiscountScreenDirections() {
  }

  public static NavDirections toHomeScreen() {
    return new ActionOnlyNavDirections(R.id.toHomeScreen);
  }
}

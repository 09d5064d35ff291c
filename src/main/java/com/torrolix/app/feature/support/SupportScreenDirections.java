/*
 * Supplies navigation actions from the support screen. Each static method returns an argument-free
 * NavDirections that wraps one action id: one leads to the suggestion screen and the other to the
 * answers screen.
 */
package com.torrolix.app.feature.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torrolix.app.R;

public class SupportScreenDirections {
  private SupportScreenDirections() {
  }

  public static NavDirections toSupportSuggestionScreen() {
    return new ActionOnlyNavDirections(R.id.toSupportSuggestionScreen);
  }

  public static NavDirections toSupportAnswersScreen() {
    return new ActionOnlyNavDirections(R.id.toSupportAnswersScreen);
  }
}

/*
 * Binds the paywall_mini_card_molly layout: a FrameLayout root with a ConstraintLayout card and
 * four text views for amount, per-time, period and sale banner. PaywallFitnessBlockBinding calls
 * bind on each of its two included cards. inflate gives a standalone path through the same bind.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class PaywallMiniCardMollyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Has the same name as the field in PaywallMiniCardBinding but is typed ConstraintLayout here,
   * so code shared between the two card bindings cannot treat this field as one type.
   */
  @NonNull
  public final ConstraintLayout linearMiniCard;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPerTime;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textSaleBanner;

  private PaywallMiniCardMollyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout linearMiniCard, @NonNull TextView textAmount,
      @NonNull TextView textPerTime, @NonNull TextView textPeriod,
      @NonNull TextView textSaleBanner) {
    this.rootView = rootView;
    this.linearMiniCard = linearMiniCard;
    this.textAmount = textAmount;
    this.textPerTime = textPerTime;
    this.textPeriod = textPeriod;
    this.textSaleBanner = textSaleBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallMiniCardMollyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallMiniCardMollyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.paywall_mini_card_molly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallMiniCardMollyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is updated before each lookup so
    // the throw below reports that exact view.
    missingId: {
      id = R.id.linearMiniCard;
      ConstraintLayout linearMiniCard = ViewBindings.findChildViewById(rootView, id);
      if (linearMiniCard == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textPerTime;
      TextView textPerTime = ViewBindings.findChildViewById(rootView, id);
      if (textPerTime == null) {
        break missingId;
      }

      id = R.id.textPeriod;
      TextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.textSaleBanner;
      TextView textSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (textSaleBanner == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; it runs only after all four children and the card
      // have been found.
      return new PaywallMiniCardMollyBinding((FrameLayout) rootView, linearMiniCard, textAmount,
          textPerTime, textPeriod, textSaleBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the paywall_mini_card layout, a FrameLayout root holding a LinearLayoutCompat card and
 * text views for amount, per-time, period, sale banner and total amount. inflate creates the view
 * tree and passes its root to bind. bind resolves every child by id and throws on the first one
 * absent, so a returned binding holds no null views.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class PaywallMiniCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearMiniCard;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPerTime;

  @NonNull
  public final TextView textPeriod;

  @NonNull
  public final TextView textSaleBanner;

  @NonNull
  public final TextView textTotalAmount;

  private PaywallMiniCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat linearMiniCard, @NonNull TextView textAmount,
      @NonNull TextView textPerTime, @NonNull TextView textPeriod,
      @NonNull TextView textSaleBanner, @NonNull TextView textTotalAmount) {
    this.rootView = rootView;
    this.linearMiniCard = linearMiniCard;
    this.textAmount = textAmount;
    this.textPerTime = textPerTime;
    this.textPeriod = textPeriod;
    this.textSaleBanner = textSaleBanner;
    this.textTotalAmount = textTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallMiniCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only contributes layout params; attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall_mini_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallMiniCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearMiniCard;
      // findChildViewById is generic, so its result is cast to LinearLayoutCompat at this
      // assignment. If linearMiniCard is some other view type in the layout, this line throws
      // ClassCastException instead of the missing-view message.
      LinearLayoutCompat linearMiniCard = ViewBindings.findChildViewById(rootView, id);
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

      // textTotalAmount is the last lookup and the one view this card has that
      // PaywallMiniCardMollyBinding lacks; a layout without it cannot be bound here.
      id = R.id.textTotalAmount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type makes this cast throw.
      return new PaywallMiniCardBinding((FrameLayout) rootView, linearMiniCard, textAmount,
          textPerTime, textPeriod, textSaleBanner, textTotalAmount);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

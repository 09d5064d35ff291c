/*
 * Ties the paywall_fitness_block layout to typed references: a subscribe button, images, texts, a
 * background view, a payment-options section and two nested mini cards. Callers either call
 * inflate, which passes the new root to bind, or pass an existing root to bind directly. bind
 * looks up each required child by id in a fixed order and wraps both mini cards in
 * PaywallMiniCardMollyBinding. Only after every lookup succeeds does it build the instance, so
 * every field of a returned binding is set.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class PaywallFitnessBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageHighResolution;

  @NonNull
  public final ImageView imageRemoveBlur;

  @NonNull
  public final ImageView imageRemoveWatermark;

  /**
   * The left and right cards are both bound with PaywallMiniCardMollyBinding, each from its own
   * subtree, so ids repeated inside the two cards (textAmount, textPeriod and so on) resolve to
   * separate views.
   */
  @NonNull
  public final PaywallMiniCardMollyBinding miniCardLeft;

  @NonNull
  public final PaywallMiniCardMollyBinding miniCardRight;

  /**
   * Filled from the id section_payment_options, so the id and the field name are spelled
   * differently.
   */
  @NonNull
  public final ConstraintLayout sectionPaymentOptions;

  @NonNull
  public final TextView textArnold;

  @NonNull
  public final TextView textBeLike;

  @NonNull
  public final TextView textHighResolution;

  @NonNull
  public final TextView textRemoveBlur;

  @NonNull
  public final TextView textRemoveWatermark;

  @NonNull
  public final View viewMiniCardsBackground;

  /**
   * Private, so instances come only from bind, which passes a view found by id for every argument.
   */
  private PaywallFitnessBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubscribe, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageHighResolution, @NonNull ImageView imageRemoveBlur,
      @NonNull ImageView imageRemoveWatermark, @NonNull PaywallMiniCardMollyBinding miniCardLeft,
      @NonNull PaywallMiniCardMollyBinding miniCardRight,
      @NonNull ConstraintLayout sectionPaymentOptions, @NonNull TextView textArnold,
      @NonNull TextView textBeLike, @NonNull TextView textHighResolution,
      @NonNull TextView textRemoveBlur, @NonNull TextView textRemoveWatermark,
      @NonNull View viewMiniCardsBackground) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageAvatar = imageAvatar;
    this.imageHighResolution = imageHighResolution;
    this.imageRemoveBlur = imageRemoveBlur;
    this.imageRemoveWatermark = imageRemoveWatermark;
    this.miniCardLeft = miniCardLeft;
    this.miniCardRight = miniCardRight;
    this.sectionPaymentOptions = sectionPaymentOptions;
    this.textArnold = textArnold;
    this.textBeLike = textBeLike;
    this.textHighResolution = textHighResolution;
    this.textRemoveBlur = textRemoveBlur;
    this.textRemoveWatermark = textRemoveWatermark;
    this.viewMiniCardsBackground = viewMiniCardsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallFitnessBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the layout params on the layout's root tag are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallFitnessBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and attaching is done by the explicit addView below. With attachToParent true, a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.paywall_fitness_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws while the new root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static PaywallFitnessBlockBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the id that failed;
    // the code after the labelled block reads it to name that view.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw.
    // The first missing view stops the scan, so later ids are never checked.
    missingId: {
      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageHighResolution;
      ImageView imageHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (imageHighResolution == null) {
        break missingId;
      }

      id = R.id.imageRemoveBlur;
      ImageView imageRemoveBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveBlur == null) {
        break missingId;
      }

      id = R.id.imageRemoveWatermark;
      ImageView imageRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.miniCardLeft;
      // Found as a plain View and then handed to the nested bind, which throws its own
      // NullPointerException naming the inner id if the card lacks one of its views.
      View miniCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (miniCardLeft == null) {
        break missingId;
      }
      PaywallMiniCardMollyBinding binding_miniCardLeft = PaywallMiniCardMollyBinding.bind(miniCardLeft);

      id = R.id.miniCardRight;
      View miniCardRight = ViewBindings.findChildViewById(rootView, id);
      if (miniCardRight == null) {
        break missingId;
      }
      PaywallMiniCardMollyBinding binding_miniCardRight = PaywallMiniCardMollyBinding.bind(miniCardRight);

      id = R.id.section_payment_options;
      ConstraintLayout sectionPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textArnold;
      TextView textArnold = ViewBindings.findChildViewById(rootView, id);
      if (textArnold == null) {
        break missingId;
      }

      id = R.id.textBeLike;
      TextView textBeLike = ViewBindings.findChildViewById(rootView, id);
      if (textBeLike == null) {
        break missingId;
      }

      id = R.id.textHighResolution;
      TextView textHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (textHighResolution == null) {
        break missingId;
      }

      id = R.id.textRemoveBlur;
      TextView textRemoveBlur = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveBlur == null) {
        break missingId;
      }

      id = R.id.textRemoveWatermark;
      TextView textRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.viewMiniCardsBackground;
      View viewMiniCardsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMiniCardsBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this happens
      // only after all children have been found.
      return new PaywallFitnessBlockBinding((ConstraintLayout) rootView, buttonSubscribe,
          imageAvatar, imageHighResolution, imageRemoveBlur, imageRemoveWatermark,
          binding_miniCardLeft, binding_miniCardRight, sectionPaymentOptions, textArnold,
          textBeLike, textHighResolution, textRemoveBlur, textRemoveWatermark,
          viewMiniCardsBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; for
    // example, a missing imageAvatar breaks out with id equal to R.id.imageAvatar, and that entry
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the paywall_block layout: its buttons, image and text views, and the
 * payment options section. It also holds four included sub-layouts, each exposed as its own
 * binding object rather than as a raw view. inflate creates the view tree and hands its root to
 * bind, which checks each id in a fixed order. bind wraps each included layout in that layout's
 * binding class and constructs the instance only when every view was found. A missing id ends in a
 * NullPointerException naming it, so callers never see partly filled fields.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class PaywallBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOtherOptions;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final ImageView imageHide;

  /**
   * The included terms layout is held as its binding object, not as the view found under
   * R.id.linearTerms.
   */
  @NonNull
  public final PrivacyPolicyBlockBinding linearTerms;

  /**
   * All three mini cards share one binding class, and each is bound separately from a different
   * included root.
   */
  @NonNull
  public final PaywallMiniCardBinding miniCardFirst;

  @NonNull
  public final PaywallMiniCardBinding miniCardSecond;

  @NonNull
  public final PaywallMiniCardBinding miniCardThird;

  @NonNull
  public final LinearLayoutCompat sectionPaymentOptions;

  @NonNull
  public final TextView textCancelDescription;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private PaywallBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOtherOptions, @NonNull Button buttonSubscribe,
      @NonNull ImageView imageHide, @NonNull PrivacyPolicyBlockBinding linearTerms,
      @NonNull PaywallMiniCardBinding miniCardFirst,
      @NonNull PaywallMiniCardBinding miniCardSecond,
      @NonNull PaywallMiniCardBinding miniCardThird,
      @NonNull LinearLayoutCompat sectionPaymentOptions,
      @NonNull TextView textCancelDescription, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonOtherOptions = buttonOtherOptions;
    this.buttonSubscribe = buttonSubscribe;
    this.imageHide = imageHide;
    this.linearTerms = linearTerms;
    this.miniCardFirst = miniCardFirst;
    this.miniCardSecond = miniCardSecond;
    this.miniCardThird = miniCardThird;
    this.sectionPaymentOptions = sectionPaymentOptions;
    this.textCancelDescription = textCancelDescription;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params, and attaching happens below. A non-null parent
    // is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.paywall_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.buttonOtherOptions;
      Button buttonOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOtherOptions == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.imageHide;
      ImageView imageHide = ViewBindings.findChildViewById(rootView, id);
      if (imageHide == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      // This is fetched as a plain View because the include is wrapped in its own binding next.
      // The null check must come first, since the nested bind takes a non-null root.
      View linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes out of this method unchanged and the later
      // ids are never checked.
      PrivacyPolicyBlockBinding binding_linearTerms = PrivacyPolicyBlockBinding.bind(linearTerms);

      id = R.id.miniCardFirst;
      View miniCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (miniCardFirst == null) {
        break missingId;
      }
      PaywallMiniCardBinding binding_miniCardFirst = PaywallMiniCardBinding.bind(miniCardFirst);

      id = R.id.miniCardSecond;
      View miniCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (miniCardSecond == null) {
        break missingId;
      }
      PaywallMiniCardBinding binding_miniCardSecond = PaywallMiniCardBinding.bind(miniCardSecond);

      id = R.id.miniCardThird;
      View miniCardThird = ViewBindings.findChildViewById(rootView, id);
      if (miniCardThird == null) {
        break missingId;
      }
      PaywallMiniCardBinding binding_miniCardThird = PaywallMiniCardBinding.bind(miniCardThird);

      // The id's resource name differs from the field name, so a failure here reports
      // section_payment_options, not sectionPaymentOptions. The view found must be a
      // LinearLayoutCompat, or the assignment throws ClassCastException.
      id = R.id.section_payment_options;
      LinearLayoutCompat sectionPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textCancelDescription;
      TextView textCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCancelDescription == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child resolved. So a root of
      // another type surfaces as ClassCastException rather than as a missing-id error.
      return new PaywallBlockBinding((ConstraintLayout) rootView, buttonOtherOptions,
          buttonSubscribe, imageHide, binding_linearTerms, binding_miniCardFirst,
          binding_miniCardSecond, binding_miniCardThird, sectionPaymentOptions,
          textCancelDescription, textDescription, textTitle);
    }
    // Reached only by break, this converts the id still held in id into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

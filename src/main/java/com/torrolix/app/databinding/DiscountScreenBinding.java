/*
 * Holds typed references to every view of the discount_screen layout, so callers do not need to
 * repeat id lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id in a fixed order, wraps the four benefit rows and the terms block in
 * their own binding types, and passes everything to the private constructor. An instance is built
 * only when every view is present: the first missing id ends the search and throws a
 * NullPointerException naming that id. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class DiscountScreenBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns the same
   * ConstraintLayout that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageClose;

  /**
   * The four benefit rows share one binding type but come from four distinct include ids, so each
   * field wraps a separate subtree.
   */
  @NonNull
  public final DiscountBenefitItemBinding itemHighResolution;

  @NonNull
  public final DiscountBenefitItemBinding itemNoAds;

  @NonNull
  public final DiscountBenefitItemBinding itemNoBlur;

  @NonNull
  public final DiscountBenefitItemBinding itemNoWatermark;

  /**
   * This holds a binding built from the view found under linearTerms, not the raw view, so callers
   * reach that block's children through PrivacyPolicyBlockBinding.
   */
  @NonNull
  public final PrivacyPolicyBlockBinding linearTerms;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textNewPrice;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPaymentDescription;

  @NonNull
  public final TextView textPerMonth;

  @NonNull
  public final TextView textTimer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found non-null.
   */
  private DiscountScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubscribe, @NonNull Guideline guideline,
      @NonNull ImageView imageBackground, @NonNull ImageView imageClose,
      @NonNull DiscountBenefitItemBinding itemHighResolution,
      @NonNull DiscountBenefitItemBinding itemNoAds,
      @NonNull DiscountBenefitItemBinding itemNoBlur,
      @NonNull DiscountBenefitItemBinding itemNoWatermark,
      @NonNull PrivacyPolicyBlockBinding linearTerms, @NonNull TextView textDescription,
      @NonNull TextView textHeader, @NonNull TextView textNewPrice, @NonNull TextView textOldPrice,
      @NonNull TextView textPaymentDescription, @NonNull TextView textPerMonth,
      @NonNull TextView textTimer) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.guideline = guideline;
    this.imageBackground = imageBackground;
    this.imageClose = imageClose;
    this.itemHighResolution = itemHighResolution;
    this.itemNoAds = itemNoAds;
    this.itemNoBlur = itemNoBlur;
    this.itemNoWatermark = itemNoWatermark;
    this.linearTerms = linearTerms;
    this.textDescription = textDescription;
    this.textHeader = textHeader;
    this.textNewPrice = textNewPrice;
    this.textOldPrice = textOldPrice;
    this.textPaymentDescription = textPaymentDescription;
    this.textPerMonth = textPerMonth;
    this.textTimer = textTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // a container. The caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params for the root.
    // Attaching is always refused here and done by hand in the next step.
    View root = inflater.inflate(R.layout.discount_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each step sets id before its lookup, so when a break happens id still names the view that
    // was absent. For example, if buttonSubscribe and guideline are found but imageBackground is
    // not, the block exits with id equal to R.id.imageBackground and no later lookups run.
    missingId: {
      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.itemHighResolution;
      View itemHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (itemHighResolution == null) {
        break missingId;
      }
      // The nested binding is built only after its include root was found, so
      // DiscountBenefitItemBinding.bind never receives null from here.
      DiscountBenefitItemBinding binditemHighResolution = DiscountBenefitItemBinding.bind(itemHighResolution);

      id = R.id.itemNoAds;
      View itemNoAds = ViewBindings.findChildViewById(rootView, id);
      if (itemNoAds == null) {
        break missingId;
      }
      DiscountBenefitItemBinding binditemNoAds = DiscountBenefitItemBinding.bind(itemNoAds);

      id = R.id.itemNoBlur;
      View itemNoBlur = ViewBindings.findChildViewById(rootView, id);
      if (itemNoBlur == null) {
        break missingId;
      }
      DiscountBenefitItemBinding binditemNoBlur = DiscountBenefitItemBinding.bind(itemNoBlur);

      id = R.id.itemNoWatermark;
      View itemNoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (itemNoWatermark == null) {
        break missingId;
      }
      DiscountBenefitItemBinding binditemNoWatermark = DiscountBenefitItemBinding.bind(itemNoWatermark);

      id = R.id.linearTerms;
      View linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }
      PrivacyPolicyBlockBinding binding_linearTerms = PrivacyPolicyBlockBinding.bind(linearTerms);

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeader;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textNewPrice;
      TextView textNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textNewPrice == null) {
        break missingId;
      }

      id = R.id.textOldPrice;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.textPaymentDescription;
      TextView textPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentDescription == null) {
        break missingId;
      }

      id = R.id.textPerMonth;
      TextView textPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (textPerMonth == null) {
        break missingId;
      }

      id = R.id.textTimer;
      TextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new DiscountScreenBinding((ConstraintLayout) rootView, buttonSubscribe, guideline,
          imageBackground, imageClose, binditemHighResolution, binditemNoAds, binditemNoBlur,
          binditemNoWatermark, binding_linearTerms, textDescription, textHeader, textNewPrice,
          textOldPrice, textPaymentDescription, textPerMonth, textTimer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds paywall_screen_molly, whose ConstraintLayout root holds a bottom block, a close image, a
 * terms block and one Lottie animation. Two of these are nested bindings: bind wraps
 * constraintBottomBlock with PaywallBlockMollyBinding and linearTerms with
 * PrivacyPolicyBlockBinding before building the instance. Unlike PaywallScreenBinding, it has no
 * watermark animation, and its bottom block uses PaywallBlockMollyBinding.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class PaywallScreenMollyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaywallBlockMollyBinding constraintBottomBlock;

  @NonNull
  public final ImageView imageClose;

  /**
   * Exposed as a PrivacyPolicyBlockBinding, not as a view; the id linearTerms is used only to find
   * the root passed to that binding.
   */
  @NonNull
  public final PrivacyPolicyBlockBinding linearTerms;

  @NonNull
  public final LottieAnimationView lottiePaywall;

  private PaywallScreenMollyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaywallBlockMollyBinding constraintBottomBlock, @NonNull ImageView imageClose,
      @NonNull PrivacyPolicyBlockBinding linearTerms,
      @NonNull LottieAnimationView lottiePaywall) {
    this.rootView = rootView;
    this.constraintBottomBlock = constraintBottomBlock;
    this.imageClose = imageClose;
    this.linearTerms = linearTerms;
    this.lottiePaywall = lottiePaywall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallScreenMollyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallScreenMollyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only lends layout params here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.paywall_screen_molly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScreenMollyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: bottom block, close image, terms block, animation. The first id
      // not found ends the scan and is the one named in the exception.
      id = R.id.constraintBottomBlock;
      View constraintBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomBlock == null) {
        break missingId;
      }
      PaywallBlockMollyBinding binding_constraintBottomBlock = PaywallBlockMollyBinding.bind(constraintBottomBlock);

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      View linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }
      // Runs before lottiePaywall is looked up, so a failure inside the terms block is reported
      // ahead of a missing animation.
      PrivacyPolicyBlockBinding binding_linearTerms = PrivacyPolicyBlockBinding.bind(linearTerms);

      id = R.id.lottiePaywall;
      LottieAnimationView lottiePaywall = ViewBindings.findChildViewById(rootView, id);
      if (lottiePaywall == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new PaywallScreenMollyBinding((ConstraintLayout) rootView,
          binding_constraintBottomBlock, imageClose, binding_linearTerms, lottiePaywall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds paywall_screen: a ConstraintLayout root holding a bottom block, a close image and two
 * Lottie animation views. bind first resolves constraintBottomBlock and hands it to
 * PaywallBlockBinding.bind, then checks the close image and both animations. It throws a
 * NullPointerException naming the first id not found.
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

public final class PaywallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the bottom block rather than the view itself; the view under id
   * constraintBottomBlock is only the input to PaywallBlockBinding.bind.
   */
  @NonNull
  public final PaywallBlockBinding constraintBottomBlock;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LottieAnimationView lottiePaywall;

  @NonNull
  public final LottieAnimationView lottiePaywallWatermark;

  private PaywallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaywallBlockBinding constraintBottomBlock, @NonNull ImageView imageClose,
      @NonNull LottieAnimationView lottiePaywall,
      @NonNull LottieAnimationView lottiePaywallWatermark) {
    this.rootView = rootView;
    this.constraintBottomBlock = constraintBottomBlock;
    this.imageClose = imageClose;
    this.lottiePaywall = lottiePaywall;
    this.lottiePaywallWatermark = lottiePaywallWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.paywall_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintBottomBlock;
      View constraintBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomBlock == null) {
        break missingId;
      }
      // The nested bind runs before imageClose and the animations are checked, so a failure inside
      // the bottom block surfaces first, even if later views are also missing.
      PaywallBlockBinding binding_constraintBottomBlock = PaywallBlockBinding.bind(constraintBottomBlock);

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lottiePaywall;
      LottieAnimationView lottiePaywall = ViewBindings.findChildViewById(rootView, id);
      if (lottiePaywall == null) {
        break missingId;
      }

      id = R.id.lottiePaywallWatermark;
      LottieAnimationView lottiePaywallWatermark = ViewBindings.findChildViewById(rootView, id);
      if (lottiePaywallWatermark == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException after
      // every child was found.
      return new PaywallScreenBinding((ConstraintLayout) rootView, binding_constraintBottomBlock,
          imageClose, lottiePaywall, lottiePaywallWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

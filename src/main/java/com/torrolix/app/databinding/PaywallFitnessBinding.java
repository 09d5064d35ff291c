/*
 * Binds the paywall_fitness layout, which holds a Lottie animation view and an included bottom
 * block exposed through PaywallFitnessBlockBinding. inflate builds the tree and calls bind. bind
 * checks and binds the block first, then finds the animation view. It builds the instance only
 * when both exist, and otherwise throws NullPointerException naming the missing id.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class PaywallFitnessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the included block's binding object, not a layout view, whatever the name suggests.
   */
  @NonNull
  public final PaywallFitnessBlockBinding constraintBottomBlock;

  @NonNull
  public final LottieAnimationView lottiePaywall;

  private PaywallFitnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaywallFitnessBlockBinding constraintBottomBlock,
      @NonNull LottieAnimationView lottiePaywall) {
    this.rootView = rootView;
    this.constraintBottomBlock = constraintBottomBlock;
    this.lottiePaywall = lottiePaywall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to resolve layout params. If attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.paywall_fitness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallFitnessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintBottomBlock;
      // The block is null-checked before the nested bind. If that bind throws, its exception
      // propagates before lottiePaywall is checked.
      View constraintBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomBlock == null) {
        break missingId;
      }
      PaywallFitnessBlockBinding binding_constraintBottomBlock = PaywallFitnessBlockBinding.bind(constraintBottomBlock);

      id = R.id.lottiePaywall;
      LottieAnimationView lottiePaywall = ViewBindings.findChildViewById(rootView, id);
      if (lottiePaywall == null) {
        break missingId;
      }

      return new PaywallFitnessBinding((ConstraintLayout) rootView,
          binding_constraintBottomBlock, lottiePaywall);
    }
    // Reached only by break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

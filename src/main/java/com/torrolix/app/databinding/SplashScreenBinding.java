/*
 * Binds splash_screen: a ConstraintLayout root holding two LottieAnimationView children,
 * lottieSplash and lottieSplashText. inflate creates the tree and optionally attaches it. bind
 * then finds both animation views by id, in that order, and throws naming the first one missing.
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

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lottie's animation view; bind only finds it, and nothing here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView lottieSplash;

  @NonNull
  public final LottieAnimationView lottieSplashText;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieSplash, @NonNull LottieAnimationView lottieSplashText) {
    this.rootView = rootView;
    this.lottieSplash = lottieSplash;
    this.lottieSplashText = lottieSplashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is unattached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lottieSplash;
      // The id is set first, so a break here reports lottieSplash.
      LottieAnimationView lottieSplash = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplash == null) {
        break missingId;
      }

      id = R.id.lottieSplashText;
      LottieAnimationView lottieSplashText = ViewBindings.findChildViewById(rootView, id);
      if (lottieSplashText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout.
      return new SplashScreenBinding((ConstraintLayout) rootView, lottieSplash, lottieSplashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

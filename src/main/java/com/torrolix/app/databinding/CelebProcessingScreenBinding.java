/*
 * Binds the celeb_processing_screen layout: a ConstraintLayout root with a close ImageView, a
 * screenshot ImageView and two LottieAnimationView children. inflate builds the tree and hands it
 * to bind. bind resolves the four children by id, throws on the first one missing, and only then
 * creates the binding through the private constructor.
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

public final class CelebProcessingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageScreenShot;

  @NonNull
  public final LottieAnimationView lottieText;

  @NonNull
  public final LottieAnimationView lottieView;

  private CelebProcessingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageScreenShot,
      @NonNull LottieAnimationView lottieText, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageScreenShot = imageScreenShot;
    this.lottieText = lottieText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebProcessingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static CelebProcessingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.celeb_processing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebProcessingScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageScreenShot;
      ImageView imageScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (imageScreenShot == null) {
        break missingId;
      }

      // The two Lottie views have separate ids. If lottieText is missing, lottieView is never
      // looked up.
      id = R.id.lottieText;
      LottieAnimationView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported even when the
      // root has another type.
      return new CelebProcessingScreenBinding((ConstraintLayout) rootView, imageClose,
          imageScreenShot, lottieText, lottieView);
    }
    // id still holds the id that failed, for example R.id.imageScreenShot when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

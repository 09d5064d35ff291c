/*
 * Binds the carousel_screen layout: a ConstraintLayout root with a bottom Button, two Guideline
 * views, a LottieAnimationView, a ViewPager2 and a tip TextView. inflate builds the tree and calls
 * bind. bind finds each required child by id, throws on the first absent one, and only then
 * constructs the binding, so all public fields are non-null once an instance exists.
 * constraintRoot is the root view itself, not a separate child.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class CarouselScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView textTip;

  private CarouselScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBottom, @NonNull ConstraintLayout constraintRoot,
      @NonNull Guideline guideBottom, @NonNull Guideline guideTop,
      @NonNull LottieAnimationView lottieAnimation, @NonNull ViewPager2 pager,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintRoot = constraintRoot;
    this.guideBottom = guideBottom;
    this.guideTop = guideTop;
    this.lottieAnimation = lottieAnimation;
    this.pager = pager;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static CarouselScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonBottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      // The cast happens after the buttonBottom check, so a missing buttonBottom is reported
      // before a root of the wrong type is detected. Every later lookup runs after the cast.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Guideline views are looked up the same way as visible widgets, so a layout without them
      // fails bind even though they draw nothing.
      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new CarouselScreenBinding((ConstraintLayout) rootView, buttonBottom, constraintRoot,
          guideBottom, guideTop, lottieAnimation, pager, textTip);
    }
    // id still holds the last id tried, which is the one that was not found. For example, it is
    // R.id.pager when the ViewPager2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

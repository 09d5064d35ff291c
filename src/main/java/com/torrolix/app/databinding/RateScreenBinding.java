/*
 * Binds the rate_screen layout: a ConstraintLayout root, a bottom Button, two LinearLayoutCompat
 * groups, an emoji animation, five star animations and a title TextView. bind runs nine ID lookups
 * in a fixed order and uses the root itself as constraintRoot. It returns the binding only when
 * all nine are found and otherwise throws a NullPointerException naming the first missing ID. The
 * five stars are separate fields with no ordering between them, so code that walks the stars in
 * sequence has to list them itself.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class RateScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBottom;

  /**
   * Not a child view: bind fills it with the root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayoutCompat linearStars;

  @NonNull
  public final LinearLayoutCompat linearSubmitted;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  /**
   * The star fields run Fifth, First, Fourth, Second, Third, and the constructor takes them in
   * that order. Positional arguments must follow this order, not the star number.
   */
  @NonNull
  public final LottieAnimationView lottieStarFifth;

  @NonNull
  public final LottieAnimationView lottieStarFirst;

  @NonNull
  public final LottieAnimationView lottieStarFourth;

  @NonNull
  public final LottieAnimationView lottieStarSecond;

  @NonNull
  public final LottieAnimationView lottieStarThird;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes twelve parameters in the fields' declaration order. Several share a type, so arguments
   * swapped between them would still compile.
   */
  private RateScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBottom,
      @NonNull ConstraintLayout constraintRoot, @NonNull LinearLayoutCompat linearStars,
      @NonNull LinearLayoutCompat linearSubmitted, @NonNull LottieAnimationView lottieEmoji,
      @NonNull LottieAnimationView lottieStarFifth, @NonNull LottieAnimationView lottieStarFirst,
      @NonNull LottieAnimationView lottieStarFourth, @NonNull LottieAnimationView lottieStarSecond,
      @NonNull LottieAnimationView lottieStarThird, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintRoot = constraintRoot;
    this.linearStars = linearStars;
    this.linearSubmitted = linearSubmitted;
    this.lottieEmoji = lottieEmoji;
    this.lottieStarFifth = lottieStarFifth;
    this.lottieStarFirst = lottieStarFirst;
    this.lottieStarFourth = lottieStarFourth;
    this.lottieStarSecond = lottieStarSecond;
    this.lottieStarThird = lottieStarThird;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below means bind always gets this layout's own root, whichever value
    // attachToParent has.
    View root = inflater.inflate(R.layout.rate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonBottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      // The root is cast only after buttonBottom is found. A root of the wrong type with
      // buttonBottom missing reports the missing ID, while one with buttonBottom present fails
      // here with ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.linearStars;
      LinearLayoutCompat linearStars = ViewBindings.findChildViewById(rootView, id);
      if (linearStars == null) {
        break missingId;
      }

      id = R.id.linearSubmitted;
      LinearLayoutCompat linearSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (linearSubmitted == null) {
        break missingId;
      }

      id = R.id.lottieEmoji;
      LottieAnimationView lottieEmoji = ViewBindings.findChildViewById(rootView, id);
      if (lottieEmoji == null) {
        break missingId;
      }

      // Worked case: with lottieStarFirst absent and all earlier IDs present, lottieStarFifth
      // still resolves. id then becomes R.id.lottieStarFirst, the break fires, and Fourth, Second,
      // Third and textTitle are never checked.
      id = R.id.lottieStarFifth;
      LottieAnimationView lottieStarFifth = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarFifth == null) {
        break missingId;
      }

      id = R.id.lottieStarFirst;
      LottieAnimationView lottieStarFirst = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarFirst == null) {
        break missingId;
      }

      id = R.id.lottieStarFourth;
      LottieAnimationView lottieStarFourth = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarFourth == null) {
        break missingId;
      }

      id = R.id.lottieStarSecond;
      LottieAnimationView lottieStarSecond = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarSecond == null) {
        break missingId;
      }

      id = R.id.lottieStarThird;
      LottieAnimationView lottieStarThird = ViewBindings.findChildViewById(rootView, id);
      if (lottieStarThird == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView and constraintRoot are passed as the same ConstraintLayout instance.
      return new RateScreenBinding((ConstraintLayout) rootView, buttonBottom, constraintRoot,
          linearStars, linearSubmitted, lottieEmoji, lottieStarFifth, lottieStarFirst,
          lottieStarFourth, lottieStarSecond, lottieStarThird, textTitle);
    }
    // id still holds the ID that failed, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

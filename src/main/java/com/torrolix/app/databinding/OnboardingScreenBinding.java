/*
 * Wraps the onboarding_screen layout so callers reach its views through typed final fields instead
 * of repeated lookups. Callers either use one of the inflate methods, which always end in bind, or
 * pass an already inflated root straight to bind. bind finds every child by id and stops at the
 * first one that is absent. It builds the object only after all are found, so a returned instance
 * never holds a null view. The root view serves as both getRoot() and constraintRoot.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;
import com.torrolix.app.view.DotsView;

public final class OnboardingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final LottieAnimationView lottieBody;

  @NonNull
  public final LottieAnimationView lottieFrameBottom;

  @NonNull
  public final LottieAnimationView lottieText;

  @NonNull
  public final TextView textTitle;

  private OnboardingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBottom, @NonNull ConstraintLayout constraintRoot,
      @NonNull DotsView dotsView, @NonNull FrameLayout frameBottom,
      @NonNull LottieAnimationView lottieBody, @NonNull LottieAnimationView lottieFrameBottom,
      @NonNull LottieAnimationView lottieText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintRoot = constraintRoot;
    this.dotsView = dotsView;
    this.frameBottom = frameBottom;
    this.lottieBody = lottieBody;
    this.lottieFrameBottom = lottieFrameBottom;
    this.lottieText = lottieText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved against
    // any container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params of the right type, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the first
    // view missing in this order. For example, if dotsView is absent, id still holds R.id.dotsView
    // and the later lookups never run.
    missingId: {
      id = R.id.buttonBottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      // The root doubles as constraintRoot. The cast throws ClassCastException if bind gets a root
      // that is not a ConstraintLayout, but only after buttonBottom was found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.dotsView;
      DotsView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.lottieBody;
      LottieAnimationView lottieBody = ViewBindings.findChildViewById(rootView, id);
      if (lottieBody == null) {
        break missingId;
      }

      id = R.id.lottieFrameBottom;
      LottieAnimationView lottieFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (lottieFrameBottom == null) {
        break missingId;
      }

      id = R.id.lottieText;
      LottieAnimationView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new OnboardingScreenBinding((ConstraintLayout) rootView, buttonBottom,
          constraintRoot, dotsView, frameBottom, lottieBody, lottieFrameBottom, lottieText,
          textTitle);
    }
    // This line is reached only through a break. It turns the numeric id left in id into its
    // package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

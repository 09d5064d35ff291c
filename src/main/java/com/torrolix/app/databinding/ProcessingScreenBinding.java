/*
 * Binds the processing_screen layout: a FrameLayout root holding two LottieAnimationViews,
 * lottieText and lottieView. inflate builds the view tree, and bind looks up both animations by
 * ID. It returns a binding only when both exist and otherwise throws with the missing ID's name.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class ProcessingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieText;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Private, so every instance comes from bind, which has already checked both views for null.
   */
  private ProcessingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieText, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieText = lottieText;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to that parent without
    // being attached. The addView below then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.processing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lottieText is looked up first, so when both IDs are absent the error names lottieText.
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

      return new ProcessingScreenBinding((FrameLayout) rootView, lottieText, lottieView);
    }
    // Reached only through break missingId, where id is the last ID assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the filter_preview_screen layout: two Buttons, a close ImageView, a LottieAnimationView
 * and a title TextView under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves the five children in field order. bind builds the binding only when every lookup
 * succeeds and throws otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class FilterPreviewScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonCamera and buttonGallery have the same type and are told apart only by id. Swapped ids
   * in the layout would swap the fields silently.
   */
  @NonNull
  public final Button buttonCamera;

  @NonNull
  public final Button buttonGallery;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView textTitle;

  private FilterPreviewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCamera, @NonNull Button buttonGallery, @NonNull ImageView imageClose,
      @NonNull LottieAnimationView lottieImage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonGallery = buttonGallery;
    this.imageClose = imageClose;
    this.lottieImage = lottieImage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater read layout params from it.
    // addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_preview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPreviewScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the throw always names the view that failed.
    // Example: if lottieImage is missing, id is R.id.lottieImage, both buttons and imageClose are
    // discarded, and textTitle is never searched.
    missingId: {
      id = R.id.buttonCamera;
      Button buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.buttonGallery;
      Button buttonGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FilterPreviewScreenBinding((ConstraintLayout) rootView, buttonCamera,
          buttonGallery, imageClose, lottieImage, textTitle);
    }
    // Reached only by a break, so id names the first missing view. getResourceName converts it to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

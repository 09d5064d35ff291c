/*
 * Gives typed, non-null access to the views of the preview_full_screen layout: a FrameLayout root
 * holding a close ImageView, a PhotoView and a LottieAnimationView. Both inflate overloads inflate
 * that layout and pass the root to bind, which finds each child by ID in a fixed order. bind
 * either returns a binding whose final fields never change afterwards, or throws, naming the first
 * ID it could not find.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.photoview.PhotoView;

public final class PreviewFullScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the inflated root to FrameLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  private PreviewFullScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose,
      @NonNull PhotoView photoView, @NonNull LottieAnimationView removeBlurBtn) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.photoView = photoView;
    this.removeBlurBtn = removeBlurBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for it. Attaching is left to
    // the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first. A break therefore leaves id naming the view that was
    // not found, and the later lookups are skipped.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      return new PreviewFullScreenBinding((FrameLayout) rootView, imageClose, photoView,
          removeBlurBtn);
    }
    // Turns the failing int ID into its resource name, so the exception message says which view is
    // absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

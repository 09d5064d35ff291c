/*
 * Binds the camera_screen layout: a ConstraintLayout root holding a PreviewView, four ImageView
 * controls, a LottieAnimationView, a ProgressBar, a ProgressView, a TextView and a TextSwitcher.
 * inflate builds the tree and delegates to bind. bind checks every required id before the private
 * constructor stores the views in final fields. The root is exposed twice, through getRoot() and
 * through constraintRoot, and both refer to the same object.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.ProgressView;

public final class CameraScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageCancelButton;

  @NonNull
  public final ImageView imageCaptureButton;

  @NonNull
  public final ImageView imageGalleryToggle;

  @NonNull
  public final ImageView imageLensToggle;

  @NonNull
  public final LottieAnimationView lottieTimer;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView textGuide;

  @NonNull
  public final TextSwitcher textSwitcher;

  /**
   * rootView and constraintRoot receive the same object from bind, and neither is looked up by id.
   */
  private CameraScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull ImageView imageCancelButton,
      @NonNull ImageView imageCaptureButton, @NonNull ImageView imageGalleryToggle,
      @NonNull ImageView imageLensToggle, @NonNull LottieAnimationView lottieTimer,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
      @NonNull ProgressView progressView, @NonNull TextView textGuide,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imageCancelButton = imageCancelButton;
    this.imageCaptureButton = imageCaptureButton;
    this.imageGalleryToggle = imageGalleryToggle;
    this.imageLensToggle = imageLensToggle;
    this.lottieTimer = lottieTimer;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.textGuide = textGuide;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent and no attachment, so the returned root has no parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater unless attachToParent is true. In that
   * case the root is added with addView, so parent must then be non-null.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException and no missing-id message is produced.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.imageCancelButton;
      ImageView imageCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelButton == null) {
        break missingId;
      }

      id = R.id.imageCaptureButton;
      ImageView imageCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureButton == null) {
        break missingId;
      }

      id = R.id.imageGalleryToggle;
      ImageView imageGalleryToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryToggle == null) {
        break missingId;
      }

      id = R.id.imageLensToggle;
      ImageView imageLensToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageLensToggle == null) {
        break missingId;
      }

      id = R.id.lottieTimer;
      LottieAnimationView lottieTimer = ViewBindings.findChildViewById(rootView, id);
      if (lottieTimer == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.textGuide;
      TextView textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      // textSwitcher is checked last. If it and any earlier child, such as imageCancelButton, are
      // both missing, the earlier one is the id reported.
      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // All ten lookups passed. The constructor receives them in field order, with the root passed
      // twice.
      return new CameraScreenBinding((ConstraintLayout) rootView, constraintRoot,
          imageCancelButton, imageCaptureButton, imageGalleryToggle, imageLensToggle, lottieTimer,
          previewView, progressBar, progressView, textGuide, textSwitcher);
    }
    // getResourceName returns the full name of the id in package:type/entry form, for example
    // ending in id/textGuide, and this is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

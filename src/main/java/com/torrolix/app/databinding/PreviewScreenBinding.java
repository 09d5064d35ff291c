/*
 * Binds the preview_screen layout: a FrameLayout root with background and photo ImageViews,
 * generate and retake buttons of the app's own Button type, a close ImageView and a bottom
 * LinearLayout. inflate turns the layout into views, and bind resolves the six children by ID, in
 * the order of its checks, before building the immutable binding. If a child is missing, bind ends
 * with a NullPointerException whose message carries that child's resource name. A layout change
 * that drops or renames one of these IDs therefore shows up the first time the layout is inflated.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class PreviewScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final Button buttonRetake;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ImageView photoView;

  private PreviewScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundView,
      @NonNull Button buttonGenerate, @NonNull Button buttonRetake, @NonNull ImageView imageClose,
      @NonNull LinearLayout linearBottom, @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.buttonGenerate = buttonGenerate;
    this.buttonRetake = buttonRetake;
    this.imageClose = imageClose;
    this.linearBottom = linearBottom;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_screen, parent, false);
    // Attaching here, rather than through inflate's own attach flag, keeps the inflated root as
    // the view handed to bind. Inflating with attach set to true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.buttonRetake;
      Button buttonRetake = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetake == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Worked case: if backgroundView through buttonRetake resolve but imageClose does not, id
      // holds R.id.imageClose at the break, and neither linearBottom nor photoView is looked up.
      return new PreviewScreenBinding((FrameLayout) rootView, backgroundView, buttonGenerate,
          buttonRetake, imageClose, linearBottom, photoView);
    }
    // Reached only by a break, so id is the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

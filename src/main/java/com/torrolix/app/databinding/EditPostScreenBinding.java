/*
 * Gives typed access to the views of the edit_post_screen layout, including a nested binding for
 * its top bar. The inflate overloads produce the root view and delegate to bind. bind looks up
 * seven children by id in order and stops at the first absent one with a NullPointerException
 * naming it; otherwise it builds the instance through the private constructor. The root must be a
 * ConstraintLayout, because bind casts it.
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
import com.torrolix.app.view.BlurBackgroundView;

public final class EditPostScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurBackgroundView blurBackground;

  @NonNull
  public final ImageView imageAfter;

  @NonNull
  public final ImageView imageBefore;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final TextView textPopupSaved;

  /**
   * The top bar is exposed as an EditTopBarBinding, so its close button, tabs and title are
   * reached through that object. EditTopBarBinding.bind also casts the include root to
   * ConstraintLayout.
   */
  @NonNull
  public final EditTopBarBinding topBar;

  private EditPostScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurBackgroundView blurBackground, @NonNull ImageView imageAfter,
      @NonNull ImageView imageBefore, @NonNull ImageView imageViewBackground,
      @NonNull LottieAnimationView removeBlurBtn, @NonNull TextView textPopupSaved,
      @NonNull EditTopBarBinding topBar) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.imageAfter = imageAfter;
    this.imageBefore = imageBefore;
    this.imageViewBackground = imageViewBackground;
    this.removeBlurBtn = removeBlurBtn;
    this.textPopupSaved = textPopupSaved;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with a null parent; adding it to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater uses parent only for layout params. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_post_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // As in the other bindings, id is updated before each lookup. If imageAfter is present but
    // imageBefore is not, the exception names R.id.imageBefore, and the later lookups never run.
    missingId: {
      id = R.id.blurBackground;
      BlurBackgroundView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.imageAfter;
      ImageView imageAfter = ViewBindings.findChildViewById(rootView, id);
      if (imageAfter == null) {
        break missingId;
      }

      id = R.id.imageBefore;
      ImageView imageBefore = ViewBindings.findChildViewById(rootView, id);
      if (imageBefore == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      id = R.id.textPopupSaved;
      TextView textPopupSaved = ViewBindings.findChildViewById(rootView, id);
      if (textPopupSaved == null) {
        break missingId;
      }

      // The include root is looked up as a plain View and only then wrapped, so a missing top bar
      // reports R.id.topBar rather than one of the bar's inner ids.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      EditTopBarBinding binding_topBar = EditTopBarBinding.bind(topBar);

      // Throws ClassCastException when the bound root is not a ConstraintLayout.
      return new EditPostScreenBinding((ConstraintLayout) rootView, blurBackground, imageAfter,
          imageBefore, imageViewBackground, removeBlurBtn, textPopupSaved, binding_topBar);
    }
    // Reached only through a break, with id still holding the last id tried. getResourceName
    // converts that id to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

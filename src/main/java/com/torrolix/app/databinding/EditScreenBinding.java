/*
 * Collects typed references to the views of the edit_screen layout: custom editing panels, Lottie
 * animations, a RecyclerView of edit buttons and the shared top bar binding. inflate creates the
 * tree, and bind resolves each required child by id in a fixed order. The first absent child ends
 * the search with a NullPointerException that names it. The root view is cast to ConstraintLayout
 * and serves both as getRoot() and as motionEdit.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.dialog.ChangeBackgroundView;
import com.torrolix.app.feature.editScreen.dialog.CropDialogView;
import com.torrolix.app.feature.editScreen.dialog.PumpLevelsDialogView;
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout;
import com.torrolix.app.feature.editScreen.view.ProgressView;
import com.torrolix.app.feature.editScreen.view.RemoveWatermarkButton;

public final class EditScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfterLayout beforeAfterLayout;

  @NonNull
  public final ChangeBackgroundView changeBgView;

  @NonNull
  public final TextView changeBodyBtn;

  @NonNull
  public final CropDialogView cropView;

  @NonNull
  public final RecyclerView editButtonsRecycler;

  /**
   * Wraps the included top bar so its inner views come from EditTopBarBinding. The same type also
   * backs the top bar of EditPostScreenBinding.
   */
  @NonNull
  public final EditTopBarBinding editTopBar;

  @NonNull
  public final LottieAnimationView lottieProgressView;

  @NonNull
  public final LottieAnimationView lottieText;

  /**
   * Holds the same object as rootView, not a separate child; bind assigns it from the root instead
   * of from an id lookup.
   */
  @NonNull
  public final ConstraintLayout motionEdit;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final PumpLevelsDialogView pumpLevelsView;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final RemoveWatermarkButton removeWatermarkBtn;

  private EditScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfterLayout beforeAfterLayout, @NonNull ChangeBackgroundView changeBgView,
      @NonNull TextView changeBodyBtn, @NonNull CropDialogView cropView,
      @NonNull RecyclerView editButtonsRecycler, @NonNull EditTopBarBinding editTopBar,
      @NonNull LottieAnimationView lottieProgressView, @NonNull LottieAnimationView lottieText,
      @NonNull ConstraintLayout motionEdit, @NonNull ProgressView progressView,
      @NonNull PumpLevelsDialogView pumpLevelsView, @NonNull LottieAnimationView removeBlurBtn,
      @NonNull RemoveWatermarkButton removeWatermarkBtn) {
    this.rootView = rootView;
    this.beforeAfterLayout = beforeAfterLayout;
    this.changeBgView = changeBgView;
    this.changeBodyBtn = changeBodyBtn;
    this.cropView = cropView;
    this.editButtonsRecycler = editButtonsRecycler;
    this.editTopBar = editTopBar;
    this.lottieProgressView = lottieProgressView;
    this.lottieText = lottieText;
    this.motionEdit = motionEdit;
    this.progressView = progressView;
    this.pumpLevelsView = pumpLevelsView;
    this.removeBlurBtn = removeBlurBtn;
    this.removeWatermarkBtn = removeWatermarkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only provides layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.edit_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The lookups run in the order shown, and each one updates id first. For example, if the first
    // eight are found and progressView is missing, the exception names R.id.progressView and
    // pumpLevelsView is never searched.
    missingId: {
      id = R.id.beforeAfterLayout;
      BeforeAfterLayout beforeAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterLayout == null) {
        break missingId;
      }

      id = R.id.changeBgView;
      ChangeBackgroundView changeBgView = ViewBindings.findChildViewById(rootView, id);
      if (changeBgView == null) {
        break missingId;
      }

      id = R.id.changeBodyBtn;
      TextView changeBodyBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBodyBtn == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropDialogView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.editButtonsRecycler;
      RecyclerView editButtonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (editButtonsRecycler == null) {
        break missingId;
      }

      id = R.id.editTopBar;
      View editTopBar = ViewBindings.findChildViewById(rootView, id);
      if (editTopBar == null) {
        break missingId;
      }
      // Created only after the include root was found non-null. EditTopBarBinding.bind then checks
      // the bar's own four children and can throw for those as well.
      EditTopBarBinding binding_editTopBar = EditTopBarBinding.bind(editTopBar);

      id = R.id.lottieProgressView;
      LottieAnimationView lottieProgressView = ViewBindings.findChildViewById(rootView, id);
      if (lottieProgressView == null) {
        break missingId;
      }

      id = R.id.lottieText;
      LottieAnimationView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      // The root is never searched for by id, because findChildViewById looks only among the
      // root's descendants. It is cast directly instead, which throws ClassCastException if it is
      // not a ConstraintLayout.
      ConstraintLayout motionEdit = (ConstraintLayout) rootView;

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.pumpLevelsView;
      PumpLevelsDialogView pumpLevelsView = ViewBindings.findChildViewById(rootView, id);
      if (pumpLevelsView == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      id = R.id.removeWatermarkBtn;
      RemoveWatermarkButton removeWatermarkBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermarkBtn == null) {
        break missingId;
      }

      // rootView and motionEdit are passed as the same instance, so both fields refer to one
      // ConstraintLayout.
      return new EditScreenBinding((ConstraintLayout) rootView, beforeAfterLayout, changeBgView,
          changeBodyBtn, cropView, editButtonsRecycler, binding_editTopBar, lottieProgressView,
          lottieText, motionEdit, progressView, pumpLevelsView, removeBlurBtn, removeWatermarkBtn);
    }
    // Reached only through a break; id still holds the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

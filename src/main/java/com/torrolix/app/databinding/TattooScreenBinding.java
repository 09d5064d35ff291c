/*
 * Binds the tattoo_screen layout, exposing thirteen child views: several text views, a plain
 * background View, a BeforeAfterView, three LottieAnimationView instances, a ConstraintLayout
 * Group with a Button, a ProgressView and a RecyclerView. bind resolves every child by ID in a
 * fixed order and builds the instance only when all are present. Otherwise it throws, naming the
 * first missing ID. The inflate overloads create the tree and hand the root to bind.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.BeforeAfterView;
import com.torrolix.app.feature.editScreen.view.ProgressView;
import com.torrolix.app.view.Button;

public final class TattooScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final View background;

  @NonNull
  public final BeforeAfterView beforeAfterView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final LottieAnimationView lottieProgressView;

  @NonNull
  public final LottieAnimationView lottieText;

  /**
   * Group is a ConstraintLayout helper that is a View, not a ViewGroup, yet it has an ID and is
   * found like any other child.
   */
  @NonNull
  public final Group paywall;

  /**
   * This is com.torrolix.app.view.Button from the imports, not android.widget.Button, so the
   * layout must declare that class for the lookup's cast to succeed.
   */
  @NonNull
  public final Button paywallBtn;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as AppCompatTextView while applyBtn and cancelBtn are plain TextView. findChildViewById
   * returns whatever type the variable asks for, so a layout element of another class fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatTextView saveBtn;

  @NonNull
  public final TextView textTitle;

  private TattooScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull View background, @NonNull BeforeAfterView beforeAfterView,
      @NonNull TextView cancelBtn, @NonNull LottieAnimationView lottieImage,
      @NonNull LottieAnimationView lottieProgressView, @NonNull LottieAnimationView lottieText,
      @NonNull Group paywall, @NonNull Button paywallBtn, @NonNull ProgressView progressView,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView saveBtn,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.background = background;
    this.beforeAfterView = beforeAfterView;
    this.cancelBtn = cancelBtn;
    this.lottieImage = lottieImage;
    this.lottieProgressView = lottieProgressView;
    this.lottieText = lottieText;
    this.paywall = paywall;
    this.paywallBtn = paywallBtn;
    this.progressView = progressView;
    this.recycler = recycler;
    this.saveBtn = saveBtn;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TattooScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TattooScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters during inflation. Adding to it happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tattoo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TattooScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in field order. If, say, both lottieText and recycler were absent, the
    // break at lottieText leaves id there and recycler is never checked.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      // background is typed as plain View, so any view class in the layout satisfies this lookup.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.beforeAfterView;
      BeforeAfterView beforeAfterView = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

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

      id = R.id.paywall;
      Group paywall = ViewBindings.findChildViewById(rootView, id);
      if (paywall == null) {
        break missingId;
      }

      id = R.id.paywallBtn;
      Button paywallBtn = ViewBindings.findChildViewById(rootView, id);
      if (paywallBtn == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      AppCompatTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every constructor argument is non-null
      // as the annotations require.
      return new TattooScreenBinding((ConstraintLayout) rootView, applyBtn, background,
          beforeAfterView, cancelBtn, lottieImage, lottieProgressView, lottieText, paywall,
          paywallBtn, progressView, recycler, saveBtn, textTitle);
    }
    // Turns the stored numeric ID into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

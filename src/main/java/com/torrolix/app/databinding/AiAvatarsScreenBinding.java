/*
 * Binds the views of the ai_avatars_screen layout to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id and builds the holder; getRoot
 * returns the ConstraintLayout root. Every field is non-null once an instance exists, because bind
 * throws before construction if any view is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout;

public final class AiAvatarsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final BeforeAfterLayout image;

  @NonNull
  public final LottieAnimationView lottieText;

  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView saveBtn;

  private AiAvatarsScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull TextView cancelBtn, @NonNull BeforeAfterLayout image,
      @NonNull LottieAnimationView lottieText, @NonNull LottieAnimationView progressView,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView saveBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.cancelBtn = cancelBtn;
    this.image = image;
    this.lottieText = lottieText;
    this.progressView = progressView;
    this.recycler = recycler;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAvatarsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAvatarsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned view equal to the
    // layout root, which bind needs. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.ai_avatars_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAvatarsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after an early break it still holds the id of the first
    // missing view. The lookups run in a fixed order from applyBtn to saveBtn and stop at the
    // first failure.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.image;
      BeforeAfterLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottieText;
      LottieAnimationView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.progressView;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AiAvatarsScreenBinding((ConstraintLayout) rootView, applyBtn, cancelBtn, image,
          lottieText, progressView, recycler, saveBtn);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

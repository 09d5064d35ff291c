/*
 * Binds the redirection_watermark_card layout, which has the same view types and IDs as
 * RedirectionGymCardBinding: a ConstraintLayout root with imageAccess, textButtonGet and
 * textTitle. Only the inflated layout resource differs, yet the two stay separate classes, so one
 * cannot stand in for the other. bind uses the root as constraintAccess, looks up the three
 * children in order, and throws naming the first missing ID.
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

import com.torrolix.app.R;

public final class RedirectionWatermarkCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout constraintAccess;

  @NonNull
  public final ImageView imageAccess;

  @NonNull
  public final TextView textButtonGet;

  @NonNull
  public final TextView textTitle;

  private RedirectionWatermarkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAccess, @NonNull ImageView imageAccess,
      @NonNull TextView textButtonGet, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintAccess = constraintAccess;
    this.imageAccess = imageAccess;
    this.textButtonGet = textButtonGet;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectionWatermarkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's parent-dependent layout params are not resolved and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedirectionWatermarkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redirection_watermark_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectionWatermarkCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned. A root of the wrong type therefore throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout constraintAccess = (ConstraintLayout) rootView;

      id = R.id.imageAccess;
      ImageView imageAccess = ViewBindings.findChildViewById(rootView, id);
      if (imageAccess == null) {
        break missingId;
      }

      id = R.id.textButtonGet;
      TextView textButtonGet = ViewBindings.findChildViewById(rootView, id);
      if (textButtonGet == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Worked case: if imageAccess and textButtonGet resolve but textTitle does not, id holds
      // R.id.textTitle when the break fires.
      return new RedirectionWatermarkCardBinding((ConstraintLayout) rootView, constraintAccess,
          imageAccess, textButtonGet, textTitle);
    }
    // Reached only by a break, so the message always names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

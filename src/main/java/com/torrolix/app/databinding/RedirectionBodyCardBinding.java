/*
 * Binds the redirection_body_card layout: a ConstraintLayout root with left and right ImageViews
 * and three TextViews for a title, a subtitle and textLearMore. bind uses the root itself as
 * constraintBodyType, then finds the five children by ID in the order they are checked. It builds
 * the binding, or throws naming the first ID it cannot find. The fields are final, so one binding
 * describes a single inflated card for its whole life.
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

public final class RedirectionBodyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child, so this field and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout constraintBodyType;

  @NonNull
  public final ImageView imageTypeLeft;

  @NonNull
  public final ImageView imageTypeRight;

  @NonNull
  public final TextView textLearMore;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Callers cannot build this directly; bind supplies every argument after its null checks.
   */
  private RedirectionBodyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBodyType, @NonNull ImageView imageTypeLeft,
      @NonNull ImageView imageTypeRight, @NonNull TextView textLearMore,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintBodyType = constraintBodyType;
    this.imageTypeLeft = imageTypeLeft;
    this.imageTypeRight = imageTypeRight;
    this.textLearMore = textLearMore;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedirectionBodyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedirectionBodyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.redirection_body_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedirectionBodyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned. A root of the wrong type throws
      // ClassCastException here instead of the missing-view error, so id is never read while
      // unset.
      ConstraintLayout constraintBodyType = (ConstraintLayout) rootView;

      id = R.id.imageTypeLeft;
      ImageView imageTypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeLeft == null) {
        break missingId;
      }

      id = R.id.imageTypeRight;
      ImageView imageTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeRight == null) {
        break missingId;
      }

      id = R.id.textLearMore;
      TextView textLearMore = ViewBindings.findChildViewById(rootView, id);
      if (textLearMore == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Worked case: if imageTypeLeft and imageTypeRight resolve but textLearMore does not, the
      // break leaves id at R.id.textLearMore, and textSubtitle and textTitle go unchecked.
      return new RedirectionBodyCardBinding((ConstraintLayout) rootView, constraintBodyType,
          imageTypeLeft, imageTypeRight, textLearMore, textSubtitle, textTitle);
    }
    // Reached only by a break, so getResourceName receives the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

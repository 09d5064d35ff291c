/*
 * Binds the confirmed_action_screen layout: a ConstraintLayout root with a check
 * AppCompatImageView, an ImageView and an AppCompatTextView. inflate builds the tree and delegates
 * to bind. bind casts the root, looks up the three children by id and throws on the first one
 * absent. constraintRoot and getRoot() both return the root view itself.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class ConfirmedActionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatImageView iconCheck;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView textDescription;

  private ConfirmedActionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatImageView iconCheck,
      @NonNull ImageView image, @NonNull AppCompatTextView textDescription) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.iconCheck = iconCheck;
    this.image = image;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmedActionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static ConfirmedActionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmed_action_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmedActionScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Because the cast comes first, a root of another type throws ClassCastException before any
      // child id is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iconCheck;
      AppCompatImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // textDescription is checked last. If iconCheck and textDescription are both missing, only
      // iconCheck is named in the exception.
      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      return new ConfirmedActionScreenBinding((ConstraintLayout) rootView, constraintRoot, iconCheck,
          image, textDescription);
    }
    // The message ends with the resource name of the absent child, taken from the id value held
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

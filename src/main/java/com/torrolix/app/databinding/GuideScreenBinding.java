/*
 * Binds the guide_screen layout, a ConstraintLayout root holding a continue button of the app's
 * own Button type, a bottom bar, three images and three text views. inflate creates the view tree
 * and hands it to bind. bind resolves each required child by id, stops on the first one missing
 * and throws with that id's resource name. The resulting object never changes, and constraintGuide
 * and getRoot refer to the same root view.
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
import com.torrolix.app.view.Button;

public final class GuideScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final ConstraintLayout constraintBottomBar;

  @NonNull
  public final ConstraintLayout constraintGuide;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageGuide;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * references is null.
   */
  private GuideScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonContinue,
      @NonNull ConstraintLayout constraintBottomBar, @NonNull ConstraintLayout constraintGuide,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView imageGuide,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.constraintBottomBar = constraintBottomBar;
    this.constraintGuide = constraintGuide;
    this.image1 = image1;
    this.image2 = image2;
    this.imageGuide = imageGuide;
    this.text1 = text1;
    this.text2 = text2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the same path serves both cases. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.guide_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id first and then looks the view up. If image2 is missing, id holds
    // R.id.image2 when the break happens, and the message names that entry.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById infers its result type from the assignment, so a view with the right id
      // but another class throws ClassCastException here.
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.constraintBottomBar;
      ConstraintLayout constraintBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomBar == null) {
        break missingId;
      }

      // The layout's root is itself constraintGuide. The lookup searches only below the root, so
      // the root is taken by cast and needs no null check. id still holds the bottom bar's value
      // here, which is harmless because no break follows.
      ConstraintLayout constraintGuide = (ConstraintLayout) rootView;

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageGuide;
      ImageView imageGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageGuide == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both fields point to the same
      // ConstraintLayout.
      return new GuideScreenBinding((ConstraintLayout) rootView, buttonContinue,
          constraintBottomBar, constraintGuide, image1, image2, imageGuide, text1, text2, textTitle);
    }
    // Reached only through a break, so id always names a view that was looked up and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

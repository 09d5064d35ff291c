/*
 * Binds the incorrect_photo_screen layout, a ConstraintLayout root with a top bar, a try-again
 * button, two card layouts, eight images, three text views and a plain view. bind checks every
 * required child in declaration order and takes the root itself by cast as constraintIncorrect. It
 * throws a NullPointerException naming the first missing id. The constructor is private, so every
 * instance, whether from inflate or a direct bind call, has all seventeen public view references
 * set.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class IncorrectPhotoScreenBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot; constraintIncorrect refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTryAgain;

  /**
   * Not a separate child: bind fills it from the root view by cast.
   */
  @NonNull
  public final ConstraintLayout constraintIncorrect;

  @NonNull
  public final ConstraintLayout constraintTopBar;

  @NonNull
  public final ConstraintLayout correctCard;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageCorrectLeftBottom;

  @NonNull
  public final ImageView imageCorrectLeftTop;

  @NonNull
  public final ImageView imageCorrectRightBottom;

  @NonNull
  public final ImageView imageCorrectRightTop;

  @NonNull
  public final ImageView imageCrossRight;

  @NonNull
  public final ImageView imageIncorrectLeft;

  @NonNull
  public final ImageView imageIncorrectRight;

  @NonNull
  public final ConstraintLayout incorrectCard;

  /**
   * Typed AppCompatTextView rather than TextView, so the view with this id must be an
   * AppCompatTextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textCorrectDescription;

  /**
   * Same typing rule as textCorrectDescription: the view must be an AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView textIncorrectDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * A bare View; bind applies no narrower type to it, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewBlurColor;

  /**
   * Private: instances come only from bind, after each argument has passed its null check or been
   * taken from the root.
   */
  private IncorrectPhotoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTryAgain, @NonNull ConstraintLayout constraintIncorrect,
      @NonNull ConstraintLayout constraintTopBar, @NonNull ConstraintLayout correctCard,
      @NonNull ImageView imageClose, @NonNull ImageView imageCorrectLeftBottom,
      @NonNull ImageView imageCorrectLeftTop, @NonNull ImageView imageCorrectRightBottom,
      @NonNull ImageView imageCorrectRightTop, @NonNull ImageView imageCrossRight,
      @NonNull ImageView imageIncorrectLeft, @NonNull ImageView imageIncorrectRight,
      @NonNull ConstraintLayout incorrectCard, @NonNull AppCompatTextView textCorrectDescription,
      @NonNull AppCompatTextView textIncorrectDescription, @NonNull TextView textTitle,
      @NonNull View viewBlurColor) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintIncorrect = constraintIncorrect;
    this.constraintTopBar = constraintTopBar;
    this.correctCard = correctCard;
    this.imageClose = imageClose;
    this.imageCorrectLeftBottom = imageCorrectLeftBottom;
    this.imageCorrectLeftTop = imageCorrectLeftTop;
    this.imageCorrectRightBottom = imageCorrectRightBottom;
    this.imageCorrectRightTop = imageCorrectRightTop;
    this.imageCrossRight = imageCrossRight;
    this.imageIncorrectLeft = imageIncorrectLeft;
    this.imageIncorrectRight = imageIncorrectRight;
    this.incorrectCard = incorrectCard;
    this.textCorrectDescription = textCorrectDescription;
    this.textIncorrectDescription = textIncorrectDescription;
    this.textTitle = textTitle;
    this.viewBlurColor = viewBlurColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncorrectPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncorrectPhotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.incorrect_photo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncorrectPhotoScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If textTitle is missing, the fourteen lookups and one cast before it succeed, id becomes
    // R.id.textTitle, and the break skips the viewBlurColor lookup. The message then names
    // textTitle's resource entry.
    missingId: {
      id = R.id.buttonTryAgain;
      // The button is the app's own Button type; a view with this id but another class throws
      // ClassCastException here.
      Button buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      // The root cannot be found by a lookup that searches below it, so it is cast directly and
      // needs no null check. A root of another type throws ClassCastException.
      ConstraintLayout constraintIncorrect = (ConstraintLayout) rootView;

      id = R.id.constraintTopBar;
      // From here on, id is reassigned before each lookup, so a break always reports the view just
      // searched for.
      ConstraintLayout constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }

      id = R.id.correctCard;
      ConstraintLayout correctCard = ViewBindings.findChildViewById(rootView, id);
      if (correctCard == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageCorrectLeftBottom;
      ImageView imageCorrectLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectLeftBottom == null) {
        break missingId;
      }

      id = R.id.imageCorrectLeftTop;
      ImageView imageCorrectLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectLeftTop == null) {
        break missingId;
      }

      id = R.id.imageCorrectRightBottom;
      ImageView imageCorrectRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectRightBottom == null) {
        break missingId;
      }

      id = R.id.imageCorrectRightTop;
      ImageView imageCorrectRightTop = ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectRightTop == null) {
        break missingId;
      }

      id = R.id.imageCrossRight;
      ImageView imageCrossRight = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossRight == null) {
        break missingId;
      }

      id = R.id.imageIncorrectLeft;
      ImageView imageIncorrectLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageIncorrectLeft == null) {
        break missingId;
      }

      id = R.id.imageIncorrectRight;
      ImageView imageIncorrectRight = ViewBindings.findChildViewById(rootView, id);
      if (imageIncorrectRight == null) {
        break missingId;
      }

      id = R.id.incorrectCard;
      // The second card is a ConstraintLayout like correctCard; each is checked separately so the
      // message can tell which card is missing.
      ConstraintLayout incorrectCard = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCard == null) {
        break missingId;
      }

      id = R.id.textCorrectDescription;
      AppCompatTextView textCorrectDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCorrectDescription == null) {
        break missingId;
      }

      id = R.id.textIncorrectDescription;
      AppCompatTextView textIncorrectDescription = ViewBindings.findChildViewById(rootView, id);
      if (textIncorrectDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewBlurColor;
      // No type narrowing here, so the only failure is a missing id.
      View viewBlurColor = ViewBindings.findChildViewById(rootView, id);
      if (viewBlurColor == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and constraintIncorrect hold the
      // same object.
      return new IncorrectPhotoScreenBinding((ConstraintLayout) rootView, buttonTryAgain,
          constraintIncorrect, constraintTopBar, correctCard, imageClose, imageCorrectLeftBottom,
          imageCorrectLeftTop, imageCorrectRightBottom, imageCorrectRightTop, imageCrossRight,
          imageIncorrectLeft, imageIncorrectRight, incorrectCard, textCorrectDescription,
          textIncorrectDescription, textTitle, viewBlurColor);
    }
    // Only a break reaches here, so id is the id of the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the celeb_preview_screen layout, whose root is a BlurBackgroundView; the ConstraintLayout
 * named constraintRoot is one of its children. bind casts the root, finds the seven required
 * children by id and throws on the first one absent. inflate builds the tree before calling bind.
 * The root is stored in both rootView and blurBackgroundView, and getRoot returns it with its
 * BlurBackgroundView type.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.feature.photoview.PhotoView;
import com.torrolix.app.view.BlurBackgroundView;
import com.torrolix.app.view.Button;

public final class CelebPreviewScreenBinding implements ViewBinding {
  /**
   * This is the same object as blurBackgroundView. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final BlurBackgroundView rootView;

  @NonNull
  public final BlurBackgroundView blurBackgroundView;

  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final CardView cardSourceUrl;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final AppCompatTextView textSourceUrl;

  @NonNull
  public final AppCompatTextView textSourceUrlDescription;

  private CelebPreviewScreenBinding(@NonNull BlurBackgroundView rootView,
      @NonNull BlurBackgroundView blurBackgroundView, @NonNull Button buttonBottom,
      @NonNull CardView cardSourceUrl, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView imageClose, @NonNull ImageView imageViewBackground,
      @NonNull PhotoView photoView, @NonNull AppCompatTextView textSourceUrl,
      @NonNull AppCompatTextView textSourceUrlDescription) {
    this.rootView = rootView;
    this.blurBackgroundView = blurBackgroundView;
    this.buttonBottom = buttonBottom;
    this.cardSourceUrl = cardSourceUrl;
    this.constraintRoot = constraintRoot;
    this.imageClose = imageClose;
    this.imageViewBackground = imageViewBackground;
    this.photoView = photoView;
    this.textSourceUrl = textSourceUrl;
    this.textSourceUrlDescription = textSourceUrlDescription;
  }

  /**
   * The return type is narrowed from the ViewBinding interface to BlurBackgroundView, so callers
   * get the root without a cast.
   */
  @Override
  @NonNull
  public BlurBackgroundView getRoot() {
    return rootView;
  }

  @NonNull
  public static CelebPreviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static CelebPreviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.celeb_preview_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelebPreviewScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      BlurBackgroundView blurBackgroundView = (BlurBackgroundView) rootView;

      id = R.id.buttonBottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.cardSourceUrl;
      CardView cardSourceUrl = ViewBindings.findChildViewById(rootView, id);
      if (cardSourceUrl == null) {
        break missingId;
      }

      // Unlike the screens whose root is the ConstraintLayout, constraintRoot here is a descendant
      // found by id. Its absence is reported like any other child's.
      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.textSourceUrl;
      AppCompatTextView textSourceUrl = ViewBindings.findChildViewById(rootView, id);
      if (textSourceUrl == null) {
        break missingId;
      }

      // This is the last check. A layout missing both textSourceUrl and textSourceUrlDescription
      // reports textSourceUrl, the earlier one.
      id = R.id.textSourceUrlDescription;
      AppCompatTextView textSourceUrlDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSourceUrlDescription == null) {
        break missingId;
      }

      return new CelebPreviewScreenBinding((BlurBackgroundView) rootView, blurBackgroundView,
          buttonBottom, cardSourceUrl, constraintRoot, imageClose, imageViewBackground, photoView,
          textSourceUrl, textSourceUrlDescription);
    }
    // The message carries the resource name of the id that failed, so the absent view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the gallery_state_block layout, whose root is a NestedScrollView, and holds typed
 * references to its button, image, animation view and two text views. Callers either inflate the
 * layout through inflate, which always ends in bind, or pass an already inflated root straight to
 * bind. bind resolves every child once, so after construction the fields never change and no
 * further lookups happen.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class GalleryStateBlockBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonAllowAccess;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final LottieAnimationView lottieBorder;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private GalleryStateBlockBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAllowAccess, @NonNull ImageView imageState,
      @NonNull LottieAnimationView lottieBorder, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAllowAccess = buttonAllowAccess;
    this.imageState = imageState;
    this.lottieBorder = lottieBorder;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryStateBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryStateBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done below by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallery_state_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryStateBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is set before each one, so after a break it names the
    // first absent view. For example, if imageState is missing, the button is found, id becomes
    // R.id.imageState, and the break skips the remaining checks.
    missingId: {
      id = R.id.buttonAllowAccess;
      Button buttonAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowAccess == null) {
        break missingId;
      }

      id = R.id.imageState;
      ImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.lottieBorder;
      LottieAnimationView lottieBorder = ViewBindings.findChildViewById(rootView, id);
      if (lottieBorder == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new GalleryStateBlockBinding((NestedScrollView) rootView, buttonAllowAccess,
          imageState, lottieBorder, textSubTitle, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

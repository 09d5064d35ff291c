/*
 * Binds the views of the lottie_popup_view layout, which is inflated directly into a parent
 * supplied by the caller. inflate requires a non-null parent, attaches the layout's views to it,
 * and runs bind on that parent, which becomes getRoot's result. bind looks up six required
 * children in order, from buttonAction to viewDim. It throws, naming the first id that is absent,
 * so no partially filled binding is returned.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class LottiePopupViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final CardView cardViewBackground;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDim;

  private LottiePopupViewBinding(@NonNull View rootView, @NonNull Button buttonAction,
      @NonNull CardView cardViewBackground, @NonNull ImageView imageClose,
      @NonNull LottieAnimationView lottieImage, @NonNull TextView textTitle,
      @NonNull View viewDim) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.cardViewBackground = cardViewBackground;
    this.imageClose = imageClose;
    this.lottieImage = lottieImage;
    this.textTitle = textTitle;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottiePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the layout's views are attached to it and the parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which makes the popup's views children of
    // parent for the lookups in bind.
    inflater.inflate(R.layout.lottie_popup_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LottiePopupViewBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The lookups run in the order buttonAction, cardViewBackground, imageClose, lottieImage,
    // textTitle, viewDim; a break leaves id at the failing one.
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.cardViewBackground;
      CardView cardViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewDim;
      // viewDim is looked up as a plain View, so any view type with this id satisfies it.
      View viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      // The root is passed uncast, so after inflate the binding's root is the parent that the
      // popup was inflated into.
      return new LottiePopupViewBinding(rootView, buttonAction, cardViewBackground, imageClose,
          lottieImage, textTitle, viewDim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

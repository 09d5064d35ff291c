/*
 * Binds the children of the layout_editor_crop layout, which is inflated straight into a
 * caller-supplied parent rather than under a root of its own. inflate requires a non-null parent,
 * adds the layout's views to it, and then binds against that parent, so getRoot returns the
 * parent. bind finds six children in order: confirmBtn, mirrorBtn, removeBlurBtn, rotateBtn,
 * seekBar and title. It throws with the name of the first id that is missing.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.AppSeekBar;

public final class LayoutEditorCropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final ImageView mirrorBtn;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final ImageView rotateBtn;

  @NonNull
  public final AppSeekBar seekBar;

  @NonNull
  public final TextView title;

  private LayoutEditorCropBinding(@NonNull View rootView, @NonNull ImageView confirmBtn,
      @NonNull ImageView mirrorBtn, @NonNull LottieAnimationView removeBlurBtn,
      @NonNull ImageView rotateBtn, @NonNull AppSeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.mirrorBtn = mirrorBtn;
    this.removeBlurBtn = removeBlurBtn;
    this.rotateBtn = rotateBtn;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorCropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached overload: the layout's views go straight into parent, so a null parent
    // is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent and bind searches parent itself.
    inflater.inflate(R.layout.layout_editor_crop, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEditorCropBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Any null lookup breaks to the error path with id still set to that view's id; for example, a
    // missing seekBar reports R.id.seekBar even though the earlier four were found.
    missingId: {
      id = R.id.confirmBtn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.mirrorBtn;
      ImageView mirrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (mirrorBtn == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      id = R.id.rotateBtn;
      ImageView rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView stays a plain View, not cast to a layout type, so it is whatever view was passed
      // to bind; after inflate, that is the parent.
      return new LayoutEditorCropBinding(rootView, confirmBtn, mirrorBtn, removeBlurBtn, rotateBtn,
          seekBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

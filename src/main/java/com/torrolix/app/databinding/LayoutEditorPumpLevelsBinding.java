/*
 * Binds the views that the layout_editor_pump_levels layout adds into a caller's parent view.
 * inflate rejects a null parent, inflates the layout attached to it, and binds against the parent,
 * which becomes the binding's root. bind resolves confirmBtn, pumpMax, pumpMin, removeBlurBtn,
 * seekBar and title in that order. The first missing id aborts with a NullPointerException naming
 * it, so a constructed binding always has all six fields set.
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

public final class LayoutEditorPumpLevelsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final ImageView pumpMax;

  @NonNull
  public final ImageView pumpMin;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final AppSeekBar seekBar;

  @NonNull
  public final TextView title;

  private LayoutEditorPumpLevelsBinding(@NonNull View rootView, @NonNull ImageView confirmBtn,
      @NonNull ImageView pumpMax, @NonNull ImageView pumpMin,
      @NonNull LottieAnimationView removeBlurBtn, @NonNull AppSeekBar seekBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.pumpMax = pumpMax;
    this.pumpMin = pumpMin;
    this.removeBlurBtn = removeBlurBtn;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditorPumpLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no standalone root to return, so a parent is required.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views are added under parent
    // and bind then searches parent itself.
    inflater.inflate(R.layout.layout_editor_pump_levels, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEditorPumpLevelsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each id is assigned before its lookup, so after a break id names the first view not found;
    // if pumpMin is absent, the exception names pumpMin and the later three are never searched.
    missingId: {
      id = R.id.confirmBtn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.pumpMax;
      ImageView pumpMax = ViewBindings.findChildViewById(rootView, id);
      if (pumpMax == null) {
        break missingId;
      }

      id = R.id.pumpMin;
      ImageView pumpMin = ViewBindings.findChildViewById(rootView, id);
      if (pumpMin == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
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

      // rootView is kept as given, so when called from inflate the binding's root is the parent
      // view, not a node inside the layout.
      return new LayoutEditorPumpLevelsBinding(rootView, confirmBtn, pumpMax, pumpMin, removeBlurBtn,
          seekBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the carousel_twin_page layout, a ConstraintLayout root with top and bottom ImageViews and
 * before and after label TextViews. bind checks the four children by id in a fixed order and
 * throws on the first absent one. inflate builds the tree and then delegates to bind.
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

public final class CarouselTwinPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView textAfterLabel;

  @NonNull
  public final TextView textBeforeLabel;

  /**
   * Only bind calls this, so the four views passed in are always ones it found under the root.
   */
  private CarouselTwinPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBottom, @NonNull ImageView imageTop,
      @NonNull TextView textAfterLabel, @NonNull TextView textBeforeLabel) {
    this.rootView = rootView;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.textAfterLabel = textAfterLabel;
    this.textBeforeLabel = textBeforeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselTwinPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true. In that case addView is
   * called on it, so it must then be non-null.
   */
  @NonNull
  public static CarouselTwinPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_twin_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselTwinPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.imageBottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.textAfterLabel;
      TextView textAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAfterLabel == null) {
        break missingId;
      }

      // This child is checked last. If only textBeforeLabel is missing, id holds
      // R.id.textBeforeLabel when the block is left, and that name goes into the exception.
      id = R.id.textBeforeLabel;
      TextView textBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBeforeLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new CarouselTwinPageBinding((ConstraintLayout) rootView, imageBottom, imageTop,
          textAfterLabel, textBeforeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout holding two guidelines and six image views, three in a top row and three in a
 * bottom row, in typed fields. The layout is inflated straight into a required parent, and that
 * parent is then passed to bind. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find. The stored root is whatever view reached bind, so a binding made
 * through inflate returns the parent from getRoot.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class TripleImagePlaceHolderBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. After inflate this is the parent container, not a
   * separate root of the inflated layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imageBottom1;

  @NonNull
  public final ImageView imageBottom2;

  @NonNull
  public final ImageView imageBottom3;

  @NonNull
  public final ImageView imageTop1;

  @NonNull
  public final ImageView imageTop2;

  @NonNull
  public final ImageView imageTop3;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private TripleImagePlaceHolderBinding(@NonNull View rootView, @NonNull Guideline guideBottom,
      @NonNull Guideline guideTop, @NonNull ImageView imageBottom1, @NonNull ImageView imageBottom2,
      @NonNull ImageView imageBottom3, @NonNull ImageView imageTop1, @NonNull ImageView imageTop2,
      @NonNull ImageView imageTop3) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideTop = guideTop;
    this.imageBottom1 = imageBottom1;
    this.imageBottom2 = imageBottom2;
    this.imageBottom3 = imageBottom3;
    this.imageTop1 = imageTop1;
    this.imageTop2 = imageTop2;
    this.imageTop3 = imageTop3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleImagePlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root view of its own to return, so the parent is required. This check
    // fails early with the message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, and its return value is
    // not kept. Binding against parent lets every lookup search the subtree that now holds the new
    // children.
    inflater.inflate(R.layout.triple_image_place_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static TripleImagePlaceHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. For example, if imageTop2 is absent, the six lookups before it succeed and the error
    // names R.id.imageTop2.
    missingId: {
      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.imageBottom1;
      ImageView imageBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom1 == null) {
        break missingId;
      }

      id = R.id.imageBottom2;
      ImageView imageBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom2 == null) {
        break missingId;
      }

      id = R.id.imageBottom3;
      ImageView imageBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom3 == null) {
        break missingId;
      }

      id = R.id.imageTop1;
      ImageView imageTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageTop1 == null) {
        break missingId;
      }

      id = R.id.imageTop2;
      ImageView imageTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTop2 == null) {
        break missingId;
      }

      id = R.id.imageTop3;
      ImageView imageTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imageTop3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new TripleImagePlaceHolderBinding(rootView, guideBottom, guideTop, imageBottom1,
          imageBottom2, imageBottom3, imageTop1, imageTop2, imageTop3);
    }
    // Runs only after a break. It turns the numeric id into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

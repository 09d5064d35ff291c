/*
 * Gives typed access to the badge, lottieImage and name views inside the item_filter_home layout,
 * whose root is a FrameLayout. Both inflate overloads inflate without attaching, optionally add
 * the root to parent, and hand it to bind. bind checks the three ids in the order badge,
 * lottieImage, name. It stops at the first one that is absent and reports that id's resource name
 * in a NullPointerException.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class ItemFilterHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView name;

  private ItemFilterHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull LottieAnimationView lottieImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.badge = badge;
    this.lottieImage = lottieImage;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_home, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // with false, so the root then gets no layout params from a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHomeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.lottieImage;
      LottieAnimationView lottieImage = ViewBindings.findChildViewById(rootView, id);
      if (lottieImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout's root to be a
      // FrameLayout.
      return new ItemFilterHomeBinding((FrameLayout) rootView, badge, lottieImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

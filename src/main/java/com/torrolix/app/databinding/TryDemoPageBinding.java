/*
 * Gives typed access to a layout whose root is a FrameLayout holding one image view. Both inflate
 * overloads create the layout, optionally attach it to a parent, and hand the result to bind. bind
 * finds the image by id or throws an exception naming the missing id.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class TryDemoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageTryDemo;

  private TryDemoPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageTryDemo) {
    this.rootView = rootView;
    this.imageTryDemo = imageTryDemo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TryDemoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TryDemoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here. Attaching is done separately
    // below, so the view is added once.
    View root = inflater.inflate(R.layout.try_demo_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TryDemoPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageTryDemo;
      ImageView imageTryDemo = ViewBindings.findChildViewById(rootView, id);
      if (imageTryDemo == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout. Any other type throws a
      // ClassCastException here.
      return new TryDemoPageBinding((FrameLayout) rootView, imageTryDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout that has no child views with ids, so the binding exposes only its root view. The
 * inflate overloads create the layout, attach it to a parent only when asked, and pass it to bind.
 * bind rejects a null view and otherwise wraps it as it is.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrolix.app.R;

public final class ViewDividerVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below so the view is
    // added once.
    View root = inflater.inflate(R.layout.view_divider_vertical, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerVerticalBinding bind(@NonNull View rootView) {
    // The only check bind makes, since this layout has no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerVerticalBinding(rootView);
  }
}

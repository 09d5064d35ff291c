/*
 * Wraps the item_social layout, whose root is a SocialView, so the binding keeps only that root.
 * inflate creates the view detached, adds it to parent when asked, and passes it to bind for the
 * cast.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.SocialView;

public final class ItemSocialBinding implements ViewBinding {
  @NonNull
  private final SocialView rootView;

  private ItemSocialBinding(@NonNull SocialView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SocialView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, the only failure besides a null root is a ClassCastException when
    // the root is not a SocialView.
    return new ItemSocialBinding((SocialView) rootView);
  }
}

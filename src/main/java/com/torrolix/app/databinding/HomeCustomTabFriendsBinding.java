/*
 * Binds the home_custom_tab_friends layout, whose FrameLayout root also serves as frameTab and
 * contains one text view. bind takes the root by cast, looks up textTab by id, and throws a
 * NullPointerException naming that id if it is absent. getRoot and frameTab return the same
 * object.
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

import com.torrolix.app.R;

public final class HomeCustomTabFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameTab;

  @NonNull
  public final TextView textTab;

  private HomeCustomTabFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameTab, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.frameTab = frameTab;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomTabFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomTabFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a manual addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_custom_tab_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomTabFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any id is set. No break can happen before id is assigned below, so
      // the error path always has a valid id. A root of another type fails here with
      // ClassCastException.
      FrameLayout frameTab = (FrameLayout) rootView;

      id = R.id.textTab;
      TextView textTab = ViewBindings.findChildViewById(rootView, id);
      if (textTab == null) {
        break missingId;
      }

      // The same root object is passed twice, once for the private root and once as frameTab.
      return new HomeCustomTabFriendsBinding((FrameLayout) rootView, frameTab, textTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

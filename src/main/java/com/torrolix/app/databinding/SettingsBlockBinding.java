/*
 * Binds settings_block as a layout whose views are inflated straight into a caller-supplied
 * parent. That parent, not a new view, becomes the binding's root and must already exist.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class SettingsBlockBinding implements ViewBinding {
  /**
   * Typed as View: it is whatever view bind was handed, which after inflate is the parent group
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout linearSettingsItems;

  private SettingsBlockBinding(@NonNull View rootView, @NonNull LinearLayout linearSettingsItems) {
    this.rootView = rootView;
    this.linearSettingsItems = linearSettingsItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent"; the views are inflated into it and
    // it is then searched, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, so
    // linearSettingsItems becomes a descendant of parent for the search below.
    inflater.inflate(R.layout.settings_block, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearSettingsItems;
      LinearLayout linearSettingsItems = ViewBindings.findChildViewById(rootView, id);
      if (linearSettingsItems == null) {
        break missingId;
      }

      // No cast: the root is stored as a plain View, so any view type is accepted as root.
      return new SettingsBlockBinding(rootView, linearSettingsItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

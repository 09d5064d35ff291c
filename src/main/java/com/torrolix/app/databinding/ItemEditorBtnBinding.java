/*
 * Wraps the item_editor_btn layout, whose root view is itself an EditorButton, so the binding
 * keeps no child references. Inflation passes the parent only for layout params and adds the view
 * itself when attachToParent is true; bind then casts the root.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.EditorButton;

public final class ItemEditorBtnBinding implements ViewBinding {
  @NonNull
  private final EditorButton rootView;

  private ItemEditorBtnBinding(@NonNull EditorButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditorButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editor_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; the cast throws ClassCastException if the root is not an
    // EditorButton.
    return new ItemEditorBtnBinding((EditorButton) rootView);
  }
}

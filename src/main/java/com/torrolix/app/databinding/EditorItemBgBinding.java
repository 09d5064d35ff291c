/*
 * Binds the editor_item_bg layout: a name TextView and two ImageViews, paidIcon and preview, under
 * a ConstraintLayout root. The inflate overloads inflate the layout and call bind. bind looks the
 * three views up in order and throws on the first one absent, so a returned binding has every
 * field set.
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

public final class EditorItemBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * paidIcon and preview share a type and differ only by id. A swapped id in the layout would bind
   * the wrong image without any error.
   */
  @NonNull
  public final ImageView paidIcon;

  @NonNull
  public final ImageView preview;

  private EditorItemBgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull ImageView paidIcon, @NonNull ImageView preview) {
    this.rootView = rootView;
    this.name = name;
    this.paidIcon = paidIcon;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorItemBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editor_item_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorItemBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. Example: if preview is absent, id is R.id.preview and the
    // name and paidIcon views already found are dropped before the throw.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paidIcon;
      ImageView paidIcon = ViewBindings.findChildViewById(rootView, id);
      if (paidIcon == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new EditorItemBgBinding((ConstraintLayout) rootView, name, paidIcon, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

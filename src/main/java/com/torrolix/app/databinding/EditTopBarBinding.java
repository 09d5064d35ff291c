/*
 * Binds the four views of the edit_top_bar layout: a save/share text view, a close image, the edit
 * tabs and a title. It can be inflated on its own. It is also nested inside EditPostScreenBinding
 * and EditScreenBinding, which call bind on the included root. bind looks up each child in order
 * and throws a NullPointerException naming the first missing id.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.EditTabsView;

public final class EditTopBarBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so any layout that includes this bar must keep a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonSaveShare;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final EditTabsView tabs;

  @NonNull
  public final TextView textTitle;

  private EditTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonSaveShare, @NonNull ImageView imageClose,
      @NonNull EditTabsView tabs, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonSaveShare = buttonSaveShare;
    this.imageClose = imageClose;
    this.tabs = tabs;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only for layout params. When attachToParent is
    // true, the next step adds the root and then needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTopBarBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // Each id is set before its lookup. If buttonSaveShare and imageClose exist but tabs does not,
    // the exception names R.id.tabs and textTitle is never searched.
    missingId: {
      id = R.id.buttonSaveShare;
      AppCompatTextView buttonSaveShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveShare == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tabs;
      EditTabsView tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new EditTopBarBinding((ConstraintLayout) rootView, buttonSaveShare, imageClose, tabs,
          textTitle);
    }
    // Reached only through a break. The resource name of the failing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

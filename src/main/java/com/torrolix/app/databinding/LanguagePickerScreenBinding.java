/*
 * Exposes the imageClose, recycler and textTitle views of the language_picker_screen layout, whose
 * root is a FrameLayout. The inflate overloads build the tree without attaching it, add it to
 * parent only when asked, and return bind's result. bind resolves the three ids in a fixed order
 * and either returns a complete binding or throws naming the first missing view, so every public
 * field is non-null once construction succeeds.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class LanguagePickerScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  private LanguagePickerScreenBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose,
      @NonNull RecyclerView recycler, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagePickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagePickerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; when attachToParent is true, addView below
    // does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.language_picker_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagePickerScreenBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // The ids are checked in the order imageClose, recycler, textTitle; a break leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LanguagePickerScreenBinding((FrameLayout) rootView, imageClose, recycler,
          textTitle);
    }
    // Only reached by a break; getResourceName turns the integer id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

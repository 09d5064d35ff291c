/*
 * Binds the before_after_result_picker_screen layout: a Button, a close ImageView, a RecyclerView
 * and a title TextView under a ConstraintLayout root. Either inflate overload inflates the layout
 * and passes the root to bind. bind must find all four children or throw, so every field of a
 * returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class BeforeAfterResultPickerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  private BeforeAfterResultPickerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ctaBtn, @NonNull ImageView imageClose, @NonNull RecyclerView recycler,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.imageClose = imageClose;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeAfterResultPickerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeforeAfterResultPickerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.before_after_result_picker_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeforeAfterResultPickerScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break carries the failing id to the throw. Example:
    // if recycler is absent, id holds R.id.recycler. The ctaBtn and imageClose already found are
    // discarded, and textTitle is never searched.
    missingId: {
      id = R.id.ctaBtn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout. Any other root class makes this
      // line throw ClassCastException rather than the missing-view error.
      return new BeforeAfterResultPickerScreenBinding((ConstraintLayout) rootView, ctaBtn,
          imageClose, recycler, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

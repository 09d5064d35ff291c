/*
 * Holds typed references to the ConstraintLayout root of R.layout.bottom_frame_buttons and its
 * five required children: two Button views, title and description TextViews, and a plain View.
 * Instances come only from bind, either called directly on an existing tree or through inflate,
 * which builds the tree first. bind resolves every child by id and throws if one is absent, so a
 * returned binding never carries a null field.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class BottomFrameButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDrag;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private BottomFrameButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull Button buttonCancel,
      @NonNull TextView textDescription, @NonNull TextView textTitle, @NonNull View viewDrag) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomFrameButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is added to parent only when attachToParent is
   * true. parent is still passed to the inflater so that the root's layout parameters can come
   * from it. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static BottomFrameButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_frame_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFrameButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewDrag;
      View viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a tree with a
      // missing child reports that id even if its root has another type.
      return new BottomFrameButtonsBinding((ConstraintLayout) rootView, buttonAction, buttonCancel,
          textDescription, textTitle, viewDrag);
    }
    // If both textTitle and viewDrag are missing, the walk breaks at textTitle first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the alert_dialog layout to typed fields. Unlike a binding with its own root,
 * inflate puts the layout into a parent the caller supplies and binds against that parent, so
 * rootView and getRoot are the parent itself. bind throws a NullPointerException naming the first
 * required view it cannot find.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePopup;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private AlertDialogBinding(@NonNull View rootView, @NonNull Button buttonAction,
      @NonNull ImageView imageClose, @NonNull ImageView imagePopup,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.imageClose = imageClose;
    this.imagePopup = imagePopup;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException labelled parent before
    // any inflation. This binding offers no inflate overload without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. The holder is therefore bound
    // from parent rather than from the view that inflate returns.
    inflater.inflate(R.layout.alert_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imagePopup;
      ImageView imagePopup = ViewBindings.findChildViewById(rootView, id);
      if (imagePopup == null) {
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

      // rootView is kept as the plain View passed in, so no cast is needed and any container type
      // is accepted.
      return new AlertDialogBinding(rootView, buttonAction, imageClose, imagePopup, textDescription,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

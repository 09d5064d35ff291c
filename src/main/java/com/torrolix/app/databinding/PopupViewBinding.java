/*
 * Binds popup_view, whose views are inflated straight into a parent supplied by the caller, and
 * that parent then serves as the binding's root. inflate adds the layout's views to parent and
 * calls bind on parent itself, so getRoot returns that parent rather than a view created from the
 * layout. bind resolves the two buttons, card, divider, images, containers, texts and dim view by
 * id, and wraps the divider in ViewDividerVerticalBinding. Any id not found ends bind with a
 * NullPointerException naming it.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class PopupViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were added to; bind
   * applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final CardView cardViewBackground;

  /**
   * A nested binding built from the view found under id divider, not the view itself.
   */
  @NonNull
  public final ViewDividerVerticalBinding divider;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePopup;

  @NonNull
  public final LinearLayoutCompat linearButtons;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDim;

  private PopupViewBinding(@NonNull View rootView, @NonNull Button buttonAction,
      @NonNull Button buttonCancel, @NonNull CardView cardViewBackground,
      @NonNull ViewDividerVerticalBinding divider, @NonNull ImageView imageClose,
      @NonNull ImageView imagePopup, @NonNull LinearLayoutCompat linearButtons,
      @NonNull LinearLayout linearContent, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull View viewDim) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonCancel = buttonCancel;
    this.cardViewBackground = cardViewBackground;
    this.divider = divider;
    this.imageClose = imageClose;
    this.imagePopup = imagePopup;
    this.linearButtons = linearButtons;
    this.linearContent = linearContent;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.viewDim = viewDim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop a null at run time; the exception message
    // is just the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to parent, so each call adds another set of
    // the popup's views to it. The return value is not kept because bind searches from parent.
    inflater.inflate(R.layout.popup_view, parent);
    // bind searches the whole subtree under parent, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static PopupViewBinding bind(@NonNull View rootView) {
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

      id = R.id.cardViewBackground;
      CardView cardViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBackground == null) {
        break missingId;
      }

      id = R.id.divider;
      // Found as a plain View, then passed to ViewDividerVerticalBinding.bind before the remaining
      // lookups run.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      ViewDividerVerticalBinding binding_divider = ViewDividerVerticalBinding.bind(divider);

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

      id = R.id.linearButtons;
      LinearLayoutCompat linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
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

      id = R.id.viewDim;
      View viewDim = ViewBindings.findChildViewById(rootView, id);
      if (viewDim == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root, unlike the
      // bindings above, which cast to their layout's root type.
      return new PopupViewBinding(rootView, buttonAction, buttonCancel, cardViewBackground,
          binding_divider, imageClose, imagePopup, linearButtons, linearContent, textDescription,
          textTitle, viewDim);
    }
    // id holds the last value assigned before the break, which is the first missing view, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

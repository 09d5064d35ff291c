/*
 * Holds typed references to the views of the item_before_after_picker layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the binding only if every child is found; otherwise it
 * throws with the resource name of the first missing id. The root is cast to CardView, so the
 * layout's top element must be a CardView.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout;

public final class ItemBeforeAfterPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BeforeAfterLayout beforeAfterLayout;

  @NonNull
  public final ImageView selectedIcon;

  private ItemBeforeAfterPickerBinding(@NonNull CardView rootView,
      @NonNull BeforeAfterLayout beforeAfterLayout, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.beforeAfterLayout = beforeAfterLayout;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforeAfterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeforeAfterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate so its layout params apply to the root, but the root is not
    // attached here; addView below attaches it, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_before_after_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforeAfterPickerBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks out of this labeled block straight to the shared error path, skipping
    // the constructor.
    missingId: {
      id = R.id.beforeAfterLayout;
      BeforeAfterLayout beforeAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterLayout == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ItemBeforeAfterPickerBinding((CardView) rootView, beforeAfterLayout,
          selectedIcon);
    }
    // Runs only after a break; for example, if selectedIcon is absent, id is R.id.selectedIcon and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the crop_screen layout: apply, cancel and reset TextViews, a BeforeAfterLayout, an inner
 * ConstraintLayout and a RecyclerView, all under an outer ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches the six children in order
 * and throws on the first one that is absent.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout;

public final class CropScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final BeforeAfterLayout beforeAfterLayout;

  @NonNull
  public final TextView cancelBtn;

  /**
   * This field is found among the root's children, so it is a nested layout distinct from the root
   * that getRoot returns, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView resetBtn;

  private CropScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applyBtn,
      @NonNull BeforeAfterLayout beforeAfterLayout, @NonNull TextView cancelBtn,
      @NonNull ConstraintLayout constraint, @NonNull RecyclerView recycler,
      @NonNull TextView resetBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.beforeAfterLayout = beforeAfterLayout;
    this.cancelBtn = cancelBtn;
    this.constraint = constraint;
    this.recycler = recycler;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching happens below when attachToParent is true,
    // and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.crop_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order and stop at the first miss. Example: if resetBtn is
    // absent, the five views already found are discarded and id is R.id.resetBtn when the throw
    // below builds its message.
    missingId: {
      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.beforeAfterLayout;
      BeforeAfterLayout beforeAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // Every local is non-null here, which is what the @NonNull fields require. The root must be
      // a ConstraintLayout or this cast throws.
      return new CropScreenBinding((ConstraintLayout) rootView, applyBtn, beforeAfterLayout,
          cancelBtn, constraint, recycler, resetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the before_after_share_screen layout: a BeforeAfterLayout, a ProgressView, a
 * LottieAnimationView, a RecyclerView and two TextViews under a ConstraintLayout root. Instances
 * come from one of the inflate overloads or from bind on an existing view, and both inflate paths
 * end in bind. bind resolves the six required children in a fixed order and only then calls the
 * private constructor. The fields are final and set once, so each binding stays tied to the tree
 * it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout;
import com.torrolix.app.feature.editScreen.view.ProgressView;

public final class BeforeAfterShareScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfterLayout beforeAfterLayout;

  @NonNull
  public final TextView changeBodyBtn;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final RecyclerView socialRecycler;

  @NonNull
  public final TextView textPopupSaved;

  private BeforeAfterShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfterLayout beforeAfterLayout, @NonNull TextView changeBodyBtn,
      @NonNull ProgressView progressView, @NonNull LottieAnimationView removeBlurBtn,
      @NonNull RecyclerView socialRecycler, @NonNull TextView textPopupSaved) {
    this.rootView = rootView;
    this.beforeAfterLayout = beforeAfterLayout;
    this.changeBodyBtn = changeBodyBtn;
    this.progressView = progressView;
    this.removeBlurBtn = removeBlurBtn;
    this.socialRecycler = socialRecycler;
    this.textPopupSaved = textPopupSaved;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeAfterShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without parent-derived layout
    // params and is left outside any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeforeAfterShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false lets the inflater read layout params from
    // parent without adding the view. The add follows below, and only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.before_after_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeforeAfterShareScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.beforeAfterLayout;
      // findChildViewById returns a generic type inferred from the assignment. If the view with
      // this id has a different class, this line throws ClassCastException instead of breaking to
      // the missing-id path.
      BeforeAfterLayout beforeAfterLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterLayout == null) {
        break missingId;
      }

      id = R.id.changeBodyBtn;
      TextView changeBodyBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBodyBtn == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      id = R.id.socialRecycler;
      RecyclerView socialRecycler = ViewBindings.findChildViewById(rootView, id);
      if (socialRecycler == null) {
        break missingId;
      }

      id = R.id.textPopupSaved;
      TextView textPopupSaved = ViewBindings.findChildViewById(rootView, id);
      if (textPopupSaved == null) {
        break missingId;
      }

      return new BeforeAfterShareScreenBinding((ConstraintLayout) rootView, beforeAfterLayout,
          changeBodyBtn, progressView, removeBlurBtn, socialRecycler, textPopupSaved);
    }
    // This line is reached only through a break, so id is the id whose lookup came back null.
    // getResourceName turns that int into its resource name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the support_screen layout: two SupportBlock views, a LinearLayout, a NestedScrollView and
 * a top bar that gets its own nested binding. bind resolves these children in a fixed order,
 * delegating the top bar to SupportTopBarBinding.bind, and throws for the first required view it
 * cannot find. The inflate overloads only create the tree and then call bind.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;
import com.torrolix.app.feature.support.SupportBlock;

public final class SupportScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SupportBlock answersBlock;

  /**
   * A nested binding, not a view; its getRoot is the view found under the constraintTopBar ID.
   */
  @NonNull
  public final SupportTopBarBinding constraintTopBar;

  @NonNull
  public final LinearLayout linearSettings;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SupportBlock supportBlock;

  private SupportScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupportBlock answersBlock, @NonNull SupportTopBarBinding constraintTopBar,
      @NonNull LinearLayout linearSettings, @NonNull NestedScrollView nestedScroll,
      @NonNull SupportBlock supportBlock) {
    this.rootView = rootView;
    this.answersBlock = answersBlock;
    this.constraintTopBar = constraintTopBar;
    this.linearSettings = linearSettings;
    this.nestedScroll = nestedScroll;
    this.supportBlock = supportBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled apart from inflating, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.support_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answersBlock;
      SupportBlock answersBlock = ViewBindings.findChildViewById(rootView, id);
      if (answersBlock == null) {
        break missingId;
      }

      id = R.id.constraintTopBar;
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // The top bar is bound as soon as it is found. If its imageClose or textTitle is missing,
      // the exception comes from SupportTopBarBinding.bind and names that inner ID, and the later
      // lookups here never run.
      SupportTopBarBinding binding_constraintTopBar = SupportTopBarBinding.bind(constraintTopBar);

      id = R.id.linearSettings;
      LinearLayout linearSettings = ViewBindings.findChildViewById(rootView, id);
      if (linearSettings == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.supportBlock;
      SupportBlock supportBlock = ViewBindings.findChildViewById(rootView, id);
      if (supportBlock == null) {
        break missingId;
      }

      return new SupportScreenBinding((ConstraintLayout) rootView, answersBlock,
          binding_constraintTopBar, linearSettings, nestedScroll, supportBlock);
    }
    // id names whichever lookup failed. For example, it is R.id.nestedScroll when answersBlock
    // through linearSettings exist but the scroll view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the demo_screen layout: an included top bar, a ViewPager2 and a TabLayout under a
 * ConstraintLayout root. bind resolves the top bar first and wraps it with DemoTopBarBinding.bind,
 * then finds the pager and the tabs. Nothing here links the TabLayout to the ViewPager2.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrolix.app.R;

public final class DemoScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DemoTopBarBinding constraintTopBar;

  @NonNull
  public final ViewPager2 pagerDemo;

  @NonNull
  public final TabLayout tabLayout;

  private DemoScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoTopBarBinding constraintTopBar, @NonNull ViewPager2 pagerDemo,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.constraintTopBar = constraintTopBar;
    this.pagerDemo = pagerDemo;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintTopBar;
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // The nested bind runs before the pager and tabs are searched. A failure inside the included
      // bar therefore surfaces first, even if those views are also missing.
      DemoTopBarBinding binding_constraintTopBar = DemoTopBarBinding.bind(constraintTopBar);

      id = R.id.pagerDemo;
      ViewPager2 pagerDemo = ViewBindings.findChildViewById(rootView, id);
      if (pagerDemo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed for constraintTopBar. The cast
      // needs a ConstraintLayout root.
      return new DemoScreenBinding((ConstraintLayout) rootView, binding_constraintTopBar, pagerDemo,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

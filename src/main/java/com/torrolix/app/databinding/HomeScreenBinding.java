/*
 * Binds the home_screen layout, a SavingMotionLayout root with camera and gallery buttons,
 * settings and arrow images, a dots indicator, two ViewPager2 pagers, a tab layout and two
 * included bars. bind resolves the plain children by id. For the two included bars, it finds their
 * root views and passes each to the nested binding class's bind, so their contents are reached
 * through selectBottomBar and selectTopBar. Lookups stop at the first missing id, which is
 * reported by resource name. getRoot and motionHomeScreen share the root.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;
import com.torrolix.app.view.DotsView;
import com.torrolix.app.view.SavingMotionLayout;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final SavingMotionLayout rootView;

  @NonNull
  public final Button buttonCamera;

  @NonNull
  public final Button buttonGallery;

  /**
   * Typed ImageView, so the view with id constraintAccess must be an ImageView, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView constraintAccess;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageFadingBottom;

  @NonNull
  public final ImageView imageSettings;

  /**
   * Same object as the private root; kept as a named field so callers can reach the motion layout
   * without getRoot.
   */
  @NonNull
  public final SavingMotionLayout motionHomeScreen;

  @NonNull
  public final ViewPager2 pagerGallery;

  @NonNull
  public final ViewPager2 pagerTop;

  /**
   * Holds the nested binding for the included bottom bar rather than a raw view; its children are
   * reached through this object.
   */
  @NonNull
  public final SelectPhotosBottomBarBinding selectBottomBar;

  /**
   * Nested binding for the included top bar, built in bind from that bar's root view.
   */
  @NonNull
  public final SelectTopBarBinding selectTopBar;

  @NonNull
  public final TabLayout tabGallery;

  /**
   * Private: instances come only from bind, after every argument has passed its null check or been
   * derived from the root.
   */
  private HomeScreenBinding(@NonNull SavingMotionLayout rootView, @NonNull Button buttonCamera,
      @NonNull Button buttonGallery, @NonNull ImageView constraintAccess,
      @NonNull DotsView dotsView, @NonNull ImageView imageArrow,
      @NonNull ImageView imageFadingBottom, @NonNull ImageView imageSettings,
      @NonNull SavingMotionLayout motionHomeScreen, @NonNull ViewPager2 pagerGallery,
      @NonNull ViewPager2 pagerTop, @NonNull SelectPhotosBottomBarBinding selectBottomBar,
      @NonNull SelectTopBarBinding selectTopBar, @NonNull TabLayout tabGallery) {
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonGallery = buttonGallery;
    this.constraintAccess = constraintAccess;
    this.dotsView = dotsView;
    this.imageArrow = imageArrow;
    this.imageFadingBottom = imageFadingBottom;
    this.imageSettings = imageSettings;
    this.motionHomeScreen = motionHomeScreen;
    this.pagerGallery = pagerGallery;
    this.pagerTop = pagerTop;
    this.selectBottomBar = selectBottomBar;
    this.selectTopBar = selectTopBar;
    this.tabGallery = tabGallery;
  }

  @Override
  @NonNull
  public SavingMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If pagerTop is missing, the seven lookups before it succeed, the root cast runs and
    // pagerGallery is found. Then id becomes R.id.pagerTop, and the break skips everything after
    // it, including both nested bindings.
    missingId: {
      id = R.id.buttonCamera;
      Button buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.buttonGallery;
      Button buttonGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonGallery == null) {
        break missingId;
      }

      id = R.id.constraintAccess;
      ImageView constraintAccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintAccess == null) {
        break missingId;
      }

      id = R.id.dotsView;
      // DotsView is the app's own view type; a view with this id but another class throws
      // ClassCastException on assignment.
      DotsView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageFadingBottom;
      ImageView imageFadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageFadingBottom == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      // The root is the motion layout itself, taken by cast because the lookup searches only below
      // the root. A root of another type throws ClassCastException here.
      SavingMotionLayout motionHomeScreen = (SavingMotionLayout) rootView;

      id = R.id.pagerGallery;
      ViewPager2 pagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (pagerGallery == null) {
        break missingId;
      }

      id = R.id.pagerTop;
      ViewPager2 pagerTop = ViewBindings.findChildViewById(rootView, id);
      if (pagerTop == null) {
        break missingId;
      }

      id = R.id.selectBottomBar;
      // Found as a plain View because it is the root of an included layout; its children are typed
      // by the nested binding, not here.
      View selectBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (selectBottomBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so its argument is never null. Any
      // exception it raises is not caught here and propagates to the caller.
      SelectPhotosBottomBarBinding binding_selectBottomBar = SelectPhotosBottomBarBinding.bind(selectBottomBar);

      id = R.id.selectTopBar;
      View selectTopBar = ViewBindings.findChildViewById(rootView, id);
      if (selectTopBar == null) {
        break missingId;
      }
      // Built the same way as the bottom bar: find the included root by id, check for null, then
      // bind it.
      SelectTopBarBinding binding_selectTopBar = SelectTopBarBinding.bind(selectTopBar);

      id = R.id.tabGallery;
      TabLayout tabGallery = ViewBindings.findChildViewById(rootView, id);
      if (tabGallery == null) {
        break missingId;
      }

      // rootView is cast a second time, so the root field and motionHomeScreen hold the same
      // object.
      return new HomeScreenBinding((SavingMotionLayout) rootView, buttonCamera, buttonGallery,
          constraintAccess, dotsView, imageArrow, imageFadingBottom, imageSettings,
          motionHomeScreen, pagerGallery, pagerTop, binding_selectBottomBar, binding_selectTopBar,
          tabGallery);
    }
    // Reached only through a break, after id was set to the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the demo_processing_screen layout: a Button, an ImageView, two LottieAnimationViews and an
 * included top bar under a ConstraintLayout root. bind finds each child in order. For the top bar,
 * it finds the container view and passes it to DemoTopBarBinding.bind, storing the nested binding
 * instead of the raw view. The bar's own views are therefore reached through constraintTopBar.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;
import com.torrolix.app.view.Button;

public final class DemoProcessingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBottom;

  @NonNull
  public final DemoTopBarBinding constraintTopBar;

  @NonNull
  public final ImageView imageDemoPhoto;

  @NonNull
  public final LottieAnimationView lottieDemoPhoto;

  @NonNull
  public final LottieAnimationView lottieDemoText;

  private DemoProcessingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBottom, @NonNull DemoTopBarBinding constraintTopBar,
      @NonNull ImageView imageDemoPhoto, @NonNull LottieAnimationView lottieDemoPhoto,
      @NonNull LottieAnimationView lottieDemoText) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintTopBar = constraintTopBar;
    this.imageDemoPhoto = imageDemoPhoto;
    this.lottieDemoPhoto = lottieDemoPhoto;
    this.lottieDemoText = lottieDemoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoProcessingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoProcessingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_processing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoProcessingScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonBottom;
      Button buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.constraintTopBar;
      // The included layout is fetched as a plain View because only its id is checked here. Its
      // inner views are resolved by the nested binding on the next line.
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // Only null lookups break to the shared throw. Any exception from DemoTopBarBinding.bind
      // leaves this method directly, and the later lookups for imageDemoPhoto and both Lottie
      // views then never run.
      DemoTopBarBinding binding_constraintTopBar = DemoTopBarBinding.bind(constraintTopBar);

      id = R.id.imageDemoPhoto;
      ImageView imageDemoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageDemoPhoto == null) {
        break missingId;
      }

      // lottieDemoPhoto and lottieDemoText have the same type and are told apart only by id.
      // Swapping the ids in the layout would swap the fields without any error.
      id = R.id.lottieDemoPhoto;
      LottieAnimationView lottieDemoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lottieDemoPhoto == null) {
        break missingId;
      }

      id = R.id.lottieDemoText;
      LottieAnimationView lottieDemoText = ViewBindings.findChildViewById(rootView, id);
      if (lottieDemoText == null) {
        break missingId;
      }

      return new DemoProcessingScreenBinding((ConstraintLayout) rootView, buttonBottom,
          binding_constraintTopBar, imageDemoPhoto, lottieDemoPhoto, lottieDemoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the scan_screen layout. inflate builds the tree and optionally adds it to a parent, then
 * bind fetches four ImageViews by id and records the root twice, once as the root and once as
 * constraintScan. Lookups run in a fixed order and stop at the first missing id, which becomes an
 * exception naming that resource.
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

import com.torrolix.app.R;

public final class ScanScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by a child lookup, so
   * it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintScan;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageScanPhotoNew;

  @NonNull
  public final ImageView imageScanPhotoOld;

  @NonNull
  public final ImageView imageScanner;

  private ScanScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintScan, @NonNull ImageView imageClose,
      @NonNull ImageView imageScanPhotoNew, @NonNull ImageView imageScanPhotoOld,
      @NonNull ImageView imageScanner) {
    this.rootView = rootView;
    this.constraintScan = constraintScan;
    this.imageClose = imageClose;
    this.imageScanPhotoNew = imageScanPhotoNew;
    this.imageScanPhotoOld = imageScanPhotoOld;
    this.imageScanner = imageScanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent decides whether the root is added, and
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.scan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id lookup here; the root is cast directly, so a root that is not a ConstraintLayout
      // throws ClassCastException before any child search.
      ConstraintLayout constraintScan = (ConstraintLayout) rootView;

      // Order matters for the error: if both imageClose and imageScanner are absent, id still
      // holds imageClose when the block exits, so only that name is reported.
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageScanPhotoNew;
      ImageView imageScanPhotoNew = ViewBindings.findChildViewById(rootView, id);
      if (imageScanPhotoNew == null) {
        break missingId;
      }

      id = R.id.imageScanPhotoOld;
      ImageView imageScanPhotoOld = ViewBindings.findChildViewById(rootView, id);
      if (imageScanPhotoOld == null) {
        break missingId;
      }

      id = R.id.imageScanner;
      ImageView imageScanner = ViewBindings.findChildViewById(rootView, id);
      if (imageScanner == null) {
        break missingId;
      }

      return new ScanScreenBinding((ConstraintLayout) rootView, constraintScan, imageClose,
          imageScanPhotoNew, imageScanPhotoOld, imageScanner);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

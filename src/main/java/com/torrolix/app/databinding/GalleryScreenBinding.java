/*
 * Binds the gallery_screen layout: a RecyclerView and an included state block under a
 * ConstraintLayout root. bind finds the recycler, then finds the state block's container and
 * passes it to GalleryStateBlockBinding.bind. The stored field is that nested binding, so the
 * block's own views are reached through stateBlock.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class GalleryScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final GalleryStateBlockBinding stateBlock;

  private GalleryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGallery, @NonNull GalleryStateBlockBinding stateBlock) {
    this.rootView = rootView;
    this.recyclerGallery = recyclerGallery;
    this.stateBlock = stateBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerGallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.stateBlock;
      // The included block is located as a plain View here, and only its presence is checked
      // before the nested binding resolves its children.
      View stateBlock = ViewBindings.findChildViewById(rootView, id);
      if (stateBlock == null) {
        break missingId;
      }
      // An exception from GalleryStateBlockBinding.bind bypasses the labeled block and leaves this
      // method unchanged. The missing-id message below covers only the two lookups made here.
      GalleryStateBlockBinding binding_stateBlock = GalleryStateBlockBinding.bind(stateBlock);

      return new GalleryScreenBinding((ConstraintLayout) rootView, recyclerGallery,
          binding_stateBlock);
    }
    // id holds either R.id.recyclerGallery or R.id.stateBlock, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the editor_background_picker layout, whose content is inflated straight into a parent the
 * caller supplies, so that parent becomes the binding's root. inflate requires the parent,
 * attaches the content to it and binds against it. bind then finds two RecyclerViews, a confirm
 * image, a Lottie button and a title by id. It throws a NullPointerException naming the first one
 * that is absent.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolix.app.R;

public final class EditorBackgroundPickerBinding implements ViewBinding {
  /**
   * Typed as View with no cast, so bind accepts any root; after inflate it is the parent that was
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView bgRecycler;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ImageView confirmBtn;

  @NonNull
  public final LottieAnimationView removeBlurBtn;

  @NonNull
  public final TextView title;

  private EditorBackgroundPickerBinding(@NonNull View rootView, @NonNull RecyclerView bgRecycler,
      @NonNull RecyclerView categoriesRecycler, @NonNull ImageView confirmBtn,
      @NonNull LottieAnimationView removeBlurBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgRecycler = bgRecycler;
    this.categoriesRecycler = categoriesRecycler;
    this.confirmBtn = confirmBtn;
    this.removeBlurBtn = removeBlurBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the content is attached to the parent instead
   * of having its own root.
   */
  @NonNull
  public static EditorBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent fails with the message "parent" before any inflation
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent. bind then searches
    // parent's own descendants.
    inflater.inflate(R.layout.editor_background_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static EditorBackgroundPickerBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with the current id was not found.
    int id;
    // The lookups run in order, each setting id first. A missing confirmBtn ends the block with id
    // equal to R.id.confirmBtn before removeBlurBtn or title are tried.
    missingId: {
      id = R.id.bgRecycler;
      RecyclerView bgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgRecycler == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ImageView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.removeBlurBtn;
      LottieAnimationView removeBlurBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlurBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditorBackgroundPickerBinding(rootView, bgRecycler, categoriesRecycler, confirmBtn,
          removeBlurBtn, title);
    }
    // Reached only through a break; the resource name of the first absent id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

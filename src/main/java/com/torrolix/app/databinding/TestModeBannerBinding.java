/*
 * Binds the test_mode_banner layout: two images and two text views under a root ConstraintLayout
 * that is also exposed as constraintAccess. bind takes that field from the root directly and looks
 * up the other four children by ID, throwing for the first that is missing. The inflate overloads
 * build the tree and then call bind.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class TestModeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout constraintAccess;

  @NonNull
  public final ImageView imageEmoji;

  @NonNull
  public final ImageView imageEmojiCry;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private TestModeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAccess, @NonNull ImageView imageEmoji,
      @NonNull ImageView imageEmojiCry, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.constraintAccess = constraintAccess;
    this.imageEmoji = imageEmoji;
    this.imageEmojiCry = imageEmojiCry;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestModeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestModeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives correct layout parameters. A true
    // attachToParent then adds the view, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.test_mode_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestModeBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById looks only below the root, so this field comes from a cast of the root.
      // The cast throws ClassCastException at once if the root is not a ConstraintLayout.
      ConstraintLayout constraintAccess = (ConstraintLayout) rootView;

      id = R.id.imageEmoji;
      ImageView imageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageEmoji == null) {
        break missingId;
      }

      id = R.id.imageEmojiCry;
      ImageView imageEmojiCry = ViewBindings.findChildViewById(rootView, id);
      if (imageEmojiCry == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TestModeBannerBinding((ConstraintLayout) rootView, constraintAccess, imageEmoji,
          imageEmojiCry, textSubtitle, textTitle);
    }
    // For example, a layout lacking imageEmojiCry breaks out with id set to R.id.imageEmojiCry,
    // and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

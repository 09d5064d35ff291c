/*
 * Binds setting_top_bar: a ConstraintLayout root with a close ImageView and two TextViews. It can
 * be inflated alone, or bound through bind onto an already inflated subtree, as
 * SettingsScreenBinding does. bind checks imageClose, textEnd and textTitle in that order and
 * stops at the first id not found below the given root.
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

public final class SettingTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textTitle;

  private SettingTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView textEnd, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textEnd = textEnd;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.setting_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // SettingsScreenBinding calls this with the included top bar view, so an id missing here
    // surfaces as this method's exception, naming the inner view rather than a screen-level id.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The passed view itself is cast to ConstraintLayout; any other root type fails here even
      // after all three children were found.
      return new SettingTopBarBinding((ConstraintLayout) rootView, imageClose, textEnd, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

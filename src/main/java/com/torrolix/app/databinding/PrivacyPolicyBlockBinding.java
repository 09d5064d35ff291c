/*
 * Binds the privacy_policy_block layout, whose root is a LinearLayoutCompat holding two TextViews.
 * bind casts the root before any lookup, then finds the two TextViews by ID and builds the
 * binding, or throws naming the first missing ID. The linearLayoutCompat field and getRoot()
 * return the same object, because the root is stored in both.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class PrivacyPolicyBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textTermUse;

  private PrivacyPolicyBlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textPrivacyPolicy,
      @NonNull TextView textTermUse) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textTermUse = textTermUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by addView below, bind always receives the block's own root, not
    // the parent that inflate with attach set to true would return.
    View root = inflater.inflate(R.layout.privacy_policy_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the linearLayoutCompat field, so it is cast rather than looked up. A
      // root that is not a LinearLayoutCompat throws ClassCastException here, before id is ever
      // set.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      // textPrivacyPolicy is checked before textTermUse, so if both are absent the error names
      // textPrivacyPolicy.
      id = R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textTermUse;
      TextView textTermUse = ViewBindings.findChildViewById(rootView, id);
      if (textTermUse == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same instance already held in
      // linearLayoutCompat.
      return new PrivacyPolicyBlockBinding((LinearLayoutCompat) rootView, linearLayoutCompat,
          textPrivacyPolicy, textTermUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

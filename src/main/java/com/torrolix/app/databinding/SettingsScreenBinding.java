/*
 * Binds the settings_screen layout, whose children include both custom SettingsBlock views and
 * included sub-layouts. bind walks eight ids in a fixed order. For each include it finds the
 * included root and hands it to that sub-layout's own bind, so the screen binding holds child
 * bindings rather than bare views. The first id not found ends the walk with an exception naming
 * it, and a child bind can also throw for a view missing inside its own include.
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

import com.torrolix.app.R;
import com.torrolix.app.feature.settings.SettingsBlock;

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding: its views are reached as constraintTopBar.textTitle and so on, and its root
   * is the view found under R.id.constraintTopBar.
   */
  @NonNull
  public final SettingTopBarBinding constraintTopBar;

  @NonNull
  public final SettingsGiftBlockBinding giftBlock;

  /**
   * Custom view held directly; the four SettingsBlock fields come from plain id lookups with no
   * nested binding.
   */
  @NonNull
  public final SettingsBlock inspirationBlock;

  /**
   * Nested binding built from the view with id linearTerms.
   */
  @NonNull
  public final PrivacyPolicyBlockBinding linearTerms;

  @NonNull
  public final SettingsBlock moreBlock;

  @NonNull
  public final SettingsBlock preferencesBlock;

  @NonNull
  public final SettingsBlock shareBlock;

  @NonNull
  public final SettingsSubscribeBlockBinding subscriptionBlock;

  private SettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingTopBarBinding constraintTopBar, @NonNull SettingsGiftBlockBinding giftBlock,
      @NonNull SettingsBlock inspirationBlock, @NonNull PrivacyPolicyBlockBinding linearTerms,
      @NonNull SettingsBlock moreBlock, @NonNull SettingsBlock preferencesBlock,
      @NonNull SettingsBlock shareBlock, @NonNull SettingsSubscribeBlockBinding subscriptionBlock) {
    this.rootView = rootView;
    this.constraintTopBar = constraintTopBar;
    this.giftBlock = giftBlock;
    this.inspirationBlock = inspirationBlock;
    this.linearTerms = linearTerms;
    this.moreBlock = moreBlock;
    this.preferencesBlock = preferencesBlock;
    this.shareBlock = shareBlock;
    this.subscriptionBlock = subscriptionBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; all nested layouts come from this single inflate, so the
    // child bindings below bind existing views and inflate nothing.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; with two ids absent, only the earlier
      // one is reported.
      id = R.id.constraintTopBar;
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing inside the top bar throws from
      // SettingTopBarBinding.bind, naming the inner id, even if later screen ids are also missing;
      // that bind also casts the found view to ConstraintLayout.
      SettingTopBarBinding binding_constraintTopBar = SettingTopBarBinding.bind(constraintTopBar);

      id = R.id.giftBlock;
      View giftBlock = ViewBindings.findChildViewById(rootView, id);
      if (giftBlock == null) {
        break missingId;
      }
      // Same pattern: SettingsGiftBlockBinding.bind requires buttonAction inside the gift block
      // and a ConstraintLayout root.
      SettingsGiftBlockBinding binding_giftBlock = SettingsGiftBlockBinding.bind(giftBlock);

      id = R.id.inspirationBlock;
      // Found with its concrete type; a view with this id of another class fails with
      // ClassCastException at this assignment.
      SettingsBlock inspirationBlock = ViewBindings.findChildViewById(rootView, id);
      if (inspirationBlock == null) {
        break missingId;
      }

      id = R.id.linearTerms;
      View linearTerms = ViewBindings.findChildViewById(rootView, id);
      if (linearTerms == null) {
        break missingId;
      }
      // The found view is passed on as is; what it must contain is decided by
      // PrivacyPolicyBlockBinding.bind.
      PrivacyPolicyBlockBinding binding_linearTerms = PrivacyPolicyBlockBinding.bind(linearTerms);

      id = R.id.moreBlock;
      SettingsBlock moreBlock = ViewBindings.findChildViewById(rootView, id);
      if (moreBlock == null) {
        break missingId;
      }

      id = R.id.preferencesBlock;
      SettingsBlock preferencesBlock = ViewBindings.findChildViewById(rootView, id);
      if (preferencesBlock == null) {
        break missingId;
      }

      id = R.id.shareBlock;
      SettingsBlock shareBlock = ViewBindings.findChildViewById(rootView, id);
      if (shareBlock == null) {
        break missingId;
      }

      id = R.id.subscriptionBlock;
      View subscriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBlock == null) {
        break missingId;
      }
      // The last nested bind; SettingsSubscribeBlockBinding.bind needs imageArrow, imageIcon and
      // textName under this view.
      SettingsSubscribeBlockBinding binding_subscriptionBlock = SettingsSubscribeBlockBinding.bind(subscriptionBlock);

      // Only reached when every lookup and nested bind succeeded; the outer root is cast to
      // ConstraintLayout.
      return new SettingsScreenBinding((ConstraintLayout) rootView, binding_constraintTopBar,
          binding_giftBlock, inspirationBlock, binding_linearTerms, moreBlock, preferencesBlock,
          shareBlock, binding_subscriptionBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

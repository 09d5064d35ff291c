/*
 * Binds the paywall_block_molly layout: a subscribe button, three image and text pairs, a title
 * and description, two included mini cards, and a background view. The flow matches the other
 * bindings here: inflate builds the tree from this layout and calls bind. bind looks up all
 * thirteen ids in a fixed order and wraps the two mini cards in their own binding class. It
 * returns an instance only when every view is present and otherwise throws NullPointerException
 * with the missing id's name.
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
import com.torrolix.app.view.Button;

public final class PaywallBlockMollyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final ImageView imageHighResolution;

  @NonNull
  public final ImageView imageRemoveBlur;

  @NonNull
  public final ImageView imageRemoveWatermark;

  /**
   * Both mini cards are held as PaywallMiniCardMollyBinding objects, not as the views found under
   * their ids.
   */
  @NonNull
  public final PaywallMiniCardMollyBinding miniCardLeft;

  @NonNull
  public final PaywallMiniCardMollyBinding miniCardRight;

  /**
   * This uses the same resource id as the section in paywall_block but is typed ConstraintLayout
   * here. Each layout fixes its own type for the id.
   */
  @NonNull
  public final ConstraintLayout sectionPaymentOptions;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHighResolution;

  @NonNull
  public final TextView textRemoveBlur;

  @NonNull
  public final TextView textRemoveWatermark;

  @NonNull
  public final TextView textTitle;

  /**
   * It is typed as a plain View, so it puts no widget type on whatever element carries that id.
   */
  @NonNull
  public final View viewMiniCardsBackground;

  private PaywallBlockMollyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSubscribe, @NonNull ImageView imageHighResolution,
      @NonNull ImageView imageRemoveBlur, @NonNull ImageView imageRemoveWatermark,
      @NonNull PaywallMiniCardMollyBinding miniCardLeft,
      @NonNull PaywallMiniCardMollyBinding miniCardRight,
      @NonNull ConstraintLayout sectionPaymentOptions, @NonNull TextView textDescription,
      @NonNull TextView textHighResolution, @NonNull TextView textRemoveBlur,
      @NonNull TextView textRemoveWatermark, @NonNull TextView textTitle,
      @NonNull View viewMiniCardsBackground) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.imageHighResolution = imageHighResolution;
    this.imageRemoveBlur = imageRemoveBlur;
    this.imageRemoveWatermark = imageRemoveWatermark;
    this.miniCardLeft = miniCardLeft;
    this.miniCardRight = miniCardRight;
    this.sectionPaymentOptions = sectionPaymentOptions;
    this.textDescription = textDescription;
    this.textHighResolution = textHighResolution;
    this.textRemoveBlur = textRemoveBlur;
    this.textRemoveWatermark = textRemoveWatermark;
    this.textTitle = textTitle;
    this.viewMiniCardsBackground = viewMiniCardsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaywallBlockMollyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaywallBlockMollyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here because the next step adds the root itself. That step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paywall_block_molly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallBlockMollyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful walk returns from inside this labeled block, so control leaves it only through
    // break, with id naming the failed lookup. For example, a layout lacking imageRemoveBlur stops
    // at that step with id equal to R.id.imageRemoveBlur.
    missingId: {
      id = R.id.buttonSubscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.imageHighResolution;
      ImageView imageHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (imageHighResolution == null) {
        break missingId;
      }

      id = R.id.imageRemoveBlur;
      ImageView imageRemoveBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveBlur == null) {
        break missingId;
      }

      id = R.id.imageRemoveWatermark;
      ImageView imageRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.miniCardLeft;
      // The card is found as a plain View and null-checked before the nested bind, which requires
      // a non-null root.
      View miniCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (miniCardLeft == null) {
        break missingId;
      }
      PaywallMiniCardMollyBinding binding_miniCardLeft = PaywallMiniCardMollyBinding.bind(miniCardLeft);

      id = R.id.miniCardRight;
      View miniCardRight = ViewBindings.findChildViewById(rootView, id);
      if (miniCardRight == null) {
        break missingId;
      }
      PaywallMiniCardMollyBinding binding_miniCardRight = PaywallMiniCardMollyBinding.bind(miniCardRight);

      // Error messages for this view name section_payment_options, the id's resource name.
      id = R.id.section_payment_options;
      ConstraintLayout sectionPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (sectionPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHighResolution;
      TextView textHighResolution = ViewBindings.findChildViewById(rootView, id);
      if (textHighResolution == null) {
        break missingId;
      }

      id = R.id.textRemoveBlur;
      TextView textRemoveBlur = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveBlur == null) {
        break missingId;
      }

      id = R.id.textRemoveWatermark;
      TextView textRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (textRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewMiniCardsBackground;
      // This is the last lookup. If it fails, the earlier views were all found but are dropped
      // when the exception is thrown.
      View viewMiniCardsBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMiniCardsBackground == null) {
        break missingId;
      }

      // The cast of rootView runs only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after every id resolved.
      return new PaywallBlockMollyBinding((ConstraintLayout) rootView, buttonSubscribe,
          imageHighResolution, imageRemoveBlur, imageRemoveWatermark, binding_miniCardLeft,
          binding_miniCardRight, sectionPaymentOptions, textDescription, textHighResolution,
          textRemoveBlur, textRemoveWatermark, textTitle, viewMiniCardsBackground);
    }
    // getResourceName yields the full package:type/name string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the discount_benefit_item layout, a ConstraintLayout root with one TextView. inflate
 * builds the tree and hands its root to bind, which finds the text view by id or throws
 * NullPointerException naming that id.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class DiscountBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBenefit;

  private DiscountBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBenefit) {
    this.rootView = rootView;
    this.textBenefit = textBenefit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params without attaching it. Passing
    // attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.discount_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountBenefitItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so a break here always carries R.id.textBenefit to the error
    // message.
    missingId: {
      id = R.id.textBenefit;
      TextView textBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textBenefit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new DiscountBenefitItemBinding((ConstraintLayout) rootView, textBenefit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

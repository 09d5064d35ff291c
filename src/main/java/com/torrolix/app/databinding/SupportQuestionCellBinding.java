/*
 * Wraps an inflated support_question_cell layout, exposing its divider, label, and question and
 * answer text views along with the cell root. inflate creates the tree and defers to bind. bind
 * checks each required child in a fixed order and throws on the first that is absent, so a
 * returned instance has every field filled.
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

public final class SupportQuestionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root by a cast rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout constraintCellRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textAnswerMessage;

  @NonNull
  public final TextView textAnswerType;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textQuestionMessage;

  @NonNull
  public final TextView textQuestionType;

  private SupportQuestionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCellRoot, @NonNull View divider,
      @NonNull TextView textAnswerMessage, @NonNull TextView textAnswerType,
      @NonNull TextView textLabel, @NonNull TextView textQuestionMessage,
      @NonNull TextView textQuestionType) {
    this.rootView = rootView;
    this.constraintCellRoot = constraintCellRoot;
    this.divider = divider;
    this.textAnswerMessage = textAnswerMessage;
    this.textAnswerType = textAnswerType;
    this.textLabel = textLabel;
    this.textQuestionMessage = textQuestionMessage;
    this.textQuestionType = textQuestionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportQuestionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportQuestionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. With attachToParent true it
    // must be non-null because it is added to directly.
    View root = inflater.inflate(R.layout.support_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportQuestionCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, so this view is taken by
      // casting. A root of any other type fails here with ClassCastException before any ID is
      // checked.
      ConstraintLayout constraintCellRoot = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textAnswerMessage;
      TextView textAnswerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerMessage == null) {
        break missingId;
      }

      id = R.id.textAnswerType;
      TextView textAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerType == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.textQuestionMessage;
      TextView textQuestionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionMessage == null) {
        break missingId;
      }

      id = R.id.textQuestionType;
      TextView textQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionType == null) {
        break missingId;
      }

      return new SupportQuestionCellBinding((ConstraintLayout) rootView, constraintCellRoot,
          divider, textAnswerMessage, textAnswerType, textLabel, textQuestionMessage,
          textQuestionType);
    }
    // getResourceName yields the package-qualified name, so a missing divider produces a message
    // ending in id/divider rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the support_suggestion_screen layout, a top bar plus a TextInputLayout and a
 * TextInputEditText. bind finds the top bar and wraps it with SuggestionTopBarBinding, then looks
 * up the two text field views, throwing for the first required ID that is absent. inflate just
 * builds the tree and calls bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torrolix.app.R;

public final class SupportSuggestionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuggestionTopBarBinding constraintTopBar;

  /**
   * Found by its own ID from the root, not through textInputLayout, so both views need IDs in the
   * layout.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private SupportSuggestionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuggestionTopBarBinding constraintTopBar, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.constraintTopBar = constraintTopBar;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportSuggestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportSuggestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled on the next lines, which require a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.support_suggestion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportSuggestionScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.constraintTopBar;
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // SuggestionTopBarBinding.bind runs before editText and textInputLayout are searched, so any
      // exception it throws is raised ahead of theirs.
      SuggestionTopBarBinding binding_constraintTopBar = SuggestionTopBarBinding.bind(constraintTopBar);

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new SupportSuggestionScreenBinding((ConstraintLayout) rootView,
          binding_constraintTopBar, editText, textInputLayout);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

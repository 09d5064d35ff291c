/*
 * Binds support_answers_screen: the root ConstraintLayout, an included answer top bar held as its
 * own nested binding, a LinearLayout, a NestedScrollView and a TextView. bind walks the four ids
 * in order. It passes the top bar's view to AnswerTopBarBinding.bind before looking up the rest,
 * and throws an exception naming the first id it cannot find.
 */
package com.torrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolix.app.R;

public final class SupportAnswersScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; its root is the view found under R.id.constraintTopBar.
   */
  @NonNull
  public final AnswerTopBarBinding constraintTopBar;

  /**
   * Found by id like the scroll view and text view; no relation between them is checked, only that
   * each exists somewhere below the root.
   */
  @NonNull
  public final LinearLayout linearSupport;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView textViewNoAnswers;

  private SupportAnswersScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerTopBarBinding constraintTopBar, @NonNull LinearLayout linearSupport,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView textViewNoAnswers) {
    this.rootView = rootView;
    this.constraintTopBar = constraintTopBar;
    this.linearSupport = linearSupport;
    this.nestedScroll = nestedScroll;
    this.textViewNoAnswers = textViewNoAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportAnswersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportAnswersScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // All nested views, including the top bar, come from this one inflate; parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.support_answers_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportAnswersScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup, so a missing top bar is reported even if the other three are also missing.
      id = R.id.constraintTopBar;
      View constraintTopBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopBar == null) {
        break missingId;
      }
      // Called before the remaining lookups, so whatever this nested bind requires is enforced
      // here, ahead of linearSupport.
      AnswerTopBarBinding binding_constraintTopBar = AnswerTopBarBinding.bind(constraintTopBar);

      id = R.id.linearSupport;
      LinearLayout linearSupport = ViewBindings.findChildViewById(rootView, id);
      if (linearSupport == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.textViewNoAnswers;
      // The last required child; once it is found, every field can be set.
      TextView textViewNoAnswers = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAnswers == null) {
        break missingId;
      }

      // The outer root is cast to ConstraintLayout; the nested binding is stored, not the bare top
      // bar view.
      return new SupportAnswersScreenBinding((ConstraintLayout) rootView, binding_constraintTopBar,
          linearSupport, nestedScroll, textViewNoAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item layout in an object holding typed references to its ConstraintLayout
 * root and four child views. Both inflate overloads end in bind, which finds each child by id in
 * order. If a child is missing, bind throws a NullPointerException naming the first missing id
 * instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;
import app.inputpin.OptionView;

public final class RecurringDateReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final OptionView option;

  /**
   * Private so instances come only from bind, after all four lookups have succeeded.
   */
  private RecurringDateReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView labelDescription,
      @NonNull TextView labelTitle, @NonNull OptionView option) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.option = option;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringDateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringDateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies LayoutParams for the root.
    // Attaching happens by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_recurring_date_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringDateReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_description;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.option;
      // The generic result is cast to OptionView at this assignment, so a different view class
      // under this id throws ClassCastException rather than breaking out of the block.
      OptionView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found, so a non-ConstraintLayout root
      // fails here.
      return new RecurringDateReminderBinding((ConstraintLayout) rootView, guideline,
          labelDescription, labelTitle, option);
    }
    // Reached only through a break. The failed id's full resource name, for instance one ending in
    // id/option, is appended to a message prefix obtained from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.getDecodedStringCached("54314").concat(missingId));
  }
}

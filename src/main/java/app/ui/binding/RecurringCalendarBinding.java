/*
 * Binds the views of a layout made of a LinearLayoutCompat root with a top menu, title,
 * description, three date-reminder rows, two divider views, a validation text, a choose button and
 * a calendar section. inflate creates the tree and forwards it to bind, and bind can also be given
 * a root inflated elsewhere. bind resolves eleven child ids in sequence, wraps the calendar view
 * in its own binding and builds the object only when all are present; otherwise it throws with the
 * missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;
import app.reminder.datepicker.RecurringDateReminderView;

public final class RecurringCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnChoose;

  /**
   * A nested binding built from the view under the calendar id; its inner views are reached
   * through this object rather than looked up again.
   */
  @NonNull
  public final RecurringCalendarItemBinding calendar;

  @NonNull
  public final TextView datePickerValidation;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecurringDateReminderView layoutCustomDate;

  @NonNull
  public final RecurringDateReminderView layoutMinus1;

  @NonNull
  public final RecurringDateReminderView layoutMinus3;

  /**
   * line1 and line2 are held as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topMenu;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RecurringCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonView btnChoose, @NonNull RecurringCalendarItemBinding calendar,
      @NonNull TextView datePickerValidation, @NonNull TextView description,
      @NonNull RecurringDateReminderView layoutCustomDate,
      @NonNull RecurringDateReminderView layoutMinus1,
      @NonNull RecurringDateReminderView layoutMinus3, @NonNull View line1, @NonNull View line2,
      @NonNull TextView title, @NonNull RelativeLayout topMenu) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.calendar = calendar;
    this.datePickerValidation = datePickerValidation;
    this.description = description;
    this.layoutCustomDate = layoutCustomDate;
    this.layoutMinus1 = layoutMinus1;
    this.layoutMinus3 = layoutMinus3;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.topMenu = topMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecurringCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dlg_recurring_calendar, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecurringCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first id in this sequence that is missing is the one reported; for example, if both
      // title and topMenu are absent, title is named.
      id = R.id.btnChoose;
      ButtonView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // Bound right after lookup, so the nested binding exists before later siblings are checked
      // and can be passed into the constructor.
      RecurringCalendarItemBinding binding_calendar = RecurringCalendarItemBinding.bind(calendar);

      id = R.id.date_picker_validation;
      TextView datePickerValidation = ViewBindings.findChildViewById(rootView, id);
      if (datePickerValidation == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layoutCustomDate;
      RecurringDateReminderView layoutCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDate == null) {
        break missingId;
      }

      id = R.id.layoutMinus1;
      RecurringDateReminderView layoutMinus1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus1 == null) {
        break missingId;
      }

      id = R.id.layoutMinus3;
      RecurringDateReminderView layoutMinus3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinus3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topMenu;
      RelativeLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      // Only a LinearLayoutCompat root is accepted; another root type passes every lookup and then
      // fails with ClassCastException here.
      return new RecurringCalendarBinding((LinearLayoutCompat) rootView, btnChoose,
          binding_calendar, datePickerValidation, description, layoutCustomDate, layoutMinus1,
          layoutMinus3, line1, line2, title, topMenu);
    }
    // Reached only by break, with id still holding the failing lookup's value; getResourceName
    // yields the package:type/name text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53704").concat(missingId));
  }
}

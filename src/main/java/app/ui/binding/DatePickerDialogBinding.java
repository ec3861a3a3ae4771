/*
 * Wraps the dlg_date_picker_calendar layout, whose root is itself the DatePicker. bind does no
 * child lookups, and getRoot and the datePicker field always return the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringDecoder;

import app.di.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private DatePickerDialogBinding(@NonNull DatePicker rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; adding to it happens separately, so
    // bind receives the picker itself.
    View root = inflater.inflate(R.layout.dlg_date_picker_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // A null rootView is rejected before either cast, with a message fetched from StringDecoder.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.getDecodedStringCached("52863"));
    }

    // The same object fills both slots because the picker is the root. A root of any other type
    // fails at the cast with a ClassCastException.
    return new DatePickerDialogBinding((DatePicker) rootView, (DatePicker) rootView);
  }
}

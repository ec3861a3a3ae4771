/*
 * Binds the dlg_date_picker layout, whose root is itself the DatePicker, so rootView and
 * datePicker hold one object under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import java.util.Objects;

import app.di.R;

public final class DatePickerDialogBinding2 implements ViewBinding {
    private final DatePicker rootView;

    public final DatePicker datePicker;

    private DatePickerDialogBinding2(DatePicker rootView, DatePicker datePicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
    }

    public DatePicker getRootView() {
        return rootView;
    }

    public static DatePickerDialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatePickerDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root for bind. If attachToParent
        // is true, the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dlg_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DatePickerDialogBinding2 bind(View rootView) {
        Objects.requireNonNull(rootView, StringLookup.getDecodedStringCached("52826"));
        // Both fields receive the same root. A view that passes the null check but is not a
        // DatePicker fails here with ClassCastException.
        return new DatePickerDialogBinding2((DatePicker) rootView,
              (DatePicker) rootView);
    }

    @Override
    public View getRoot() {
        return getRootView();
    }
}

/*
 * Binds the dlg_option_item layout, whose only view is a CheckedTextView root, so bind looks
 * nothing up and just casts the view it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;

public final class DlgOptionItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private DlgOptionItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgOptionItemBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, throwing with a message fetched from
    // StringLookup by key.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("53563"));
    }
    // text1 and rootView end up as the same CheckedTextView object; a root of any other type fails
    // here with ClassCastException.
    CheckedTextView view = (CheckedTextView) rootView;
    return new DlgOptionItemBinding((CheckedTextView) rootView, view);
  }
}

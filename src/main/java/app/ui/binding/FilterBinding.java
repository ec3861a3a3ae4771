/*
 * Wraps the comp_filter layout, whose root is itself the filter chip, in a view binding. inflate
 * creates the layout and passes it to bind, which needs no child lookups: the root serves both as
 * getRoot and as filterChip.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.FilterChipView;

public final class FilterBinding implements ViewBinding {
  @NonNull
  private final FilterChipView rootView;

  @NonNull
  public final FilterChipView filterChip;

  private FilterBinding(@NonNull FilterChipView rootView, @NonNull FilterChipView filterChip) {
    this.rootView = rootView;
    this.filterChip = filterChip;
  }

  @Override
  @NonNull
  public FilterChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException with a looked-up message right here,
    // instead of failing later when the views are used.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("53963"));
    }
    // The root and filterChip are one and the same object; the cast throws ClassCastException if
    // the root is not a FilterChipView.
    FilterChipView filterChip = (FilterChipView) rootView;

    return new FilterBinding((FilterChipView) rootView, filterChip);
  }
}

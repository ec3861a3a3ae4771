/*
 * Binds a voucher category item whose layout root is itself a FilterChipView, so no child lookup
 * takes place. inflate creates the view from R.layout.mitalor_home_comp_vouchercategoryitem and
 * hands it to bind. bind casts that root and stores the same object as both rootView and
 * filterChip.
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

public final class VoucherCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FilterChipView rootView;

  /**
   * The same instance as rootView, exposed under a field name for callers.
   */
  @NonNull
  public final FilterChipView filterChip;

  private VoucherCategoryItemBinding(@NonNull FilterChipView rootView,
      @NonNull FilterChipView filterChip) {
    this.rootView = rootView;
    this.filterChip = filterChip;
  }

  @Override
  @NonNull
  public FilterChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the chip is added to it below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.mitalor_home_comp_vouchercategoryitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherCategoryItemBinding bind(@NonNull View rootView) {
    // There is no child id to report, so the exception carries only the looked-up text, with no
    // resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getDecodedStringCached("53028"));
    }
    // Throws ClassCastException if the inflated root is not a FilterChipView.
    FilterChipView filterChip = (FilterChipView) rootView;

    // The same object is passed for both parameters, so rootView and filterChip are always
    // identical.
    return new VoucherCategoryItemBinding((FilterChipView) rootView, filterChip);
  }
}

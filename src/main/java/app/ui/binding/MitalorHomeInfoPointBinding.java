/*
 * Binds the dlg_sheet_mitalor_home_info_point layout, whose root must be a ConstraintLayout
 * containing a NestedScrollView with id scrollView_voucher_detail. inflate creates the tree, and
 * bind checks for that one view before it builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

/**
 * Holds the views of the dlg_sheet_mitalor_home_info_point layout. Its only child field is the
 * scroll view, which bind guarantees is non-null.
 */
public final class MitalorHomeInfoPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollViewVoucherDetail;

  private MitalorHomeInfoPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollViewVoucherDetail) {
    this.rootView = rootView;
    this.scrollViewVoucherDetail = scrollViewVoucherDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MitalorHomeInfoPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MitalorHomeInfoPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_sheet_mitalor_home_info_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MitalorHomeInfoPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so the error path always reports scrollView_voucher_detail.
    missingId: {
      id = R.id.scrollView_voucher_detail;
      NestedScrollView scrollViewVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVoucherDetail == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when the scroll view exists.
      return new MitalorHomeInfoPointBinding((ConstraintLayout) rootView, scrollViewVoucherDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("54367").concat(missingId));
  }
}

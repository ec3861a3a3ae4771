/*
 * Binds the dlg_sheet_apply_voucher_detail layout, whose root is a ConstraintLayout. bind takes
 * llParentLayout from the root itself and then finds a NestedScrollView and three TextViews by id,
 * in order. The object is built only when all four are found; otherwise bind throws, naming the
 * first id that was not found. The title, description and terms views are exposed as public final
 * fields beside the scroll container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

public final class VoucherDetailSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name; it is never searched for.
   */
  @NonNull
  public final ConstraintLayout llParentLayout;

  /**
   * A descendant of the root, found by the scrollView_voucher_detail id.
   */
  @NonNull
  public final NestedScrollView scrollViewVoucherDetail;

  @NonNull
  public final TextView tvVoucherDescription;

  @NonNull
  public final TextView tvVoucherTitle;

  @NonNull
  public final TextView tvVoucherTnc;

  /**
   * Private; bind supplies the root twice, once as rootView and once as llParentLayout.
   */
  private VoucherDetailSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llParentLayout,
      @NonNull NestedScrollView scrollViewVoucherDetail, @NonNull TextView tvVoucherDescription,
      @NonNull TextView tvVoucherTitle, @NonNull TextView tvVoucherTnc) {
    this.rootView = rootView;
    this.llParentLayout = llParentLayout;
    this.scrollViewVoucherDetail = scrollViewVoucherDetail;
    this.tvVoucherDescription = tvVoucherDescription;
    this.tvVoucherTitle = tvVoucherTitle;
    this.tvVoucherTnc = tvVoucherTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the ConstraintLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dlg_sheet_apply_voucher_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDetailSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error names the missing view.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up, so llParentLayout can never trigger
      // a break. The cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing-child check.
      ConstraintLayout llParentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView_voucher_detail;
      // findChildViewById searches only below rootView, so this id must belong to a descendant.
      NestedScrollView scrollViewVoucherDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewVoucherDetail == null) {
        break missingId;
      }

      // If tv_voucher_description is missing, scrollView_voucher_detail has already been found,
      // and id holds tv_voucher_description when control leaves the block.
      id = R.id.tv_voucher_description;
      TextView tvVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tv_voucher_title;
      TextView tvVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher_tnc;
      TextView tvVoucherTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTnc == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail, because the one above already succeeded.
      return new VoucherDetailSheetBinding((ConstraintLayout) rootView, llParentLayout,
          scrollViewVoucherDetail, tvVoucherDescription, tvVoucherTitle, tvVoucherTnc);
    }
    // id is the last one assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to a prefix fetched from StringDecoder by key.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53796").concat(missingId));
  }
}

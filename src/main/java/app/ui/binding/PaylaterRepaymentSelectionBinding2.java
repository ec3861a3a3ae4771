/*
 * Binds the paylater_repayment_selection_old layout, whose root is a LinearLayout, to eight typed
 * children, among them a ContinueButton, a Guideline, a RecyclerView, a ToolbarView and two
 * TextViews. inflate inflates the layout, adds it to the parent if asked and calls bind. bind
 * looks up each id in alphabetical order, and the first missing one ends binding with an exception
 * naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ContinueButton;
import app.ui.components.ToolbarView;

public final class PaylaterRepaymentSelectionBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A ContinueButton from the shared components package, found by id btn_repayment_selection.
   */
  public final ContinueButton btnRepaymentSelection;

  /**
   * A Guideline is a layout helper and not a visible view, but bind still requires it, so removing
   * it from the layout breaks binding.
   */
  public final Guideline guidelineCustomerType;

  public final ConstraintLayout llCustomerType;

  /**
   * Typed as plain View, so any view class with id ll_paylater satisfies bind without a cast
   * error.
   */
  public final View llPaylater;

  /**
   * The active loans list; the binding holds the RecyclerView but does not set up an adapter or
   * layout manager for it.
   */
  public final RecyclerView rvActiveLoans;

  /**
   * A ToolbarView, a different class from the TopAppBarView used by the other bindings in this
   * package.
   */
  public final ToolbarView toolbar;

  public final TextView tvAmount;

  public final TextView tvList;

  private PaylaterRepaymentSelectionBinding2(
      LinearLayout rootView,
      ContinueButton btnRepaymentSelection,
      Guideline guidelineCustomerType,
      ConstraintLayout llCustomerType,
      View llPaylater,
      RecyclerView rvActiveLoans,
      ToolbarView toolbar,
      TextView tvAmount,
      TextView tvList
  ) {
    this.rootView = rootView;
    this.btnRepaymentSelection = btnRepaymentSelection;
    this.guidelineCustomerType = guidelineCustomerType;
    this.llCustomerType = llCustomerType;
    this.llPaylater = llPaylater;
    this.rvActiveLoans = rvActiveLoans;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvList = tvList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PaylaterRepaymentSelectionBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaylaterRepaymentSelectionBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the layout named with the _old suffix, though the binding class is named
    // PaylaterRepaymentSelectionBinding2; callers get the view tree of that layout.
    View root = inflater.inflate(R.layout.paylater_repayment_selection_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PaylaterRepaymentSelectionBinding2 bind(View rootView) {
    // id is updated before each lookup, so when one of them breaks out, it holds the missing
    // view's id.
    int id;
    missingId: {
      id = R.id.btn_repayment_selection;
      ContinueButton btnRepaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentSelection == null) {
        break missingId;
      }

      id = R.id.guideline_customer_type;
      Guideline guidelineCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCustomerType == null) {
        break missingId;
      }

      id = R.id.ll_customer_type;
      ConstraintLayout llCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerType == null) {
        break missingId;
      }

      // Because llPaylater is a plain View, this lookup fails only when the id is absent, not when
      // the view type changes.
      id = R.id.ll_paylater;
      View llPaylater = ViewBindings.findChildViewById(rootView, id);
      if (llPaylater == null) {
        break missingId;
      }

      id = R.id.rv_active_loans;
      RecyclerView rvActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveLoans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_amount and tv_list are checked last, so they are reported missing only when the six
      // earlier views were found.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      // Arguments follow the field order; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new PaylaterRepaymentSelectionBinding2((LinearLayout) rootView, btnRepaymentSelection,
          guidelineCustomerType, llCustomerType, llPaylater, rvActiveLoans, toolbar, tvAmount,
          tvList);
    }
    // The resource name of the missing id is joined to a StringLookup prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52707").concat(missingId));
  }
}

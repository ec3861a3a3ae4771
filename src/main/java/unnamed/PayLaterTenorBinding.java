/*
 * Finds the tenor screen's views under a given root and keeps them as public fields. bind is the
 * only way to build it: it casts the root to LinearLayout, looks up ten children by id through
 * find, and hands them all to the private constructor, which stores them unchanged. getRoot then
 * returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.sdk.qris.R;
import app.sdk.qris.component.ToolbarComponent;
import app.ui.components.ContinueButton;

/** View binding of module_fragment_paylater_tenor (PayLaterTenorFragment): the tenors, the chosen one's detail, Pay. */
public final class PayLaterTenorBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ToolbarComponent toolbar;
  public final RecyclerView tenorList;
  public final LinearLayout tenorDetailLayout;
  public final TextView tvTenor;
  public final TextView tvDueDate;
  public final TextView tvTotalAmount;
  public final TextView tvAdminFee;
  public final TextView tvTotalLoan;
  public final TextView tvLoanPerMonth;
  public final ContinueButton btnPay;

  private PayLaterTenorBinding(LinearLayout rootView, ToolbarComponent toolbar, RecyclerView tenorList,
      LinearLayout tenorDetailLayout, TextView tvTenor, TextView tvDueDate, TextView tvTotalAmount,
      TextView tvAdminFee, TextView tvTotalLoan, TextView tvLoanPerMonth, ContinueButton btnPay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tenorList = tenorList;
    this.tenorDetailLayout = tenorDetailLayout;
    this.tvTenor = tvTenor;
    this.tvDueDate = tvDueDate;
    this.tvTotalAmount = tvTotalAmount;
    this.tvAdminFee = tvAdminFee;
    this.tvTotalLoan = tvTotalLoan;
    this.tvLoanPerMonth = tvLoanPerMonth;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * T is inferred from the constructor parameter each call fills, so the view is cast to that type
   * where find is called. An absent id throws a NullPointerException whose message ends with the
   * resource name in package:id/name form.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Arguments are evaluated left to right, so a root that is not a LinearLayout fails with
   * ClassCastException before any lookup. After that, the first missing id stops the call, and a
   * child of the wrong class fails its cast.
   */
  @NonNull
  public static PayLaterTenorBinding bind(@NonNull View rootView) {
    return new PayLaterTenorBinding((LinearLayout) rootView, find(rootView, R.id.toolbar),
        find(rootView, R.id.tenorList), find(rootView, R.id.tenorDetailLayout), find(rootView, R.id.tvTenor),
        find(rootView, R.id.tvDueDate), find(rootView, R.id.tvTotalAmount), find(rootView, R.id.tvAdminFee),
        find(rootView, R.id.tvTotalLoan), find(rootView, R.id.tvLoanPerMonth), find(rootView, R.id.btnPay));
  }
}

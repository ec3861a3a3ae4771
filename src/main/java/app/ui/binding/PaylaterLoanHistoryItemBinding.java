/*
 * Binds one paylater loan history row, exposing its icon container, category image, the ll_cicilan
 * group and eight text views. inflate builds the row and passes its root to bind, which resolves
 * each child by id in declaration order. bind constructs the binding only if every child is found.
 * clMainContent is not looked up: it is the root ConstraintLayout itself, so it and getRootView
 * return the same object. The first missing id ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PaylaterLoanHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * Same object as rootView, taken from the root rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llCicilan;

  @NonNull
  public final TextView tvAmountSpending;

  @NonNull
  public final TextView tvCicilanke;

  @NonNull
  public final TextView tvDari;

  @NonNull
  public final TextView tvDateSpending;

  @NonNull
  public final TextView tvFirstCicilan;

  @NonNull
  public final TextView tvStatusSpending;

  @NonNull
  public final TextView tvTitleSpending;

  @NonNull
  public final TextView tvTotalCicilan;

  private PaylaterLoanHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout clMainContent,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llCicilan,
      @NonNull TextView tvAmountSpending, @NonNull TextView tvCicilanke, @NonNull TextView tvDari,
      @NonNull TextView tvDateSpending, @NonNull TextView tvFirstCicilan,
      @NonNull TextView tvStatusSpending, @NonNull TextView tvTitleSpending,
      @NonNull TextView tvTotalCicilan) {
    this.rootView = rootView;
    this.clIcon = clIcon;
    this.clMainContent = clMainContent;
    this.ivCategory = ivCategory;
    this.llCicilan = llCicilan;
    this.tvAmountSpending = tvAmountSpending;
    this.tvCicilanke = tvCicilanke;
    this.tvDari = tvDari;
    this.tvDateSpending = tvDateSpending;
    this.tvFirstCicilan = tvFirstCicilan;
    this.tvStatusSpending = tvStatusSpending;
    this.tvTitleSpending = tvTitleSpending;
    this.tvTotalCicilan = tvTotalCicilan;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PaylaterLoanHistoryItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after any break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.cl_icon;
      // Searches only below the root; the first failing lookup decides which id the exception
      // reports, since later ids are never checked.
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      // The root is cast here, between lookups: a root that is not a ConstraintLayout fails with
      // ClassCastException only if cl_icon was found, otherwise the missing cl_icon error comes
      // first.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ll_cicilan;
      // Typed as LinearLayout, so a view with this id of an unrelated type throws
      // ClassCastException at this assignment instead of returning null.
      LinearLayout llCicilan = ViewBindings.findChildViewById(rootView, id);
      if (llCicilan == null) {
        break missingId;
      }

      id = R.id.tv_amount_spending;
      TextView tvAmountSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpending == null) {
        break missingId;
      }

      id = R.id.tv_cicilanke;
      TextView tvCicilanke = ViewBindings.findChildViewById(rootView, id);
      if (tvCicilanke == null) {
        break missingId;
      }

      id = R.id.tv_dari;
      TextView tvDari = ViewBindings.findChildViewById(rootView, id);
      if (tvDari == null) {
        break missingId;
      }

      id = R.id.tv_date_spending;
      TextView tvDateSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSpending == null) {
        break missingId;
      }

      id = R.id.tv_first_cicilan;
      TextView tvFirstCicilan = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCicilan == null) {
        break missingId;
      }

      id = R.id.tv_status_spending;
      TextView tvStatusSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSpending == null) {
        break missingId;
      }

      id = R.id.tv_title_spending;
      TextView tvTitleSpending = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpending == null) {
        break missingId;
      }

      id = R.id.tv_total_cicilan;
      TextView tvTotalCicilan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCicilan == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups succeed; rootView is cast again for the
      // private root field.
      return new PaylaterLoanHistoryItemBinding((ConstraintLayout) rootView, clIcon, clMainContent,
          ivCategory, llCicilan, tvAmountSpending, tvCicilanke, tvDari, tvDateSpending,
          tvFirstCicilan, tvStatusSpending, tvTitleSpending, tvTotalCicilan);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name,
    // which is appended to the looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("51994").concat(missingId));
  }

  @NonNull
  public static PaylaterLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row gets no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row layout parameters from the
    // container while the returned view stays the row root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paylater_loan_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

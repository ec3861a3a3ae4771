/*
 * Wraps one repayment selection row, made of a checkbox, an icon container, a linear container and
 * five text views, and also exposes its root ConstraintLayout as clMainContent. bind looks up
 * eight child views by id in a fixed order and throws, naming the first missing one. The
 * main-content field is taken from the root itself rather than looked up, so it can never be the
 * cause of a failure. Inflate builds the row and always routes through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class PaylaterRepaymentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * Refers to the same object as rootView, set in bind from the root itself, so changes made
   * through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final LinearLayout llCicilanChange;

  @NonNull
  public final TextView tvAmountSpendingChange;

  @NonNull
  public final TextView tvCicilankeChange;

  @NonNull
  public final TextView tvDateSpendingChange;

  @NonNull
  public final TextView tvStatusSpendingChange;

  @NonNull
  public final TextView tvTitleSpendingChange;

  /**
   * Receives rootView and clMainContent as two parameters even though bind passes the same view
   * for both.
   */
  private PaylaterRepaymentRowBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout clMainContent,
      @NonNull LinearLayout llCicilanChange, @NonNull TextView tvAmountSpendingChange,
      @NonNull TextView tvCicilankeChange, @NonNull TextView tvDateSpendingChange,
      @NonNull TextView tvStatusSpendingChange, @NonNull TextView tvTitleSpendingChange) {
    this.rootView = rootView;
    this.check = check;
    this.clIcon = clIcon;
    this.clMainContent = clMainContent;
    this.llCicilanChange = llCicilanChange;
    this.tvAmountSpendingChange = tvAmountSpendingChange;
    this.tvCicilankeChange = tvCicilankeChange;
    this.tvDateSpendingChange = tvDateSpendingChange;
    this.tvStatusSpendingChange = tvStatusSpendingChange;
    this.tvTitleSpendingChange = tvTitleSpendingChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterRepaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout params are not resolved against a container and the row is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRepaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout params be built for that
    // parent, while attaching is left to the check below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.paylater_repayment_selection_row_item_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterRepaymentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips construction, and id then holds the id of the first absent view in lookup
    // order.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      // The root itself fills the main-content role, so no lookup or null check is needed and this
      // step never breaks out; the cast fails if the root is not a ConstraintLayout.
      ConstraintLayout clMainContent = (ConstraintLayout) rootView;

      id = R.id.ll_cicilan_change;
      LinearLayout llCicilanChange = ViewBindings.findChildViewById(rootView, id);
      if (llCicilanChange == null) {
        break missingId;
      }

      id = R.id.tv_amount_spending_change;
      TextView tvAmountSpendingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpendingChange == null) {
        break missingId;
      }

      id = R.id.tv_cicilanke_change;
      TextView tvCicilankeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCicilankeChange == null) {
        break missingId;
      }

      id = R.id.tv_date_spending_change;
      TextView tvDateSpendingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSpendingChange == null) {
        break missingId;
      }

      id = R.id.tv_status_spending_change;
      TextView tvStatusSpendingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSpendingChange == null) {
        break missingId;
      }

      id = R.id.tv_title_spending_change;
      TextView tvTitleSpendingChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpendingChange == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through clMainContent, as the
      // main content.
      return new PaylaterRepaymentRowBinding((ConstraintLayout) rootView, check, clIcon,
          clMainContent, llCicilanChange, tvAmountSpendingChange, tvCicilankeChange,
          tvDateSpendingChange, tvStatusSpendingChange, tvTitleSpendingChange);
    }
    // For example, if only ll_cicilan_change is absent, check and cl_icon are found, the block
    // breaks at that lookup, and the exception names the resource name of R.id.ll_cicilan_change
    // after a looked-up prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52732").concat(missingId));
  }
}

/*
 * Wraps the paylater_repayment_selection view tree: a LinearLayout root holding a ButtonView, a
 * RecyclerView, a ToolbarView and two TextViews, each exposed as a final field. inflate builds the
 * tree and passes it to bind, or a caller can run bind on a tree it already has. bind searches the
 * five ids in a fixed order and either returns a fully populated binding or throws, naming only
 * the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.ButtonView;

public final class PaylaterRepaymentSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnRepaymentSelection;

  @NonNull
  public final RecyclerView rvLoanSelection;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvLoanAmount;

  @NonNull
  public final TextView tvLoanTitle;

  private PaylaterRepaymentSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnRepaymentSelection, @NonNull RecyclerView rvLoanSelection,
      @NonNull ToolbarView toolbar, @NonNull TextView tvLoanAmount,
      @NonNull TextView tvLoanTitle) {
    this.rootView = rootView;
    this.btnRepaymentSelection = btnRepaymentSelection;
    this.rvLoanSelection = rvLoanSelection;
    this.toolbar = toolbar;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanTitle = tvLoanTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylaterRepaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylaterRepaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach the view, though a non-null parent still sets
    // its layout params; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.paylater_repayment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylaterRepaymentSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_repayment_selection, rv_loan_selection, toolbar, tv_loan_amount, then
    // tv_loan_title. If toolbar and tv_loan_title were both missing, the break at toolbar leaves
    // id at R.id.toolbar, so only toolbar is reported and the last two lookups never run.
    missingId: {
      id = R.id.btn_repayment_selection;
      ButtonView btnRepaymentSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnRepaymentSelection == null) {
        break missingId;
      }

      id = R.id.rv_loan_selection;
      RecyclerView rvLoanSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanSelection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is an app-wide constant, but the lookup only searches under this rootView, so
      // a toolbar with the same id in another layout is not picked up.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_title;
      TextView tvLoanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTitle == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; the two TextViews share a type, so
      // swapping tvLoanAmount and tvLoanTitle would still compile but bind the wrong views.
      return new PaylaterRepaymentSelectionBinding((LinearLayout) rootView, btnRepaymentSelection,
          rvLoanSelection, toolbar, tvLoanAmount, tvLoanTitle);
    }
    // The failing id's full resource name is appended to a message fetched from StringLookup and
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("52634").concat(missingId));
  }
}

/*
 * Wraps the inflated biller_installment_acc_main layout and exposes its five required child views
 * as final fields, so callers skip repeated id lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. bind finds each child by id in a fixed order and builds
 * the instance through the private constructor. If a child is absent, bind stops at the first one
 * and throws with that id's resource name, so any returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;

/**
 * Instances are immutable, and only bind creates them.
 */
public final class BillerInstallmentAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final AutoCompleteTextView inputContractNumber;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvInputTitle;

  private BillerInstallmentAccBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull AutoCompleteTextView inputContractNumber,
      @NonNull RecentNumberListView recentNumberList, @NonNull ToolbarView toolbar,
      @NonNull TextView tvInputTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inputContractNumber = inputContractNumber;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Children are checked in the order btnContinue, inputContractNumber, recent_number_list,
   * toolbar, tv_input_title. The root is cast to LinearLayoutCompat only after all five are found,
   * so a root of another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static BillerInstallmentAccBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id after a break. For
    // example, if toolbar is absent, id equals R.id.toolbar when the throw runs.
    int id;
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.inputContractNumber;
      AutoCompleteTextView inputContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputContractNumber == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      return new BillerInstallmentAccBinding((LinearLayoutCompat) rootView, btnContinue,
          inputContractNumber, recentNumberList, toolbar, tvInputTitle);
    }
    // Reached only through a break. The int id is turned into its resource name so the error names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53914").concat(missingId));
  }

  @NonNull
  public static BillerInstallmentAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInstallmentAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching the view. Attaching happens separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.biller_installment_acc_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

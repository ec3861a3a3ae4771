/*
 * Binds the property-tax biller screen's layout, giving typed final fields for its nine child
 * views: input field, month and product dropdowns, recent-number list, scroll container, bottom
 * bar and button, shadow and toolbar. Both inflate overloads end in bind, which looks up each id
 * in turn and builds the instance only after every lookup succeeds. A missing id stops the lookups
 * at once and throws with that id's resource name. bottomBar and btnCheckBill are separate fields:
 * the first is typed as a LinearLayout, the second as a BottomBarView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.BottomBarView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.transaction.recent.RecentNumberListView;
import app.ui.biller.dropdown.ProductListView;
import app.ui.periodselect.PeriodDropdownView;

public final class BillerPbbMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final FormField beneficiaryInput;

  public final PeriodDropdownView billerDropdownMonth;

  public final ProductListView billerDropdownProduct;

  public final LinearLayout bottomBar;

  public final BottomBarView btnCheckBill;

  public final NestedScrollView mainContent;

  public final RecentNumberListView recentNumberList;

  public final View shadow;

  public final TopAppBarView toolbar;

  private BillerPbbMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormField beneficiaryInput, @NonNull PeriodDropdownView billerDropdownMonth,
      @NonNull ProductListView billerDropdownProduct, @NonNull LinearLayout bottomBar,
      @NonNull BottomBarView btnCheckBill, @NonNull NestedScrollView mainContent,
      @NonNull RecentNumberListView recentNumberList, @NonNull View shadow,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.beneficiaryInput = beneficiaryInput;
    this.billerDropdownMonth = billerDropdownMonth;
    this.billerDropdownProduct = billerDropdownProduct;
    this.bottomBar = bottomBar;
    this.btnCheckBill = btnCheckBill;
    this.mainContent = mainContent;
    this.recentNumberList = recentNumberList;
    this.shadow = shadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPbbMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no layout params from a container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPbbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind needs, rather than
    // parent. The addView below attaches it only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.biller_pbb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPbbMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.beneficiary_input;
      FormField beneficiaryInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInput == null) {
        break missingId;
      }

      id = R.id.biller_dropdown_month;
      PeriodDropdownView billerDropdownMonth = ViewBindings.findChildViewById(rootView, id);
      if (billerDropdownMonth == null) {
        break missingId;
      }

      id = R.id.biller_dropdown_product;
      ProductListView billerDropdownProduct = ViewBindings.findChildViewById(rootView, id);
      if (billerDropdownProduct == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // The generic lookup is cast to the declared type on assignment. If the view under
      // bottom_bar were not a LinearLayout, this would throw ClassCastException instead of taking
      // the missing-id path.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_check_bill;
      BottomBarView btnCheckBill = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBill == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed; the child lookups
      // above never check the root's own type.
      return new BillerPbbMainBinding((ConstraintLayout) rootView, beneficiaryInput,
          billerDropdownMonth, billerDropdownProduct, bottomBar, btnCheckBill, mainContent,
          recentNumberList, shadow, toolbar);
    }
    // id holds the lookup that failed. If only shadow were absent, seven views would already be
    // found, and the message would end with shadow's full resource name.
    String missingId = StringLookup.getDecodedStringCached("52630").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}

/*
 * Binds the biller_bpjs_main layout to typed fields. inflate builds the view tree from the layout
 * resource, can add it to a parent, and hands the root to bind. bind looks up nine child views by
 * id and passes them, with the root cast to ConstraintLayout, to the private constructor. Every
 * instance is made through bind, so each public field refers to a view that was found. If a lookup
 * fails, bind stops at the first missing id and throws instead of returning a partly filled
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import app.ui.periodselect.PeriodDropdownView;

public final class BillerBpjsMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same view that bind received, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beneficiaryInfo;

  @NonNull
  public final FormField beneficiaryInput;

  @NonNull
  public final PeriodDropdownView billerDropdownMonth;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomBarView btnCheckBill;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerBpjsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beneficiaryInfo, @NonNull FormField beneficiaryInput,
      @NonNull PeriodDropdownView billerDropdownMonth, @NonNull LinearLayout bottomBar,
      @NonNull BottomBarView btnCheckBill, @NonNull NestedScrollView mainContent,
      @NonNull RecentNumberListView recentNumberList, @NonNull View shadow,
      @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.beneficiaryInfo = beneficiaryInfo;
    this.beneficiaryInput = beneficiaryInput;
    this.billerDropdownMonth = billerDropdownMonth;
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
  public static BillerBpjsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerBpjsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and the explicit addView below does the attaching, so bind gets the same root
    // either way. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.biller_bpjs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerBpjsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. Lookups run in the order written, so if both
    // beneficiary_input and toolbar are absent, only beneficiary_input is reported.
    missingId: {
      id = R.id.beneficiary_info;
      ImageView beneficiaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInfo == null) {
        break missingId;
      }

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

      id = R.id.bottom_bar;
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

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new BillerBpjsMainBinding((ConstraintLayout) rootView, beneficiaryInfo,
          beneficiaryInput, billerDropdownMonth, bottomBar, btnCheckBill, mainContent,
          recentNumberList, shadow, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name. That name is appended to
    // the looked-up text to form the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("52465").concat(missingId));
  }
}

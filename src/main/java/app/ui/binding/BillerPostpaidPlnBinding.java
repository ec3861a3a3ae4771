/*
 * Inflates the biller_postpaid_pln_main layout and exposes its ConstraintLayout root plus eight
 * child views, among them a form field, a bottom bar with its button, a scroll container and a
 * recent number list. Instances come only from inflate or bind, because the private constructor
 * merely stores views that bind has already found. bind checks the ids one after another and stops
 * at the first absent one, so the thrown message always names the earliest missing view in that
 * order.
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
import app.inputpin.FormField;
import app.inputpin.AlertView;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;

public final class BillerPostpaidPlnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormField beneficiaryInput;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomBarView btnCheckBill;

  @NonNull
  public final AlertView infoPln;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecentNumberListView recentNumberList;

  /**
   * Declared as plain View, so bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerPostpaidPlnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormField beneficiaryInput, @NonNull LinearLayout bottomBar,
      @NonNull BottomBarView btnCheckBill, @NonNull AlertView infoPln,
      @NonNull NestedScrollView mainContent, @NonNull RecentNumberListView recentNumberList,
      @NonNull View shadow, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.beneficiaryInput = beneficiaryInput;
    this.bottomBar = bottomBar;
    this.btnCheckBill = btnCheckBill;
    this.infoPln = infoPln;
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
  public static BillerPostpaidPlnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPostpaidPlnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root pointing at the
    // layout itself. With attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.biller_postpaid_pln_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPostpaidPlnBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup falls through to the constructor call, and any break skips to the
    // exception code. For example, if bottom_bar is present but btn_check_bill is not, id equals
    // R.id.btn_check_bill on exit, and the five later views are never looked up.
    missingId: {
      id = R.id.beneficiary_input;
      FormField beneficiaryInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInput == null) {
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

      id = R.id.info_pln;
      AlertView infoPln = ViewBindings.findChildViewById(rootView, id);
      if (infoPln == null) {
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

      // The cast succeeds only when the view passed to bind is a ConstraintLayout. Any other root
      // type fails here with a ClassCastException, even when all eight ids were found.
      return new BillerPostpaidPlnBinding((ConstraintLayout) rootView, beneficiaryInput, bottomBar,
          btnCheckBill, infoPln, mainContent, recentNumberList, shadow, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message carries a
    // readable name. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52708")
        .concat(missingId));
  }
}

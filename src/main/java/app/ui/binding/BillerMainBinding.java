/*
 * Binds the views of the biller_astralife_main layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up the eight child views in a fixed order and builds the holder from them. The first
 * absent child stops the lookups and raises a NullPointerException naming that child's id. getRoot
 * returns the ConstraintLayout root the holder was built from.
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

public final class BillerMainBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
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

  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, so a holder is only made by bind after every child has been found; it stores the
   * references without further checks.
   */
  private BillerMainBinding(@NonNull ConstraintLayout rootView,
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
  public static BillerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, and
    // attaching is done separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.biller_astralife_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id it is about to look up, so when a lookup returns null the break
    // leaves id holding exactly that id; if the layout had no shadow view, id would be R.id.shadow
    // when the block is left.
    missingId: {
      id = R.id.beneficiary_input;
      // findChildViewById searches under the root view and returns null when no view there has the
      // id.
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

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new BillerMainBinding((ConstraintLayout) rootView, beneficiaryInput, bottomBar,
          btnCheckBill, infoPln, mainContent, recentNumberList, shadow, toolbar);
    }
    // Turns the numeric id into its resource name so the message says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix with that resource name appended, so no holder with null
    // fields is ever returned.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52368").concat(missingId));
  }
}

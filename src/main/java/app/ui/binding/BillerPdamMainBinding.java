/*
 * Binds the views of the biller_pdam_main layout to typed final fields so callers reach eight
 * child views without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each child by id in a fixed order and only then builds the object through
 * the private constructor. getRoot returns the same ConstraintLayout that bind received. A layout
 * lacking any of the eight ids makes bind throw instead of returning a partly filled object.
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
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;
import app.ui.biller.dropdown.ProductListView;

/**
 * All fields are final and set once, so an instance stays tied to the one view tree it was bound
 * from; inflating again yields a new instance.
 */
public final class BillerPdamMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormField beneficiaryInput;

  @NonNull
  public final ProductListView billerDropdownProduct;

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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private BillerPdamMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormField beneficiaryInput, @NonNull ProductListView billerDropdownProduct,
      @NonNull LinearLayout bottomBar, @NonNull BottomBarView btnCheckBill,
      @NonNull NestedScrollView mainContent, @NonNull RecentNumberListView recentNumberList,
      @NonNull View shadow, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.beneficiaryInput = beneficiaryInput;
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
  public static BillerPdamMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPdamMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through addView below;
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.biller_pdam_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPdamMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // For example, if shadow is absent, the first six lookups succeed, id is left as R.id.shadow,
    // and the break skips the toolbar lookup and the constructor.
    missingId: {
      id = R.id.beneficiary_input;
      FormField beneficiaryInput = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInput == null) {
        break missingId;
      }

      id = R.id.biller_dropdown_product;
      ProductListView billerDropdownProduct = ViewBindings.findChildViewById(rootView, id);
      if (billerDropdownProduct == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all eight lookups pass.
      return new BillerPdamMainBinding((ConstraintLayout) rootView, beneficiaryInput,
          billerDropdownProduct, bottomBar, btnCheckBill, mainContent, recentNumberList, shadow,
          toolbar);
    }
    // Reached only through a break; the numeric id is turned into its full resource name and
    // appended to a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52680").concat(missingId));
  }
}

/*
 * Binds the biller_telkom_main screen layout, whose ConstraintLayout root must contain eight
 * children by id. These are a FormField, a LinearLayout with a BottomBarView, a NestedScrollView,
 * an ImageView, a RecentNumberListView, a plain View and a TopAppBarView. inflate builds the tree
 * from the layout and delegates to bind, which also serves roots inflated by other code. bind
 * resolves the children one by one and constructs the binding only when every lookup succeeds, so
 * all public fields of a returned instance are non-null. The first child that cannot be found
 * aborts binding with an exception that names its resource.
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

import app.di.R;
import app.inputpin.BottomBarView;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.strings.StringLookup;
import app.transaction.recent.RecentNumberListView;

public final class BillerTelkomMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormField beneficiaryInput;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final BottomBarView btnCheckBill;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final ImageView phonebook;

  @NonNull
  public final RecentNumberListView recentNumberList;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerTelkomMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormField beneficiaryInput, @NonNull LinearLayout bottomBar,
      @NonNull BottomBarView btnCheckBill, @NonNull NestedScrollView mainContent,
      @NonNull ImageView phonebook, @NonNull RecentNumberListView recentNumberList,
      @NonNull View shadow, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.beneficiaryInput = beneficiaryInput;
    this.bottomBar = bottomBar;
    this.btnCheckBill = btnCheckBill;
    this.mainContent = mainContent;
    this.phonebook = phonebook;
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
  public static BillerTelkomMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerTelkomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.biller_telkom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerTelkomMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, and only the first missing id is reported, even if later
      // ones are also absent.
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

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.phonebook;
      ImageView phonebook = ViewBindings.findChildViewById(rootView, id);
      if (phonebook == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The lookup's generic return is inferred from the variable's type. A found view of the
      // wrong class would therefore fail with ClassCastException rather than reach the missing-id
      // branch.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The constructor only stores
      // references, so the binding shares the live views with the hierarchy.
      return new BillerTelkomMainBinding((ConstraintLayout) rootView, beneficiaryInput, bottomBar,
          btnCheckBill, mainContent, phonebook, recentNumberList, shadow, toolbar);
    }
    // Only reachable by break. For example, with the first five children found and
    // recent_number_list absent, id is R.id.recent_number_list, and its package:type/entry name is
    // appended to the looked-up prefix.
    String missingId = StringLookup.getDecodedStringCached("53835").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}

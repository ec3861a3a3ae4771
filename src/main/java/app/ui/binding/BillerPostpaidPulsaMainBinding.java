/*
 * Binds the views of the biller_postpaid_pulsa_main layout to typed final fields, so screen code
 * can reach the continue bar, its shadow, the phone-number input, the scroll content, the
 * recent-number list and the toolbar without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves the six child ids in a fixed order and
 * constructs the object only when all of them are found; otherwise it throws with the resource
 * name of the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.transaction.recent.RecentNumberListView;
import app.inputpin.BottomBarView;
import app.inputpin.TopAppBarView;

public final class BillerPostpaidPulsaMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final View btnContinueShadow;

  @NonNull
  public final PhoneNumberInputBinding inputVa;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each instance holds
   * non-null views.
   */
  private BillerPostpaidPulsaMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarView btnContinue, @NonNull View btnContinueShadow,
      @NonNull PhoneNumberInputBinding inputVa, @NonNull NestedScrollView mainContent,
      @NonNull RecentNumberListView recentNumberList, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueShadow = btnContinueShadow;
    this.inputVa = inputVa;
    this.mainContent = mainContent;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPostpaidPulsaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container;
    // the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPostpaidPulsaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, and not the parent. A given parent only supplies layout params, and attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.biller_postpaid_pulsa_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPostpaidPulsaMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_shadow;
      View btnContinueShadow = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShadow == null) {
        break missingId;
      }

      id = R.id.input_va;
      View inputVa = ViewBindings.findChildViewById(rootView, id);
      if (inputVa == null) {
        break missingId;
      }
      // Only this wrapper is stored in the new object, not the raw view found for input_va.
      PhoneNumberInputBinding binding_inputVa = PhoneNumberInputBinding.bind(inputVa);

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

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new BillerPostpaidPulsaMainBinding((ConstraintLayout) rootView, btnContinue,
          btnContinueShadow, binding_inputVa, mainContent, recentNumberList, toolbar);
    }
    // id still holds the last value assigned before the break. For example, if btn_continue
    // resolves but btn_continue_shadow does not, the message names btn_continue_shadow.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix fetched by key from StringLookup followed by that name, so a layout
    // that drops any of these views fails at bind time instead of later, when a field is used.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52730").concat(missingId));
  }
}

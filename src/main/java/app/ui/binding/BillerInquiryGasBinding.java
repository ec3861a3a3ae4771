/*
 * Wraps the biller inquiry gas layout and exposes its toolbar, content list, included
 * beneficiary-number section, recent-number list and continue bar as typed fields. Either inflate
 * method builds the view tree and hands its root to bind. bind looks up each child by id, binds
 * the included section through its own binding class, and stops at the first id it cannot find. A
 * binding is only created once every view is present, so callers can use all fields without null
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class BillerInquiryGasBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnContinue;

  @NonNull
  public final LinearLayoutCompat contentList;

  /**
   * Holds the binding of the included section rather than its bare view, so the section's own
   * children are reached through it.
   */
  @NonNull
  public final BillerBeneficiaryNumberBinding includeBeneficiaryNumber;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  private BillerInquiryGasBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnContinue, @NonNull LinearLayoutCompat contentList,
      @NonNull BillerBeneficiaryNumberBinding includeBeneficiaryNumber,
      @NonNull RecentNumberListView recentNumberList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.contentList = contentList;
    this.includeBeneficiaryNumber = includeBeneficiaryNumber;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerInquiryGasBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is given, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInquiryGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is done separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.biller_inquiry_gas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerInquiryGasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // first missing view's id, which the code after the block turns into a readable name.
    missingId: {
      id = R.id.btnContinue;
      BottomBarView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayoutCompat contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.include_beneficiary_number;
      View includeBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeBeneficiaryNumber == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right away, before the remaining lookups
      // run.
      BillerBeneficiaryNumberBinding binding_includeBeneficiaryNumber = BillerBeneficiaryNumberBinding.bind(includeBeneficiaryNumber);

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

      // The cast requires the root to be a LinearLayoutCompat, so binding a root of any other type
      // fails here with a ClassCastException.
      return new BillerInquiryGasBinding((LinearLayoutCompat) rootView, btnContinue, contentList,
          binding_includeBeneficiaryNumber, recentNumberList, toolbar);
    }
    // Reached only after a break: the missing id is resolved to its resource name and appended to
    // a looked-up message prefix, so a missing toolbar reports the full resource name of
    // R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53718").concat(missingId));
  }
}

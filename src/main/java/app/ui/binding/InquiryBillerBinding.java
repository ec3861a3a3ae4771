/*
 * Holds typed references to the views of a layout rooted in a LinearLayoutCompat: a toolbar,
 * period and product pickers and lists, a recent list, a continue button, and two included
 * sub-layouts exposed through their own binding classes. inflate creates the view tree and
 * forwards its root to bind. bind resolves each child by id in a fixed order, wraps the included
 * layouts, and constructs the binding only when all twelve lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.ui.components.ToolbarView;
import app.ui.components.ContinueButton;
import biller.recent.RecentBillerView;
import app.ui.periodselect.PeriodDropdownView;
import app.ui.periodselect.PeriodSelectView;
import app.ui.biller.dropdown.ProductListView;
import app.billing.ui.productselection.BillerProductListView;

/**
 * A view binding for the {@link R.LayoutIds#inquiry_biller_fragment} layout which contains
 * {@code inquiry_biller_fragment.xml}.
 */
public final class InquiryBillerBinding implements ViewBinding {

  /**
   * The layout root, returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PeriodDropdownView billerDropdownMonth;

  @NonNull
  public final ProductListView billerDropdownProduct;

  @NonNull
  public final PeriodSelectView billerMonthList;

  @NonNull
  public final BillerProductListView billerProductList;

  @NonNull
  public final ContinueButton btnContinue;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayoutCompat contentList;

  /**
   * The two include fields hold binding objects rather than views, so callers reach the included
   * layout's children through them.
   */
  @NonNull
  public final BillerBeneficiaryNumberBinding includeBeneficiaryNumber;

  @NonNull
  public final InformationProductBinding includeInfo;

  /**
   * A scroll container taken from the layout, unrelated to the parent ViewGroup parameter of
   * inflate.
   */
  @NonNull
  public final NestedScrollView parent;

  @NonNull
  public final RecentBillerView recentNumberList;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Only bind calls this, after every argument has been looked up and checked non-null.
   */
  private InquiryBillerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PeriodDropdownView billerDropdownMonth, @NonNull ProductListView billerDropdownProduct,
      @NonNull PeriodSelectView billerMonthList, @NonNull BillerProductListView billerProductList,
      @NonNull ContinueButton btnContinue, @NonNull LinearLayoutCompat content,
      @NonNull LinearLayoutCompat contentList,
      @NonNull BillerBeneficiaryNumberBinding includeBeneficiaryNumber,
      @NonNull InformationProductBinding includeInfo, @NonNull NestedScrollView parent,
      @NonNull RecentBillerView recentNumberList, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.billerDropdownMonth = billerDropdownMonth;
    this.billerDropdownProduct = billerDropdownProduct;
    this.billerMonthList = billerMonthList;
    this.billerProductList = billerProductList;
    this.btnContinue = btnContinue;
    this.content = content;
    this.contentList = contentList;
    this.includeBeneficiaryNumber = includeBeneficiaryNumber;
    this.includeInfo = includeInfo;
    this.parent = parent;
    this.recentNumberList = recentNumberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static InquiryBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InquiryBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still giving a parent keeps the parent's layout
    // params and returns the layout root, which bind expects. When attachToParent is true, parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.inquiry_biller_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InquiryBillerBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so when a lookup fails and the block is left, it
    // still holds the missing id; for example, if only the toolbar is absent, id equals
    // R.id.toolbar at the throw.
    int id;
    missingId: {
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

      id = R.id.biller_month_list;
      PeriodSelectView billerMonthList = ViewBindings.findChildViewById(rootView, id);
      if (billerMonthList == null) {
        break missingId;
      }

      id = R.id.biller_product_list;
      BillerProductListView billerProductList = ViewBindings.findChildViewById(rootView, id);
      if (billerProductList == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ContinueButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayoutCompat contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.include_beneficiary_number;
      // Included layouts are fetched as plain Views because their roots are handed to the nested
      // binding's bind rather than stored directly.
      View includeBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (includeBeneficiaryNumber == null) {
        break missingId;
      }
      BillerBeneficiaryNumberBinding binding_includeBeneficiaryNumber = BillerBeneficiaryNumberBinding.bind(includeBeneficiaryNumber);

      id = R.id.include_info;
      View includeInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeInfo == null) {
        break missingId;
      }
      InformationProductBinding binding_includeInfo = InformationProductBinding.bind(includeInfo);

      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentBillerView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a different root type would raise
      // ClassCastException here.
      return new InquiryBillerBinding((LinearLayoutCompat) rootView, billerDropdownMonth,
          billerDropdownProduct, billerMonthList, billerProductList, btnContinue, content,
          contentList, binding_includeBeneficiaryNumber, binding_includeInfo, parent,
          recentNumberList, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // a looked-up message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("54080").concat(missingId));
  }
}

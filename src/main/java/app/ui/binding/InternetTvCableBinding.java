/*
 * Wraps the inflated biller_inquiry_internet_tv_cable_fragment layout and exposes seven of its
 * child views as public final fields. Callers use one of the inflate overloads, which inflate the
 * layout and hand its root to bind, or call bind directly on a root they already have. bind looks
 * up each required view by ID and builds the binding only when every lookup succeeds. If any view
 * is missing, it throws a NullPointerException whose message ends with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.FormField;
import app.inputpin.TopAppBarView;
import app.inputpin.BottomBarView;
import app.transaction.recent.RecentNumberListView;

public final class InternetTvCableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomBarView btnCheckBill;

  @NonNull
  public final FormField custNoField;

  @NonNull
  public final LinearLayout internetCableBottomBar;

  @NonNull
  public final RecentNumberListView recentCustNoList;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * returned non-null, so none of the public fields can hold null.
   */
  private InternetTvCableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomBarView btnCheckBill, @NonNull FormField custNoField,
      @NonNull LinearLayout internetCableBottomBar,
      @NonNull RecentNumberListView recentCustNoList, @NonNull View shadow,
      @NonNull TextView textInfo, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.btnCheckBill = btnCheckBill;
    this.custNoField = custNoField;
    this.internetCableBottomBar = internetCableBottomBar;
    this.recentCustNoList = recentCustNoList;
    this.shadow = shadow;
    this.textInfo = textInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetTvCableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetTvCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: if the inflater attached the view, it would return the
    // parent instead, and bind would then search and cast the wrong view. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.biller_inquiry_internet_tv_cable_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetTvCableBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, if btn_check_bill is found but cust_no_field is not, the error names
      // cust_no_field.
      id = R.id.btn_check_bill;
      BottomBarView btnCheckBill = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBill == null) {
        break missingId;
      }

      id = R.id.cust_no_field;
      FormField custNoField = ViewBindings.findChildViewById(rootView, id);
      if (custNoField == null) {
        break missingId;
      }

      id = R.id.internet_cable_bottom_bar;
      LinearLayout internetCableBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (internetCableBottomBar == null) {
        break missingId;
      }

      id = R.id.recent_cust_no_list;
      RecentNumberListView recentCustNoList = ViewBindings.findChildViewById(rootView, id);
      if (recentCustNoList == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopAppBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new InternetTvCableBinding((LinearLayoutCompat) rootView, btnCheckBill, custNoField,
          internetCableBottomBar, recentCustNoList, shadow, textInfo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a text fetched from StringLookup by key, with the full resource name, such as
    // package:id/toolbar, appended to it.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53771").concat(missingId));
  }
}

/*
 * Wraps the inflated prepaid layout and exposes seven of its child views as typed final fields.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find. The binding keeps only these references, so callers read the fields and use
 * getRoot to place the tree on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.FormField;
import app.inputpin.AlertView;
import app.inputpin.TopAppBarView;
import app.transaction.recent.RecentNumberListView;
import app.billing.ui.productselection.BillerProductListView;

public final class BillerPrepaidPlnMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayoutCompat, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BillerProductListView billerProductList;

  @NonNull
  public final LinearLayoutCompat contentList;

  @NonNull
  public final AlertView infoPln;

  @NonNull
  public final FormField inputField;

  @NonNull
  public final RecentNumberListView recentNumberList;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TopAppBarView toolbar;

  /**
   * Private so that instances come only from bind, which passes a constructor argument only after
   * its lookup has returned non-null.
   */
  private BillerPrepaidPlnMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BillerProductListView billerProductList,
      @NonNull LinearLayoutCompat contentList, @NonNull AlertView infoPln,
      @NonNull FormField inputField, @NonNull RecentNumberListView recentNumberList,
      @NonNull TextView textInfo, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.billerProductList = billerProductList;
    this.contentList = contentList;
    this.infoPln = infoPln;
    this.inputField = inputField;
    this.recentNumberList = recentNumberList;
    this.textInfo = textInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPrepaidPlnMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPrepaidPlnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's own root rather than the
    // parent, which is what bind expects. The parent, if given, only supplies layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.biller_prepaid_pln_main, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required when asking to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPrepaidPlnMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the child that was
      // missing. The lookup order therefore decides which child is reported when several are
      // absent.
      id = R.id.biller_product_list;
      BillerProductListView billerProductList = ViewBindings.findChildViewById(rootView, id);
      if (billerProductList == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayoutCompat contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.info_pln;
      AlertView infoPln = ViewBindings.findChildViewById(rootView, id);
      if (infoPln == null) {
        break missingId;
      }

      id = R.id.input_field;
      FormField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.recent_number_list;
      RecentNumberListView recentNumberList = ViewBindings.findChildViewById(rootView, id);
      if (recentNumberList == null) {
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

      return new BillerPrepaidPlnMainBinding((LinearLayoutCompat) rootView, billerProductList,
          contentList, infoPln, inputField, recentNumberList, textInfo, toolbar);
    }
    // Turns the int id into its resource name and appends it to a message prefix fetched from
    // StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52818").concat(missingId));
  }
}

/*
 * Binds the biller product list dialog layout. It exposes the product list, close button, dialog
 * content, search field and title as typed fields, plus dlgParent for the root itself. inflate
 * produces the view tree and delegates to bind. bind looks up five children by id, throws naming
 * the first one missing, and otherwise builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.SearchField;
import app.billing.ui.productselection.BillerProductListView;

public final class DlgProductListBillerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BillerProductListView billerProductList;

  @NonNull
  public final ImageView cornerCloseBtn;

  @NonNull
  public final LinearLayout dialogContent;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout dlgParent;

  @NonNull
  public final SearchField etSearchProduct;

  @NonNull
  public final TextView labelTitle;

  private DlgProductListBillerBinding(@NonNull LinearLayout rootView,
      @NonNull BillerProductListView billerProductList, @NonNull ImageView cornerCloseBtn,
      @NonNull LinearLayout dialogContent, @NonNull LinearLayout dlgParent,
      @NonNull SearchField etSearchProduct, @NonNull TextView labelTitle) {
    // rootView and dlgParent receive the same view from bind, so changes made through either one
    // affect the dialog root.
    this.rootView = rootView;
    this.billerProductList = billerProductList;
    this.cornerCloseBtn = cornerCloseBtn;
    this.dialogContent = dialogContent;
    this.dlgParent = dlgParent;
    this.etSearchProduct = etSearchProduct;
    this.labelTitle = labelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgProductListBillerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgProductListBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. When
    // attachToParent is true, the root is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.dlg_product_list_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgProductListBillerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.biller_product_list;
      BillerProductListView billerProductList = ViewBindings.findChildViewById(rootView, id);
      if (billerProductList == null) {
        break missingId;
      }

      id = R.id.corner_close_btn;
      ImageView cornerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (cornerCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      LinearLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and used directly, so this step cannot break out.
      // A root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout dlgParent = (LinearLayout) rootView;

      id = R.id.et_search_product;
      SearchField etSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (etSearchProduct == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView is cast again, so both root-typed
      // fields end up holding the same view.
      return new DlgProductListBillerBinding((LinearLayout) rootView, billerProductList,
          cornerCloseBtn, dialogContent, dlgParent, etSearchProduct, labelTitle);
    }
    // Turns the first missing id into its resource name and appends it to a StringLookup prefix in
    // the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53639").concat(missingId));
  }
}

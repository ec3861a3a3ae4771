/*
 * Gives typed, final references to every view in the biller product selection layout, so callers
 * never look views up by id themselves. Both inflate methods inflate the layout and pass its root
 * to bind; callers that already hold an inflated root can call bind directly. bind checks nine
 * child ids in a fixed order and builds the object only when all are found. Otherwise it throws,
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import app.billing.ui.productselection.ProductSelectionView;

public final class BillerProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the ViewBinding contract hands back the same root
   * that bind cast and stored.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProductSelectionView billerProductList;

  @NonNull
  public final LinearLayoutCompat contentList;

  @NonNull
  public final FormField inputField;

  @NonNull
  public final ImageView providerIcon;

  @NonNull
  public final TextView providerNameLabel;

  @NonNull
  public final View rectangle;

  @NonNull
  public final TextView selectorTitle;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TopAppBarView toolbar;

  private BillerProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProductSelectionView billerProductList, @NonNull LinearLayoutCompat contentList,
      @NonNull FormField inputField, @NonNull ImageView providerIcon,
      @NonNull TextView providerNameLabel, @NonNull View rectangle,
      @NonNull TextView selectorTitle, @NonNull TextView textInfo, @NonNull TopAppBarView toolbar) {
    this.rootView = rootView;
    this.billerProductList = billerProductList;
    this.contentList = contentList;
    this.inputField = inputField;
    this.providerIcon = providerIcon;
    this.providerNameLabel = providerNameLabel;
    this.rectangle = rectangle;
    this.selectorTitle = selectorTitle;
    this.textInfo = textInfo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated layout itself rather than the parent, while
    // the parent still shapes its layout parameters. Attaching is done separately so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.biller_donation_product_based_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so the message names
    // that view. For example, if provider_icon is absent, the three views already found are
    // dropped and id equals R.id.provider_icon.
    missingId: {
      id = R.id.biller_product_list;
      ProductSelectionView billerProductList = ViewBindings.findChildViewById(rootView, id);
      if (billerProductList == null) {
        break missingId;
      }

      id = R.id.content_list;
      LinearLayoutCompat contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.input_field;
      FormField inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.provider_icon;
      ImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.provider_name_label;
      TextView providerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerNameLabel == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.selector_title;
      TextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitle == null) {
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

      // Several arguments share a type (three TextViews), so a swapped order would still compile
      // but bind the wrong views. The cast fails with ClassCastException if the layout root is not
      // a LinearLayoutCompat.
      return new BillerProductBinding((LinearLayoutCompat) rootView, billerProductList, contentList,
          inputField, providerIcon, providerNameLabel, rectangle, selectorTitle, textInfo, toolbar);
    }
    // getResourceName returns the id in package:type/entry form. It is appended to a message
    // prefix that StringLookup fetches by key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("53323").concat(missingId));
  }
}

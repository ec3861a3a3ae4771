/*
 * Binds the biller_inquiry_voucher_game_fragment layout. inflate builds the tree and passes its
 * root to bind, which finds seven child views by id and casts the root to LinearLayoutCompat. The
 * private constructor then stores all of them in final fields. A binding exists only if every
 * lookup succeeded, and the first missing id ends bind with an exception that names it.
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
import app.ui.components.ToolbarView;
import app.billing.ui.productselection.ProductSelectionView;

public final class BillerInquiryVoucherGameBinding implements ViewBinding {
  /**
   * Reached only through getRoot. contentList is a separate LinearLayoutCompat found by a child
   * lookup, not this root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProductSelectionView billerProductList;

  @NonNull
  public final LinearLayoutCompat contentList;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameNameLabel;

  @NonNull
  public final TextView gameProviderDetail;

  @NonNull
  public final View rectangle;

  @NonNull
  public final ToolbarView toolbar;

  private BillerInquiryVoucherGameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProductSelectionView billerProductList, @NonNull LinearLayoutCompat contentList,
      @NonNull ImageView gameIcon, @NonNull TextView gameNameLabel,
      @NonNull TextView gameProviderDetail, @NonNull View rectangle,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.billerProductList = billerProductList;
    this.contentList = contentList;
    this.gameIcon = gameIcon;
    this.gameNameLabel = gameNameLabel;
    this.gameProviderDetail = gameProviderDetail;
    this.rectangle = rectangle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerInquiryVoucherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and does not attach, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerInquiryVoucherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while the addView call below does the attaching. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.biller_inquiry_voucher_game_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerInquiryVoucherGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out with id set to the view that was not found. rectangle and toolbar
    // are looked up only once the five views before them are present.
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

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_name_label;
      TextView gameNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLabel == null) {
        break missingId;
      }

      id = R.id.game_provider_detail;
      TextView gameProviderDetail = ViewBindings.findChildViewById(rootView, id);
      if (gameProviderDetail == null) {
        break missingId;
      }

      id = R.id.rectangle;
      View rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root of any other type throws
      // ClassCastException here.
      return new BillerInquiryVoucherGameBinding((LinearLayoutCompat) rootView, billerProductList,
          contentList, gameIcon, gameNameLabel, gameProviderDetail, rectangle, toolbar);
    }
    // The message joins the looked-up text with the failed id's resource name, for example the
    // name of R.id.game_icon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get("53811").concat(missingId));
  }
}

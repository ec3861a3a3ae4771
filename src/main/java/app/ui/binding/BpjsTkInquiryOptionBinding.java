/*
 * Binds R.layout.biller_bpjs_tk_inquiry_option_dlg to typed fields for a close button, two
 * product-list containers, a RecyclerView and a title. The inflate overloads create the view tree,
 * and bind resolves the five children by id. It returns an instance only when every lookup
 * succeeds. A failed lookup ends in a NullPointerException carrying the missing id's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;

public final class BpjsTkInquiryOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bpjsTkInquiryChoicesCloseButton;

  @NonNull
  public final LinearLayout bpjsTkProductList;

  @NonNull
  public final ConstraintLayout bpjsTkProductListContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView title;

  private BpjsTkInquiryOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bpjsTkInquiryChoicesCloseButton,
      @NonNull LinearLayout bpjsTkProductList,
      @NonNull ConstraintLayout bpjsTkProductListContainer, @NonNull RecyclerView rvMenu,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bpjsTkInquiryChoicesCloseButton = bpjsTkInquiryChoicesCloseButton;
    this.bpjsTkProductList = bpjsTkProductList;
    this.bpjsTkProductListContainer = bpjsTkProductListContainer;
    this.rvMenu = rvMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpjsTkInquiryOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpjsTkInquiryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is always the inflated view
    // that bind expects.
    View root = inflater.inflate(R.layout.biller_bpjs_tk_inquiry_option_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpjsTkInquiryOptionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // If this first lookup fails, id already names the close button, so the error reports it
      // without trying the others.
      id = R.id.bpjs_tk_inquiry_choices_close_button;
      ImageView bpjsTkInquiryChoicesCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkInquiryChoicesCloseButton == null) {
        break missingId;
      }

      id = R.id.bpjs_tk_product_list;
      LinearLayout bpjsTkProductList = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkProductList == null) {
        break missingId;
      }

      id = R.id.bpjs_tk_product_list_container;
      ConstraintLayout bpjsTkProductListContainer = ViewBindings.findChildViewById(rootView, id);
      if (bpjsTkProductListContainer == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new BpjsTkInquiryOptionBinding((LinearLayout) rootView, bpjsTkInquiryChoicesCloseButton,
          bpjsTkProductList, bpjsTkProductListContainer, rvMenu, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fetches a message text from StringLookup by key and appends the full resource name in
    // getResourceName's package:type/entry form, such as one ending in id/rv_menu.
    throw new NullPointerException(StringLookup.getDecodedStringCached("52534").concat(missingId));
  }
}

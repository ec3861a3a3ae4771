/*
 * Holds typed references to the views of the dlg_sheet_biller_paket_data layout. Those are two
 * MaterialButtons, two ImageViews and five TextViews under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind resolves the nine children one at a time and stops
 * at the first one it cannot find, then reports that id in a NullPointerException. An instance
 * exists only when all nine were found.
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

import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class BillerPaketDataSheetBinding implements ViewBinding {
  /**
   * The layout root that bind receives, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView sellPrice;

  @NonNull
  public final TextView strikePrice;

  @NonNull
  public final TextView title;

  private BillerPaketDataSheetBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
                                      @NonNull ImageView closeBtn, @NonNull TextView description, @NonNull ImageView imgIcon,
                                      @NonNull TextView priceTitle, @NonNull TextView sellPrice, @NonNull TextView strikePrice,
                                      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.description = description;
    this.imgIcon = imgIcon;
    this.priceTitle = priceTitle;
    this.sellPrice = sellPrice;
    this.strikePrice = strikePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerPaketDataSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither gives the root a parent's layout params nor attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPaketDataSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root that bind expects.
    // When a parent is passed, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dlg_sheet_biller_paket_data, parent, false);
    // Attaching is a separate step so bind still receives the layout root. A true flag with a null
    // parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPaketDataSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. If btn_cancel and
      // title are both absent, only btn_cancel is named, because the block is left at the first
      // miss.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.sell_price;
      TextView sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.strike_price;
      TextView strikePrice = ViewBindings.findChildViewById(rootView, id);
      if (strikePrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type fails
      // with a ClassCastException, not the NullPointerException below.
      return new BillerPaketDataSheetBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          closeBtn, description, imgIcon, priceTitle, sellPrice, strikePrice, title);
    }
    // id still holds the id of the lookup that broke out of the block. getResourceName turns it
    // into a package:id/name string, for example package:id/sell_price when only the sell price
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the cached lookup text with the missing view's name.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53964").concat(missingId));
  }
}

/*
 * Binds the QR receipt layout once. After binding, callers read its views as fields instead of
 * looking them up. bind casts the root, and the private constructor then resolves each id below it
 * through find. The nested Detail resolves the rows inside detailLayout the same way. Since every
 * lookup runs in the constructors, a layout that lacks any of these ids fails at bind time and not
 * on first use.
 */
package ui.qrtransaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.inputpin.ButtonView;
import app.sdk.qris.R;
import app.sdk.qris.component.ToolbarComponent;
import app.strings.StringDecoder;

/** The views of jaldezo_sdk_qr_transaction_detail_fragment (the QR payment's receipt) that QrTransactionDetailFragment reads. */
public final class QrTransactionDetailBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ToolbarComponent toolbar;
  @NonNull public final LinearLayout contentDetail;
  @NonNull public final TextView lblPaymentStatus;
  @NonNull public final TextView lblPaymentPrice;
  @NonNull public final TextView lblPaymentDate;
  /**
   * This field wraps the detailLayout container, and its rows are looked up inside that container.
   */
  @NonNull public final Detail detailLayout;
  @NonNull public final TextView lblPaymentType;
  @NonNull public final TextView lblPaymentTotal;
  @NonNull public final ButtonView btnShare;

  private QrTransactionDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = find(rootView, R.id.toolbar);
    this.contentDetail = find(rootView, R.id.contentDetail);
    this.lblPaymentStatus = find(rootView, R.id.lblPaymentStatus);
    this.lblPaymentPrice = find(rootView, R.id.lblPaymentPrice);
    this.lblPaymentDate = find(rootView, R.id.lblPaymentDate);
    // The container is found first and Detail searches inside it, so a missing container throws
    // before Detail is built.
    this.detailLayout = new Detail(find(rootView, R.id.detailLayout));
    this.lblPaymentType = find(rootView, R.id.lblPaymentType);
    this.lblPaymentTotal = find(rootView, R.id.lblPaymentTotal);
    this.btnShare = find(rootView, R.id.btnShare);
  }

  /** The transaction's rows: numbers, merchant and nominal. */
  public static final class Detail {
    @NonNull public final LinearLayout root;
    @NonNull public final TextView lblNoTransaksi;
    @NonNull public final TextView lblNoReferensi;
    @NonNull public final TextView lblIdMerchant;
    @NonNull public final TextView lblKodeMerchant;
    @NonNull public final TextView lblIdCustomer;
    @NonNull public final TextView lblIdTerminal;
    @NonNull public final TextView lblMerchantName;
    @NonNull public final TextView lblMerchantLocation;
    @NonNull public final TextView lblTransactionNominal;

    private Detail(@NonNull LinearLayout root) {
      this.root = root;
      // Each id is searched below this container only, not across the whole screen.
      this.lblNoTransaksi = find(root, R.id.lblNoTransaksi);
      this.lblNoReferensi = find(root, R.id.lblNoReferensi);
      this.lblIdMerchant = find(root, R.id.lblIdMerchant);
      this.lblKodeMerchant = find(root, R.id.lblKodeMerchant);
      this.lblIdCustomer = find(root, R.id.lblIdCustomer);
      this.lblIdTerminal = find(root, R.id.lblIdTerminal);
      this.lblMerchantName = find(root, R.id.lblMerchantName);
      this.lblMerchantLocation = find(root, R.id.lblMerchantLocation);
      this.lblTransactionNominal = find(root, R.id.lblTransactionNominal);
    }
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  /**
   * The generic return lets each field take its declared type without a cast at the call. If the
   * view has a different type, a ClassCastException is thrown at the assignment.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message is a fixed decoded prefix followed by the full resource name of the missing
      // id.
      throw new NullPointerException(StringDecoder.getDecodedStringCached("55348")
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /** A missing view fails with its resource name; the root must be a LinearLayout. */
  @NonNull
  public static QrTransactionDetailBinding bind(@NonNull View rootView) {
    // A root of any other view type throws ClassCastException here, before any lookup runs.
    return new QrTransactionDetailBinding((LinearLayout) rootView);
  }
}

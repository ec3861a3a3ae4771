/*
 * Binds the children of an inflated voucher layout to typed fields, so callers reach each view
 * without doing their own lookups. inflate builds the view tree, looks up seven children by id in
 * a fixed order and, if every one is found, hands them to the constructor, which sets six public
 * final fields. The first id that cannot be found stops the lookups and ends in a
 * NullPointerException that names that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import sdk.payment.core.R;

public final class ApplyVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat applyVoucher;

  @NonNull
  public final ImageView voucherIcon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView cashbackInfo;

  @NonNull
  public final TextView totalVoucherUsed;

  public ApplyVoucherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat applyVoucher, @NonNull ImageView imgArrow,
      @NonNull ImageView voucherIcon, @NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat lcInfo, @NonNull TextView tvCashbackInfo,
      @NonNull TextView tvInfoVoucherDisabled, @NonNull TextView tvTotalVoucherUsed) {
    this.rootView = rootView;
    this.applyVoucher = applyVoucher;
    this.voucherIcon = voucherIcon;
    // container and rootView end up as the same object, because inflate passes the inflated root
    // for both of these parameters.
    this.container = root;
    this.cashbackInfo = tvCashbackInfo;
    this.totalVoucherUsed = tvTotalVoucherUsed;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, unattached
    // and with its layout_ attributes ignored, so the caller must add getRoot() to a container
    // itself.
    View rootView = inflater.inflate(R.layout.jaldezo_sdk_comp_apply_voucher, null, false);
    // id always holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any break skips the return below and falls through to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.apply_voucher_jaldezo;
      LinearLayoutCompat applyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (applyVoucher == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose root element is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-id error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.lc_info;
      LinearLayoutCompat lcInfo = ViewBindings.findChildViewById(rootView, id);
      if (lcInfo == null) {
        break missingId;
      }

      id = R.id.tv_cashback_info;
      TextView tvCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_voucher_disabled;
      TextView tvInfoVoucherDisabled = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVoucherDisabled == null) {
        break missingId;
      }

      id = R.id.tv_total_voucher_used;
      TextView tvTotalVoucherUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVoucherUsed == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the rootView
      // parameter, and root fills the container parameter.
      return new ApplyVoucherBinding((LinearLayoutCompat) rootView, applyVoucher, imgArrow,
          voucherIcon, root, lcInfo, tvCashbackInfo, tvInfoVoucherDisabled, tvTotalVoucherUsed);
    }
    // getResourceName returns the full package:type/entry name, so if the first lookup failed the
    // text would end in id/apply_voucher_jaldezo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a cached decoded prefix followed by the resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("79652").concat(missingId));
  }
}

/*
 * Holds typed references to the views of the comp_apply_voucher layout so callers avoid repeated
 * lookups. inflate creates the layout and hands its root to bind, which resolves each child view
 * by id in a fixed order and stops at the first one absent. On success every public field is
 * non-null and fixed for the object's life. On failure the missing view's resource name is
 * reported in a NullPointerException.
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

import app.di.R;
import app.strings.StringLookup;

public final class ApplyVoucherBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat applyVoucherJaldezo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivVoucher;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayoutCompat layoutApplyVoucher;

  @NonNull
  public final LinearLayoutCompat lcInfo;

  @NonNull
  public final TextView tvCashbackInfo;

  @NonNull
  public final TextView tvInfoVoucherDisabled;

  @NonNull
  public final TextView tvTotalVoucherUsed;

  /**
   * Private, so bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private ApplyVoucherBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat applyVoucherJaldezo, @NonNull ImageView imgArrow,
      @NonNull ImageView ivVoucher, @NonNull LinearLayoutCompat layoutApplyVoucher,
      @NonNull LinearLayoutCompat lcInfo, @NonNull TextView tvCashbackInfo,
      @NonNull TextView tvInfoVoucherDisabled, @NonNull TextView tvTotalVoucherUsed) {
    this.rootView = rootView;
    this.applyVoucherJaldezo = applyVoucherJaldezo;
    this.imgArrow = imgArrow;
    this.ivVoucher = ivVoucher;
    this.layoutApplyVoucher = layoutApplyVoucher;
    this.lcInfo = lcInfo;
    this.tvCashbackInfo = tvCashbackInfo;
    this.tvInfoVoucherDisabled = tvInfoVoucherDisabled;
    this.tvTotalVoucherUsed = tvTotalVoucherUsed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static ApplyVoucherBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it with
   * addView.
   */
  @NonNull
  public static ApplyVoucherBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so attaching happens at most once, in the branch below.
    View root = inflater.inflate(R.layout.comp_apply_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyVoucherBinding2 bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.apply_voucher_jaldezo;
      LinearLayoutCompat applyVoucherJaldezo = ViewBindings.findChildViewById(rootView, id);
      if (applyVoucherJaldezo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_voucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById searches only the
      // root's children. A root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat layoutApplyVoucher = (LinearLayoutCompat) rootView;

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

      return new ApplyVoucherBinding2((LinearLayoutCompat) rootView, applyVoucherJaldezo, imgArrow,
          ivVoucher, layoutApplyVoucher, lcInfo, tvCashbackInfo, tvInfoVoucherDisabled,
          tvTotalVoucherUsed);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fetched by key through StringLookup, and the resource name is appended
    // to it.
    throw new NullPointerException(StringLookup.getDecodedStringCached("53799").concat(missingId));
  }
}

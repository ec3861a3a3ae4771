/*
 * Inflates or wraps the mitalor_voucher_history_card layout and exposes its two ImageViews through
 * a binding. inflate hands the new root to bind, which resolves the views in order. On the first
 * absent view, bind throws with its resource name rather than returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import app.di.R;

/**
 * Typed handles to the views of mitalor_voucher_history_card. bind sets every field once or throws,
 * so no field is ever null after construction.
 */
public final class VoucherHistoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivVoucherHistory;

  private VoucherHistoryCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivNextBtn, @NonNull ImageView ivVoucherHistory) {
    this.rootView = rootView;
    this.ivNextBtn = ivNextBtn;
    this.ivVoucherHistory = ivVoucherHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayoutCompat root rather than parent, so bind
    // can cast it; attaching is done next by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.mitalor_voucher_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherHistoryCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // With iv_next_btn present and iv_voucher_history absent, id is R.id.iv_voucher_history when
    // the block is left, and that name ends the message.
    missingId: {
      id = R.id.iv_next_btn;
      ImageView ivNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.iv_voucher_history;
      ImageView ivVoucherHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherHistory == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, or ClassCastException is thrown.
      return new VoucherHistoryCardBinding((LinearLayoutCompat) rootView, ivNextBtn,
          ivVoucherHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringDecoder prefix followed by the full resource name.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53810").concat(missingId));
  }
}

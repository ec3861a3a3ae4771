/*
 * Binds the dlg_info_fullscreen layout: a LinearLayoutCompat root holding two MaterialButtons, a
 * Lottie animation view, four TextViews and a LinearLayout. inflate creates the view tree and
 * hands its root to bind. bind looks up each child in a fixed order and returns a binding only
 * when all eight are found; otherwise it throws, naming the first missing one. Callers reach the
 * views through the public final fields, which do not change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.di.R;

public final class InfoFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOkFirst;

  @NonNull
  public final MaterialButton btnOkSecond;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final TextView tvNameMerchant;

  @NonNull
  public final TextView tvTransactionDate;

  private InfoFullscreenDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOkFirst, @NonNull MaterialButton btnOkSecond,
      @NonNull LottieAnimationView imgIcon, @NonNull TextView labelDescription,
      @NonNull TextView labelTitle, @NonNull LinearLayout llMerchantInfo,
      @NonNull TextView tvNameMerchant, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.btnOkFirst = btnOkFirst;
    this.btnOkSecond = btnOkSecond;
    this.imgIcon = imgIcon;
    this.labelDescription = labelDescription;
    this.labelTitle = labelTitle;
    this.llMerchantInfo = llMerchantInfo;
    this.tvNameMerchant = tvNameMerchant;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than parent, so bind sees the
    // LinearLayoutCompat; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.dlg_info_fullscreen, parent, false);
    // With attachToParent true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFullscreenDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so on a break it names the first missing view. For
    // example, if btnOkFirst is found but btnOkSecond is not, the message ends with the resource
    // name of R.id.btnOkSecond and the later lookups are skipped.
    missingId: {
      id = R.id.btnOkFirst;
      MaterialButton btnOkFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnOkFirst == null) {
        break missingId;
      }

      id = R.id.btnOkSecond;
      MaterialButton btnOkSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnOkSecond == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      LottieAnimationView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_merchant_info;
      LinearLayout llMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_merchant;
      TextView tvNameMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMerchant == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a different root type fails here
      // with ClassCastException.
      return new InfoFullscreenDialogBinding((LinearLayoutCompat) rootView, btnOkFirst,
          btnOkSecond, imgIcon, labelDescription, labelTitle, llMerchantInfo, tvNameMerchant,
          tvTransactionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringDecoder prefix followed by the full resource name of the
    // missing id.
    throw new NullPointerException(StringDecoder.getDecodedStringCached("53109").concat(missingId));
  }
}

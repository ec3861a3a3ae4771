/*
 * Holds typed references to the root and eight children of the biller_payment_result layout: two
 * ButtonViews, a LottieAnimationView, a LinearLayout and four text views. inflate creates the tree
 * and passes it to bind, which resolves the children in declaration order and only builds the
 * binding when all eight exist. The first absent child stops the lookups and ends in a
 * NullPointerException carrying its resource name.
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

import app.strings.StringLookup;

import com.airbnb.lottie.LottieAnimationView;

import app.di.R;
import app.inputpin.ButtonView;

public final class BillerPaymentResultBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayoutCompat; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ButtonView btnOkFirst;

  @NonNull
  public final ButtonView btnOkSecond;

  @NonNull
  public final LottieAnimationView imgIcon;

  @NonNull
  public final TextView labelDescription;

  @NonNull
  public final TextView labelTitle;

  /**
   * Matched by the snake_case id ll_merchant_info; this field and the two below take camelCase
   * names from their ids.
   */
  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final TextView tvNameMerchant;

  @NonNull
  public final TextView tvTransactionDate;

  private BillerPaymentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ButtonView btnOkFirst, @NonNull ButtonView btnOkSecond,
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
  public static BillerPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.biller_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerPaymentResultBinding bind(@NonNull View rootView) {
    // Each view is looked up below the root; the first missing id is reported.
    int id;
    missingId: {
      // Lookups stop at the first null: with btnOkFirst and imgIcon both absent, only btnOkFirst
      // is reported.
      id = R.id.btnOkFirst;
      ButtonView btnOkFirst = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnOkFirst == null) {
        break missingId;
      }

      id = R.id.btnOkSecond;
      ButtonView btnOkSecond = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnOkSecond == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // A view of another class under this id makes the cast throw ClassCastException instead of
      // taking the missing-id path.
      LottieAnimationView imgIcon = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      TextView labelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDescription == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.ll_merchant_info;
      LinearLayout llMerchantInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantInfo == null) {
        break missingId;
      }

      id = R.id.tv_name_merchant;
      TextView tvNameMerchant = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameMerchant == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // All eight lookups succeeded here, so every field passed to the private constructor is
      // non-null.
      return new BillerPaymentResultBinding((LinearLayoutCompat) rootView, btnOkFirst, btnOkSecond,
          imgIcon, labelDescription, labelTitle, llMerchantInfo, tvNameMerchant, tvTransactionDate);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52606").concat(missingId));
  }
}

/*
 * Binds the repayment item layout, whose root is a FrameLayout, to typed fields: a pay ButtonView,
 * two images and six TextViews. The inflate overloads inflate the layout without attaching it,
 * attach it only if asked, and then pass the root to bind. bind resolves the nine children one by
 * one in a fixed order and stops at the first one that is absent. It reports that id by name in a
 * NullPointerException, so every instance it returns has all nine views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringLookup;

import app.di.R;
import app.inputpin.ButtonView;

public final class BillerRepaymentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonView btnPay;

  @NonNull
  public final ImageView imgBtnMore;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelBeneficiaryNumber;

  @NonNull
  public final TextView labelInfoDate;

  @NonNull
  public final TextView labelProductName;

  @NonNull
  public final TextView labelRecurringNumberInfo;

  @NonNull
  public final TextView labelWarning;

  /**
   * Private, so bind is the only way to create an instance, and each field is set exactly once
   * from a lookup that returned non-null.
   */
  private BillerRepaymentItemBinding(@NonNull FrameLayout rootView, @NonNull ButtonView btnPay,
      @NonNull ImageView imgBtnMore, @NonNull AppCompatImageView imgLogo,
      @NonNull TextView labelAmount, @NonNull TextView labelBeneficiaryNumber,
      @NonNull TextView labelInfoDate, @NonNull TextView labelProductName,
      @NonNull TextView labelRecurringNumberInfo, @NonNull TextView labelWarning) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgBtnMore = imgBtnMore;
    this.imgLogo = imgLogo;
    this.labelAmount = labelAmount;
    this.labelBeneficiaryNumber = labelBeneficiaryNumber;
    this.labelInfoDate = labelInfoDate;
    this.labelProductName = labelProductName;
    this.labelRecurringNumberInfo = labelRecurringNumberInfo;
    this.labelWarning = labelWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillerRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillerRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating unattached lets the root take layout params from that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.biller_my_repayment_item_tagihanku_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillerRepaymentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in this order, so if btnPay and labelWarning are both missing, only btnPay is
    // reported because the block exits at the first null.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it always names the view that
      // failed.
      id = R.id.btnPay;
      ButtonView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imgBtnMore;
      ImageView imgBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMore == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.labelAmount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.labelBeneficiaryNumber;
      TextView labelBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.labelInfoDate;
      TextView labelInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (labelInfoDate == null) {
        break missingId;
      }

      id = R.id.labelProductName;
      TextView labelProductName = ViewBindings.findChildViewById(rootView, id);
      if (labelProductName == null) {
        break missingId;
      }

      id = R.id.labelRecurringNumberInfo;
      TextView labelRecurringNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (labelRecurringNumberInfo == null) {
        break missingId;
      }

      id = R.id.labelWarning;
      TextView labelWarning = ViewBindings.findChildViewById(rootView, id);
      if (labelWarning == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast requires the layout root to be a FrameLayout.
      return new BillerRepaymentItemBinding((FrameLayout) rootView, btnPay, imgBtnMore, imgLogo,
          labelAmount, labelBeneficiaryNumber, labelInfoDate, labelProductName,
          labelRecurringNumberInfo, labelWarning);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getDecodedStringCached("52429").concat(missingId));
  }
}
